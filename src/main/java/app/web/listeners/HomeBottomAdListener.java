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
     * isLoaded shows the container and onAdReady hides it; both then clear adCallback when one
     * is set.
     */
    @Override
    public void isLoaded() {
        ViewGroup adContainer = WebActivity.getBinding(activity).viewAd;
        adContainer.setVisibility(View.VISIBLE);
        // adCallback may be null; the visibility change happens regardless.
        if (activity.adCallback != null) {
            activity.adCallback.clear();
        }
    }

    @Override
    public void onAdReady() {
        ViewGroup adContainer = WebActivity.getBinding(activity).viewAd;
        adContainer.setVisibility(View.GONE);
        if (activity.adCallback != null) {
            activity.adCallback.clear();
        }
    }
}
