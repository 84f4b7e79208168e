// Stand-in for the ad SDK's internal ad mode enum; plain stand-in, serves no ads.
package com.facebook.ads.internal.protocol;

public enum AdMode {
    INTERSTITIAL
}
