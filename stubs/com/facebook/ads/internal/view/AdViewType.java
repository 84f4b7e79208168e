// Stand-in for the ad SDK's internal ad view type enum; plain stand-in, serves no ads.
package com.facebook.ads.internal.view;

public enum AdViewType {
    REWARDED_VIDEO_CHOOSE_YOUR_OWN_AD
}
