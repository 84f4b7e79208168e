// Stand-in for the ad SDK's interstitial loader: every load reports "no fill" on the main looper;
// plain stand-in, serves no ads.
package com.facebook.ads.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.internal.adapters.AdEventHandler;
import com.facebook.ads.internal.loader.AdLoadConfig;
import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.protocol.AdException;

public class InterstitialLoader {
    public AdEventHandler eventHandler;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable noFill = () -> eventHandler.onError(
            new AdException(AdErrorType.NO_FILL, AdErrorType.NO_FILL.defaultErrorMessage));

    public InterstitialLoader(Context context, AdLoadConfig adLoadConfig) {}

    public void load(String markup) {
        handler.post(noFill);
    }

    /** No ad is ever loaded, so there is nothing to show. */
    public void show() {}

    /** Drops the pending answer of load(). */
    public void release(boolean destroy) {
        handler.removeCallbacks(noFill);
    }
}
