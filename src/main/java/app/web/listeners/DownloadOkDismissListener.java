/*
 * Logs the "firstdownload_ok_click" event with the value "no" before dismissing, while the
 * open-files choice logs "check" for the same event.
 */
package app.web.listeners;

import android.app.Dialog;
import android.view.View;

import lib.sdk.analytics.EventTracker;

/**
 * Dismiss the dialog object.
 */
public final class DownloadOkDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DownloadOkDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EventTracker.logEvent("firstdownload_ok_click", "no");
        this.dialog.dismiss();
    }
}
