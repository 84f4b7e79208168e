// Stand-in for the ad SDK's internal display description; plain stand-in, serves no ads.
package com.facebook.ads.internal.protocol;

import android.util.DisplayMetrics;

public class DisplayInfo {
    public static DisplayInfo fromMetrics(DisplayMetrics displayMetrics) {
        return new DisplayInfo();
    }
}
