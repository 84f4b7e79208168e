// Stand-in for the ad SDK's listener of a fullscreen ad (the caller implements what it needs);
// plain stand-in, serves no ads.
package com.facebook.ads;

public interface AdListener {
    default void onError(Object ad, AdError error) {}

    default void onLoaded(Object ad) {}

    default void onAdClicked(Object ad) {}

    default void onAdDismissed(Object ad) {}

    default void onAdDisplayed(Object ad) {}

    default void onInterstitialFailed() {}

    default void onClosed(Object ad) {}

    /** Rewarded-video events, as an event code and the placement id. */
    default void onEvent(int event, String placementId, Object data) {}
}
