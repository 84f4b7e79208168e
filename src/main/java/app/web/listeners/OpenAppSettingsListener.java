/*
 * Opens the system app-details settings page for this app, then closes the dialog that offered it.
 */
package app.web.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

public final class OpenAppSettingsListener implements View.OnClickListener {
    public final WebActivity activity;
    public final Dialog dialog;

    public OpenAppSettingsListener(WebActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        // NEW_TASK lets the settings screen start as its own task rather than inside this
        // activity's task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" scheme plus the package name selects this app's page, for example
        // "package:com.example.app".
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        intent.setData(uri);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
