// Stand-in for an ad SDK's internal class (the ad type enum); plain stand-in, serves no ads.
package com.facebook.ads.j0.r;

public enum e_2 {
    NATIVE,
    BANNER,
    INTERSTITIAL,
    REWARDED_VIDEO,
    UNKNOWN
}
