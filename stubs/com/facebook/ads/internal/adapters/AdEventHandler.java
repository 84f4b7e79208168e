// Stand-in for the ad SDK's internal loader event handler (every event a no-op unless overridden);
// plain stand-in, serves no ads.
package com.facebook.ads.internal.adapters;

import android.view.View;

import com.facebook.ads.internal.protocol.AdException;

public class AdEventHandler {
    public void onAdViewCreated(View view) {}

    public void onAdLoaded(AdAdapter adAdapter) {}

    public void onError(AdException e) {}

    public void onAdClicked() {}

    public void onAdDismissed() {}

    public void onAdDisplayed() {}

    public void onAdFailed() {}

    public void onAdClosed() {}

    public void onRewardedAdSkipped() {}

    public void onRewardedAdServerFailed() {}

    public void onRewardedAdServerSucceeded() {}

    public void onRewardServerFailed() {}

    public void onRewardedAdCompleted() {}
}
