// Stand-in for the ad SDK's internal placement type enum; plain stand-in, serves no ads.
package com.facebook.ads.internal.protocol;

public enum PlacementType {
    INTERSTITIAL,
    REWARDED_VIDEO
}
