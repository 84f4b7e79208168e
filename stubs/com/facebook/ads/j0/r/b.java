// Stand-in for an ad SDK's internal class (the placement type enum); plain stand-in, serves no ads.
package com.facebook.ads.j0.r;

public enum b {
    INTERSTITIAL,
    BANNER,
    NATIVE,
    REWARDED_VIDEO,
    UNKNOWN;

    public final String a = name();
}
