/*
 * PermissionX callback for storage permissions that must be granted from system settings. It
 * builds the storage-required message and OK and Cancel labels from WebActivity's resources. It
 * then asks the ForwardScope to show its settings dialog for the denied permissions and records
 * the denial through PermissionAnalytics.
 */
package app.web.listeners;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

import app.scan.helper.PermissionAnalytics;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * Same prompt and analytics as WebStoragePermissionListener, except that it shows the
 * go-to-settings dialog.
 */
public final class WebStorageDeniedListener implements ForwardToSettingsCallback {
    public final WebActivity activity;

    @Override
    public final void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        String message = this.activity.getString(R.string.storage_permission_is_required);
        String positiveText = this.activity.getString(R.string.str_ok);
        String negativeText = this.activity.getString(R.string.cancel);
        // The dialog request comes first and the denial is recorded right after it, once per call.
        scope.showForwardToSettingsDialog(deniedList, message, positiveText, negativeText);
        PermissionAnalytics.trackPermissionDenied();
    }

    public WebStorageDeniedListener(WebActivity webActivity) {
        this.activity = webActivity;
    }
}
