package app.main.listeners;

import android.app.Activity;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.MainActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.dialog.RateDialog;

import app.ads.analytics.EventTracker;
import app.promote.PromoteUtils;

/**
 * Rating callbacks shown on exit. A dismiss logs nothing, so only the "no" and "5stars" answers
 * reach analytics.
 */
public final class RateDialogListener implements RateDialog.OnRateListener {
    public final MainActivity activity;

    @Override
    public void onRateDismissed() {
    }

    @Override
    public void onRateNo() {
        EventTracker.logEventWithValue("rate_afterexit_click", "no");
    }

    public RateDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onFiveStars() {
        EventTracker.logEventWithValue("rate_afterexit_click", "5stars");
        Activity activity = this.activity;
        // Opens the store page for this app's own package, so the target follows the applicationId
        // rather than a hard-coded name.
        PromoteUtils.openStorePage(activity, activity.getPackageName());
    }
}
