// Stand-in for the ad SDK's internal ad template enum; plain stand-in, serves no ads.
package com.facebook.ads.internal.protocol;

public enum AdTemplate {
    REWARDED_VIDEO
}
