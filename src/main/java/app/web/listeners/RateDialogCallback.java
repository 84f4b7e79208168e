package app.web.listeners;

import lib.sdk.analytics.EventTracker;
import app.media.util.ToastUtil;
import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.dialog.RateDialog;

/**
 * Callback for the rate dialog shown on exit.
 */
public final class RateDialogCallback implements RateDialog.OnRateListener {

    public final WebActivity activity;

    public RateDialogCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveRate() {
        // The store page was already opened by RateDialog.openStore.
        EventTracker.logEvent("rate_afterexit_click", "5stars");
        ToastUtil.showStringRes(R.string.rating_toast);
    }

    /**
     * Declining only logs the event; nothing is opened.
     */
    @Override
    public void onNegativeRate() {
        EventTracker.logEvent("rate_afterexit_click", "no");
    }

    /**
     * Closing logs nothing; RateDialog.openStore opens the store page for this package.
     */
    @Override
    public void onClose() {
    }
}
