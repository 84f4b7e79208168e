// Stand-in for the ad SDK's interstitial listener adapter: hands every event to the caller's
// callback; plain stand-in, serves no ads.
package com.facebook.ads.fullscreen;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class InterstitialListenerAdapter implements AdListener {
    /** The caller's listener. */
    public AdListener callback;

    public InterstitialListenerAdapter(
            String placementId, AdContextFactory contextFactory,
            InterstitialAdController controller) {}

    @Override
    public void onError(Object ad, AdError error) {
        callback.onError(ad, error);
    }

    @Override
    public void onLoaded(Object ad) {
        callback.onLoaded(ad);
    }

    @Override
    public void onAdClicked(Object ad) {
        callback.onAdClicked(ad);
    }

    @Override
    public void onAdDismissed(Object ad) {
        callback.onAdDismissed(ad);
    }

    @Override
    public void onAdDisplayed(Object ad) {
        callback.onAdDisplayed(ad);
    }

    @Override
    public void onInterstitialFailed() {
        callback.onInterstitialFailed();
    }

    @Override
    public void onClosed(Object ad) {
        callback.onClosed(ad);
    }
}
