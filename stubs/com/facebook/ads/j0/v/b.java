// Stand-in for an ad SDK's internal class (the interstitial view type enum); plain stand-in, serves
// no ads.
package com.facebook.ads.j0.v;

public enum b {
    INTERSTITIAL_WEB_VIEW,
    INTERSTITIAL_OLD_NATIVE_VIDEO,
    INTERSTITIAL_NATIVE_CAROUSEL,
    INTERSTITIAL_NATIVE_PLAYABLE,
    INTERSTITIAL_NATIVE_VIDEO,
    INTERSTITIAL_NATIVE_IMAGE
}
