package app.ads.banner;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.HomeBottomADView;

import app.adkit.core.loader.nativead.NativeAdCallback;

public class HomeBottomAdLoadCallback extends NativeAdCallback {
	public final HomeBottomADView view;

	// retries the load until the third failure, then notifies the listener
	@Override
	public void onAdFailed() {
		view.loaded = false;
		// failCount counts failures and is never reset here, so only the third failure notifies.
		if (++view.failCount == 3) {
			if (view.listener != null) {
				view.listener.onAdFailed();
			}
		} else
			view.loadAd(view.context, view.adUnit);
	}

	@Override
	public void onAdLoaded(UnifiedNativeAd nativeAd) {
		// A loaded ad is dropped when adView is null, and loaded is left false.
		if (view.adView != null) {
			// The previous ad is destroyed before the new one is bound.
			view.destroyAd();
			HomeBottomADView.bindNativeAd(view, nativeAd);
			view.loaded = true;
			if (view.listener != null) {
				view.listener.onAdLoaded();
			}
		}
	}

	public HomeBottomAdLoadCallback(HomeBottomADView view) {
		super();
		this.view = view;
	}

}
