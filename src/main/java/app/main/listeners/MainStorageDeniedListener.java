/*
 * Runs when the storage permission stays denied: asks the permission library to show its
 * go-to-settings dialog for the denied permissions, using the activity's strings, then records the
 * denial in analytics.
 */
package app.main.listeners;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.MainActivity;

import app.scan.helper.PermissionAnalytics;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * Same prompt and analytics as MainStoragePermissionListener, but as the go-to-settings dialog. Any
 * change to the texts should touch both listeners.
 */
public final class MainStorageDeniedListener implements ForwardToSettingsCallback {
    /**
     * Used only to look up the dialog's message and button texts.
     */
    public final MainActivity activity;

    @Override
    public final void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        // The three texts are read before the dialog call, which needs all of them.
        String message = this.activity.getString(R.string.storage_permission_is_required);
        String positiveText = this.activity.getString(R.string.str_ok);
        String negativeText = this.activity.getString(R.string.cancel);
        scope.showForwardToSettingsDialog(deniedList, message, positiveText, negativeText);
        // Recorded on every call, whatever the user then picks in the dialog.
        PermissionAnalytics.trackPermissionDenied();
    }

    public MainStorageDeniedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
