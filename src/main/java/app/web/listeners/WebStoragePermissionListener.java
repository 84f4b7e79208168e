package app.web.listeners;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

import app.scan.helper.PermissionAnalytics;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * On storage denial, shows the storage-required prompt and records the denial. It shows the
 * request-reason dialog, unlike WebStorageDeniedListener, which shows the settings dialog.
 */
public final class WebStoragePermissionListener implements ExplainReasonCallback {
    public final WebActivity activity;

    @Override
    public final void onExplainReason(ExplainScope scope, List<String> deniedList) {
        String message = this.activity.getString(R.string.storage_permission_is_required);
        String positiveText = this.activity.getString(R.string.str_ok);
        String negativeText = this.activity.getString(R.string.cancel);
        // The request-reason dialog is the only difference from WebStorageDeniedListener.
        scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText);
        PermissionAnalytics.trackPermissionDenied();
    }

    public WebStoragePermissionListener(WebActivity webActivity) {
        this.activity = webActivity;
    }
}
