/*
 * TaskCallback that, when run, calls startActivityForResult on WebActivity with the intent and
 * request code fixed at construction. The result therefore comes back to that activity under that
 * code.
 */
package app.web.listeners;

import android.content.Intent;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

import lib.sdk.task.TaskCallback;

public final class StartActivityTask extends TaskCallback {
    public final WebActivity activity;
    public final Intent intent;
    public final int requestCode;

    public StartActivityTask(WebActivity webActivity, Intent intent, int requestCode) {
        this.activity = webActivity;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override // lib.sdk.task.TaskCallback
    public void run() {
        this.activity.startActivityForResult(this.intent, this.requestCode);
    }
}
