// Stand-in for the ad SDK's rewarded-video ad data; plain stand-in, serves no ads.
package com.facebook.ads.fullscreen;

import android.content.Context;

public class RewardedVideoAdData extends InterstitialAdData {
    public String placement;
    public int rewardAmount;

    public RewardedVideoAdData(Context context) {
        super(context);
    }
}
