/*
 * Manages one rewarded video loader: load replaces any previous loader and attaches a
 * RewardedVideoListener, which sets ready once the ad arrives; show passes the chosen card index
 * to the loader; release detaches and frees it. The ready flag and rewardedView are public because
 * RewardedVideoListener reads and writes them, setting ready on success and calling release on
 * error.
 */
package com.facebook.ads.fullscreen;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.adapters.AdEventHandler;
import com.facebook.ads.internal.loader.AdLoadConfig;
import com.facebook.ads.internal.loader.RewardedVideoLoader;
import com.facebook.ads.internal.protocol.AdMode;
import com.facebook.ads.internal.protocol.AdTemplate;
import com.facebook.ads.internal.protocol.PlacementType;
import com.facebook.ads.internal.util.logging.AdLogger;

public class RewardedVideoAdController implements AdController {

  public final RewardedVideoAdData adData;
  public final RewardedVideoListenerAdapter listenerAdapter;
  public RewardedVideoLoader rewardedView;
  public boolean ready = false;

  @Override
  public void destroy() {
    release(true);
  }

  public RewardedVideoAdController(
      RewardedVideoAdData adData,
      AdContextFactory contextFactory, String placementId) {
    this.adData = adData;
    this.listenerAdapter = new RewardedVideoListenerAdapter(placementId, contextFactory, this,
        adData);
  }

  public void load(
      String webViewMarkup,
      boolean useCache) {
    try {
      // A leftover loader is released without being destroyed before the new one is built, and
      // ready is reset so show() fails until the new load succeeds.
      if (ready || rewardedView != null) {
        release(false);
      }

      ready = false;

      final AdLoadConfig adLoadConfig =
          new AdLoadConfig(
              adData.adConfig,
              AdTemplate.REWARDED_VIDEO,
              PlacementType.REWARDED_VIDEO,
              AdMode.INTERSTITIAL,
              1);
      adLoadConfig.useCache = useCache;
      adLoadConfig.eventHandler = adData.eventHandler;

      rewardedView = new RewardedVideoLoader(adData.context, adLoadConfig);
      rewardedView.eventHandler = new RewardedVideoListener(this);
      rewardedView.load(webViewMarkup);
    } catch (Exception e) {
      AdLogger.logError(adData.context, "api", 1008, e);
      listenerAdapter.onError(adData.getAd(), AdError.forCode(2004));
    }
  }

  public boolean show(int adCardIndex) {
    // If the ad is not ready, the listener gets NOT_READY; a ready ad whose loader is gone only
    // clears ready and returns false, with no listener call.
    if (!ready) {
      listenerAdapter.onError(adData.getAd(), AdError.NOT_READY);
      return false;
    } else if (rewardedView != null) {
      // The card index is stored on the response before show; for example, show(2) selects the
      // card at index 2.
      rewardedView.adResponse.selectedIndex = adCardIndex;
      rewardedView.show();
      ready = false;
      return true;
    }

    ready = false;
    return false;
  }

  public final void release(boolean destroy) {
    if (rewardedView != null) {
      // The loader's handler is swapped for an empty one first, so this listener stops receiving
      // its events.
      rewardedView.eventHandler = new AdEventHandler() {};
      rewardedView.release(destroy);
      rewardedView = null;
    }
  }
}
