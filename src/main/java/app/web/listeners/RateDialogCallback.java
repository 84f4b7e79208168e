package app.web.listeners;

import android.app.Activity;

import adsdk.event.EventTracker;
import app.media.util.ToastUtil;
import app.promote.PromoteHelper;
import app.scan.helper.CoroutineUtils;
import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.dialog.RateDialog;

/**
 * Callback for the rate dialog shown on exit.
 */
public final class RateDialogCallback implements RateDialog.Callback {

    public final WebActivity activity;

    public RateDialogCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatedFiveStars() {
        EventTracker.logEvent("rate_afterexit_click", "5stars");
        ToastUtil.showStringRes(R.string.rating_toast);
        Activity activity = this.activity;
        PromoteHelper.rateApp(activity, activity.getPackageName());
    }

    /**
     * Declining only logs the event; nothing is opened.
     */
    @Override
    public void onRateDeclined() {
        EventTracker.logEvent("rate_afterexit_click", "no");
    }

    /**
     * Opens the store page for this package without logging an event.
     */
    @Override
    public void onOpenStore() {
        Activity activity = this.activity;
        CoroutineUtils.openStorePage(activity, activity.getPackageName());
    }
}
