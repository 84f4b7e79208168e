package app.main.listeners;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.MainActivity;

import app.scan.helper.PermissionAnalytics;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * On storage denial, shows the storage-required prompt and records the denial. Its only difference
 * from MainStorageDeniedListener is that it shows the request-reason dialog.
 */
public final class MainStoragePermissionListener implements ExplainReasonCallback {
    public final MainActivity activity;

    @Override
    public final void onExplainReason(ExplainScope scope, List<String> deniedList) {
        String message = this.activity.getString(R.string.storage_permission_is_required);
        String positiveText = this.activity.getString(R.string.str_ok);
        String negativeText = this.activity.getString(R.string.cancel);
        // The request-reason dialog here and the settings dialog in MainStorageDeniedListener is the
        // only difference between the two listeners. Keep it as it is when merging them.
        scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText);
        PermissionAnalytics.trackPermissionDenied();
    }

    public MainStoragePermissionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
