// Stand-in for an ad SDK's internal class (the ad template enum); plain stand-in, serves no ads.
package com.facebook.ads.j0.r;

public enum g {
    NATIVE_250,
    NATIVE_UNKNOWN,
    NATIVE_BANNER;

    public final int a = ordinal();
}
