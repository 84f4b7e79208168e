/*
 * Receives the choices made in RateDialog on MainActivity and reports them as
 * "rate_afterexit_click" analytics events: "no" for a negative rating and "5stars" for a positive
 * one. Closing the dialog records nothing.
 */
package app.main.listeners;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.MainActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.dialog.RateDialog;

import lib.sdk.analytics.EventTracker;

public final class RateDialogListener implements RateDialog.OnRateListener {
    public final MainActivity activity;

    @Override
    public void onClose() {
    }

    @Override
    public void onNegativeRate() {
        EventTracker.logEvent("rate_afterexit_click", "no");
    }

    public RateDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPositiveRate() {
        // The store page was already opened by RateDialog.openStore.
        EventTracker.logEvent("rate_afterexit_click", "5stars");
    }
}
