// Stand-in for an ad SDK's internal class (the ad orientation enum); plain stand-in, serves no ads.
package com.facebook.ads.j0.z.e;

public enum f {
    UNSPECIFIED,
    PORTRAIT,
    LANDSCAPE;

    public static f a(int value) {
        return value > 0 && value < values().length ? values()[value] : UNSPECIFIED;
    }
}
