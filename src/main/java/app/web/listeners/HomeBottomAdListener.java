package app.web.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.HomeBottomADView;

public final class HomeBottomAdListener implements HomeBottomADView.AdListener {

    public final WebActivity activity;

    public HomeBottomAdListener(WebActivity activity) {
        this.activity = activity;
    }

    /**
     * onAdLoaded shows the container and onAdFailed hides it; both then clear adPlaceholders when one
     * is set.
     */
    @Override
    public void onAdLoaded() {
        ViewGroup adContainer = WebActivity.getBinding(activity).viewAd;
        adContainer.setVisibility(View.VISIBLE);
        // adPlaceholders may be null; the visibility change happens regardless.
        if (activity.adPlaceholders != null) {
            activity.adPlaceholders.clear();
        }
    }

    @Override
    public void onAdFailed() {
        ViewGroup adContainer = WebActivity.getBinding(activity).viewAd;
        adContainer.setVisibility(View.GONE);
        if (activity.adPlaceholders != null) {
            activity.adPlaceholders.clear();
        }
    }
}
