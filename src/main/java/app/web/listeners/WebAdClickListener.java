/*
 * Shows an interstitial ad on every third click while ads are enabled, and reloads the page on
 * every other click.
 */
package app.web.listeners;

import android.view.View;

import lib.sdk.task.TaskCallback;
import com.adsdk.core.lib.ad.AdManager;
import app.ads.ids.AdConfig;
import app.scan.helper.CallbackWrapper;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

public final class WebAdClickListener implements View.OnClickListener {
    public final WebActivity activity;

    public WebAdClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // clickCount is static, so the count is shared across instances. Because of &&, it only
        // rises while ads are enabled. Clicks 1 and 2 reload the page; click 3 resets the count to
        // 0 and shows the ad without reloading.
        if (activity.adEnabled && ++WebActivity.clickCount >= 3) {
            WebActivity.clickCount = 0;
            TaskCallback hideAd = new TaskCallback() {
                @Override
                public void run() {
                    // When the ad flow ends, the callback hides the ad area.
                    WebActivity.setAdVisible(activity, false);
                }
            };
            AdManager.getInstance().show(activity, AdConfig.WHATSAPPWEB_INTER_MAIN_2_NEXT,
                    new CallbackWrapper(hideAd));
        } else {
            activity.loadPage(false);
        }
    }
}
