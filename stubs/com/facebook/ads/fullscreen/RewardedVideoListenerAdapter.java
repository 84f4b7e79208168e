// Stand-in for the ad SDK's rewarded-video listener adapter: hands every event to the caller's
// callback; plain stand-in, serves no ads.
package com.facebook.ads.fullscreen;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class RewardedVideoListenerAdapter {
    public final String placementId;
    /** The caller's listener. */
    public AdListener callback;

    public RewardedVideoListenerAdapter(String placementId, AdContextFactory contextFactory,
            RewardedVideoAdController controller, RewardedVideoAdData adData) {
        this.placementId = placementId;
    }

    public void onError(Object ad, AdError error) {
        callback.onError(ad, error);
    }

    public void onLoaded(Object ad) {
        callback.onLoaded(ad);
    }

    public void onClosed(Object ad) {
        callback.onClosed(ad);
    }

    public void onAdClicked(Object ad) {
        callback.onAdClicked(ad);
    }
}
