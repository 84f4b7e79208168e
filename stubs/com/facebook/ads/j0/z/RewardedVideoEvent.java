// Stand-in for an ad SDK's internal class (the rewarded-video event names); plain stand-in, serves
// no ads.
package com.facebook.ads.j0.z;

public enum RewardedVideoEvent {
    REWARD_SERVER_FAILED,
    REWARD_SERVER_SUCCESS,
    REWARDED_VIDEO_IMPRESSION,
    REWARDED_VIDEO_AD_CLICK,
    REWARDED_VIDEO_ERROR,
    REWARDED_VIDEO_END_ACTIVITY,
    REWARDED_VIDEO_COMPLETE;

    public final String value = name();
}
