package app.web.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.WebNativeADView;

/**
 * Listener for the web native ad view.
 */
public final class WebNativeAdListener implements WebNativeADView.NativeADListener {

    public final WebActivity activity;

    public WebNativeAdListener(WebActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the ad only when ads are enabled; onAdFailed hides it unconditionally.
     */
    @Override
    public void onAdLoaded() {
        // With ads disabled, visibility is left as it was.
        if (activity.adEnabled) {
            ViewGroup adView = WebActivity.getBinding(activity).viewAdWeb;
            adView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailed() {
        ViewGroup adView = WebActivity.getBinding(activity).viewAdWeb;
        adView.setVisibility(View.GONE);
    }
}
