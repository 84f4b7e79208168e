/*
 * Runs one interstitial ad through load, show and teardown, holding at most one InterstitialLoader
 * at a time. load builds an AdLoadConfig from the shared ad data and the screen metrics. It then
 * attaches an anonymous handler that relays loader events to the listener and keeps the adLoaded
 * and showing flags current. show proceeds only after that handler has seen a successful load.
 * Whenever a loader is dropped, its handler is first swapped for an empty AdEventHandler, so
 * callbacks from the old loader no longer reach the listener or change the flags.
 */
package com.facebook.ads.fullscreen;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdMediaType;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.adapters.AdEventHandler;
import com.facebook.ads.internal.loader.AdLoadConfig;
import com.facebook.ads.loader.InterstitialLoader;
import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.protocol.AdErrorWithMessage;
import com.facebook.ads.internal.protocol.AdException;
import com.facebook.ads.internal.protocol.AdMode;
import com.facebook.ads.internal.protocol.DisplayInfo;
import com.facebook.ads.internal.protocol.PlacementType;
import com.facebook.ads.internal.util.logging.AdLogger;

import java.util.EnumSet;

public class InterstitialAdController implements AdController {

  public final InterstitialAdData adData;
  public final AdListener listener;
  public boolean adLoaded;
  public InterstitialLoader adView;
  public boolean showing;

  @Override
  public void destroy() {
    // Acts only when a loader exists, so with no loader the flags are left as they were;
    // release(true) is used only here, while the other paths pass false.
    if (adView != null) {
      adView.eventHandler = new AdEventHandler() {};
      adView.release(true);
      adView = null;
      adLoaded = false;
      showing = false;
    }
  }

  public InterstitialAdController(
      InterstitialAdData adData, AdContextFactory contextFactory, String placementId) {
    this.adData = adData;
    listener = new InterstitialListenerAdapter(placementId, contextFactory, this);
  }

  public void load(EnumSet<AdMediaType> mediaType, @Nullable String webViewMarkup) {
    // Cleared first so that a show() made before the new onAdLoaded arrives fails with NOT_READY,
    // even when the early return below is taken.
    adLoaded = false;

    // A load during display is refused: the current loader is kept, and the error is both logged
    // and reported to the listener.
    if (showing) {
      final AdErrorWithMessage adError =
          new AdErrorWithMessage(
              AdErrorType.LOAD_CALLED_WHILE_SHOWING_AD,
              "Interstitial load called while showing interstitial.");
      AdLogger.logError(adData.context, "api", 1005, adError);

      listener.onError(
          adData.getAd(),
          new AdError(
              AdErrorType.LOAD_CALLED_WHILE_SHOWING_AD.errorCode,
              AdErrorType.LOAD_CALLED_WHILE_SHOWING_AD.defaultErrorMessage));
      return;
    }

    // The previous loader is detached and released, but not destroyed, before a new one replaces
    // it.
    if (adView != null) {
      adView.eventHandler = new AdEventHandler() {};
      adView.release(false);
      adView = null;
    }

    final DisplayMetrics displayMetrics = adData.context.getResources().getDisplayMetrics();
    final AdLoadConfig adLoadConfig =
        new AdLoadConfig(
            adData.adConfig,
            DisplayInfo.fromMetrics(displayMetrics),
            PlacementType.INTERSTITIAL,
            AdMode.INTERSTITIAL,
            1,
            mediaType);
    // The config shares the ad data's event handler, separate from the loader's own handler set
    // below.
    adLoadConfig.eventHandler = adData.eventHandler;

    adView = new InterstitialLoader(adData.context, adLoadConfig);
    adView.eventHandler =
        new AdEventHandler() {

          @Override
          public void onAdViewCreated(View view) {
            // No op.
          }

          @Override
          public void onAdLoaded(AdAdapter adAdapter) {
            // This is the only place adLoaded becomes true, which is what show() requires.
            adLoaded = true;
            listener.onLoaded(adData.getAd());
          }

          @Override
          public void onError(AdException e) {
            listener.onError(adData.getAd(), AdError.fromException(e));
          }

          @Override
          public void onAdClicked() {
            listener.onAdClicked(adData.getAd());
          }

          @Override
          public void onAdDismissed() {
            // Showing is cleared and the loader released before the listener hears of the
            // dismissal, so a load() called from that callback is not refused as
            // load-while-showing.
            showing = false;
            if (adView != null) {
              adView.eventHandler = new AdEventHandler() {};
              adView.release(false);
              adView = null;
            }
            listener.onAdDismissed(adData.getAd());
          }

          @Override
          public void onAdDisplayed() {
            listener.onAdDisplayed(adData.getAd());
          }

          @Override
          public void onAdFailed() {
            // The loader is kept here; adLoaded is already false because show() cleared it.
            showing = false;
            listener.onInterstitialFailed();
          }

          @Override
          public void onAdClosed() {
            listener.onClosed(adData.getAd());
          }
        };

    adView.load(webViewMarkup);
  }

  public boolean show() {
    // For example, after onAdLoaded a first show() displays the ad, sets showing and clears
    // adLoaded, so a second show() falls through and reports NOT_READY.
    if (adLoaded && adView != null) {
      adView.show();
      showing = true;
      adLoaded = false;
      return true;
    }

    // A loaded flag without a loader is logged as an extra diagnostic, then reported as NOT_READY
    // like any other failed show.
    if (adLoaded && adView == null) {
      final AdErrorWithMessage adError =
          new AdErrorWithMessage(
              AdErrorType.INTERSTITIAL_CONTROLLER_IS_NULL,
              AdErrorType.INTERSTITIAL_CONTROLLER_IS_NULL.defaultErrorMessage);
      AdLogger.logError(adData.context, "api", 1006, adError);
    }

    listener.onError(adData.getAd(), AdError.NOT_READY);
    return false;
  }
}
