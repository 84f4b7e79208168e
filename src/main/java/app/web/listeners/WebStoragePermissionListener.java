package app.web.listeners;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

import app.scan.helper.PermissionAnalytics;

import java.util.List;

/**
 * On storage denial, shows the storage-required prompt and records the denial. It passes true,
 * unlike WebStorageDeniedListener, which passes false.
 */
public final class WebStoragePermissionListener implements e.j.a.d.a {
    public final WebActivity activity;

    @Override
    public final void a(e.j.a.f.b scope, List<String> deniedList) {
        String message = this.activity.getString(R.string.storage_permission_is_required);
        String positiveText = this.activity.getString(R.string.str_ok);
        String negativeText = this.activity.getString(R.string.cancel);
        // The true flag is the only difference from WebStorageDeniedListener.
        scope.a.c(scope.b, true, deniedList, message, positiveText, negativeText);
        PermissionAnalytics.trackPermissionDenied();
    }

    public WebStoragePermissionListener(WebActivity webActivity) {
        this.activity = webActivity;
    }
}
