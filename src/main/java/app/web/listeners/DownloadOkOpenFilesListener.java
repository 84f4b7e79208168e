/*
 * Handles the "check" choice of the first-download dialog. It logs the event, closes the dialog,
 * then starts the file manager screen and passes the file type along.
 */
package app.web.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import lib.sdk.analytics.EventTracker;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerActivity;

/**
 * Dismisses the dialog and opens the web file manager for the given file type.
 */
public final class DownloadOkOpenFilesListener implements View.OnClickListener {
    public final WebActivity activity;
    public final Dialog dialog;
    public final int fileType;

    public DownloadOkOpenFilesListener(WebActivity activity, Dialog dialog, int fileType) {
        this.activity = activity;
        this.dialog = dialog;
        this.fileType = fileType;
    }

    @Override
    public final void onClick(View v) {
        EventTracker.logEvent("firstdownload_ok_click", "check");
        // The dialog is dismissed before the new activity starts, so it is not left open behind
        // the file manager.
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, WebFileManagerActivity.class);
        // The receiving screen reads the type under the "FILE_TYPE" key, so this key string must
        // match what it reads.
        intent.putExtra("FILE_TYPE", this.fileType);
        this.activity.startActivity(intent);
    }
}
