/*
 * Turns rewarded video loader events into controller state and listener calls. On load it copies
 * the placement onto the adapter, works out the reward amount, stores it in adData, marks the
 * controller ready, and only then reports onLoaded. On error the loader is destroyed through the
 * controller before the error is reported. Reward progress events are forwarded as numeric codes
 * through the listener adapter's callback, together with the placement id and a null payload.
 */
package com.facebook.ads.fullscreen;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.adapters.AdAdapterResponse;
import com.facebook.ads.internal.adapters.AdEventHandler;
import com.facebook.ads.internal.adapters.RewardedAdAdapter;
import com.facebook.ads.internal.adapters.models.AdCard;
import com.facebook.ads.internal.adapters.models.AdCarousel;
import com.facebook.ads.internal.adapters.models.AdResponse;
import com.facebook.ads.internal.protocol.AdException;
import com.facebook.ads.internal.view.AdViewType;

public class RewardedVideoListener extends AdEventHandler {

  private final RewardedVideoAdController controller;

  public RewardedVideoListener(RewardedVideoAdController controller) {
    this.controller = controller;
  }

  @Override
  public void onAdClosed() {
    controller.listenerAdapter.onClosed(controller.adData.getAd());
  }

  @Override
  public void onAdLoaded(AdAdapter adapter) {
    // The adapter must be both an AdAdapterResponse and a RewardedAdAdapter; any other type throws
    // ClassCastException here.
    AdAdapterResponse adAdapterResponse = (AdAdapterResponse) adapter;
    // The adapter's placement is overwritten only when the ad data has one.
    if (controller.adData.placement != null) {
      adAdapterResponse.placement = controller.adData.placement;
    }
    RewardedAdAdapter rewardedAdAdapter = (RewardedAdAdapter) adAdapterResponse;
    AdResponse adResponse = rewardedAdAdapter.adResponse;
    int rewardAmount;
    // A missing response gives a reward amount of -1.
    if (adResponse == null) {
      rewardAmount = -1;
    } else if (rewardedAdAdapter.adViewType == AdViewType.REWARDED_VIDEO_CHOOSE_YOUR_OWN_AD) {
      // Choose-your-own-ad responses report the largest reward among their cards.
      rewardAmount = 0;
      // The scan starts at 0, so cards with rewards 5, 20 and 10 give 20, while an empty carousel
      // or all-negative rewards give 0.
      for (AdCard adCard : ((AdCarousel) adResponse).adCards) {
        int cardReward = adCard.reward.amount;
        if (rewardAmount < cardReward) {
          rewardAmount = cardReward;
        }
      }
    } else {
      // Any other view type is treated as a single card and uses that card's reward.
      rewardAmount = ((AdCard) adResponse).reward.amount;
    }
    // The reward amount and ready are set before onLoaded, so the listener can read the reward and
    // call show() right away.
    controller.adData.rewardAmount = rewardAmount;
    controller.ready = true;
    controller.listenerAdapter.onLoaded(controller.adData.getAd());
  }

  @Override
  public void onError(AdException e) {
    // The loader is destroyed before the error is reported; ready is not touched here.
    controller.release(true);
    controller.listenerAdapter.onError(controller.adData.getAd(), AdError.fromException(e));
  }

  @Override
  public void onAdClicked() {
    controller.listenerAdapter.onAdClicked(controller.adData.getAd());
  }

  @Override
  public void onRewardedAdSkipped() {
    // Skip, server result and completion events carry no data of their own, so each is forwarded
    // as an event code with a null payload.
    controller.listenerAdapter.callback.onEvent(2107, controller.listenerAdapter.placementId, null);
  }

  @Override
  public void onRewardedAdServerFailed() {
    controller.listenerAdapter.callback.onEvent(2110, controller.listenerAdapter.placementId, null);
  }

  @Override
  public void onRewardedAdServerSucceeded() {
    controller.listenerAdapter.callback.onEvent(2109, controller.listenerAdapter.placementId, null);
  }

  @Override
  public void onRewardServerFailed() {
    controller.listenerAdapter.callback.onEvent(2108, controller.listenerAdapter.placementId, null);
  }

  @Override
  public void onRewardedAdCompleted() {
    controller.listenerAdapter.callback.onEvent(2106, controller.listenerAdapter.placementId, null);
  }
}
