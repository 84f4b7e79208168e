/*
 * Receives native ad load results for a WebNativeADView and updates that view's state. Failures
 * retry through CoroutineUtils.requestAd until the third one, and a successful load is bound into
 * the view.
 */
package app.ads.banner;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.WebNativeADView;

import app.adkit.core.loader.nativead.NativeAdCallback;
import app.ads.config.AdUnit;
import app.scan.helper.CoroutineUtils;

public class WebNativeAdLoadCallback extends NativeAdCallback {
	public final WebNativeADView view;

	@Override
	public void onAdFailed() {
		view.loaded = false;
		// failCount counts failures; the third calls the listener's onAdFailed. Other failures request
		// again, and a null context resets the count to 0.
		if ((++view.failCount) == 3) {
			if (view.listener != null) {
				view.listener.onAdFailed();
			}
		} else {
			Context context = view.context;
			AdUnit adUnit = view.adUnit;
			if (context == null) {
				view.failCount = 0;
			} else {
				view.context = context;
				view.adUnit = adUnit;
				// Passes this same callback, so the retry's result comes back here and keeps
				// counting on the view's failCount.
				CoroutineUtils.requestAd(context, adUnit, 1, this);
			}
		}
	}

	@Override
	public void onAdLoaded(UnifiedNativeAd nativeAd) {
		if (view.adView != null) {
			// The previous ad is destroyed before the new one is bound; when adView is null, the
			// new ad is neither bound nor destroyed.
			if (view.nativeAd != null) {
				view.nativeAd.destroy();
			}
			WebNativeADView.bindNativeAd(view, nativeAd);
			view.loaded = true;
			if (view.listener != null) {
				view.listener.onAdLoaded();
			}
		}
	}

	public WebNativeAdLoadCallback(WebNativeADView view) {
		super();
		this.view = view;
	}

}
