// Stand-in for the ad SDK's fullscreen ad activity; plain stand-in, serves no ads.
package com.facebook.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collection;

public class AudienceNetworkActivity extends Activity {
    /** A back-press listener. */
    public interface BackPressListener {
        boolean onBackPressed();
    }

    public final Collection<BackPressListener> backPressListeners = new ArrayList<>();

    public static Class<?> e() {
        return AudienceNetworkActivity.class;
    }
}
