package app.web.listeners;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

import app.scan.helper.PermissionAnalytics;

import java.util.List;

/**
 * Same prompt and analytics as WebStoragePermissionListener, except that it passes false as the
 * flag.
 */
public final class WebStorageDeniedListener implements e.j.a.d.c {
    public final WebActivity activity;

    @Override
    public final void a(e.j.a.f.c scope, List<String> deniedList) {
        String message = this.activity.getString(R.string.storage_permission_is_required);
        String positiveText = this.activity.getString(R.string.str_ok);
        String negativeText = this.activity.getString(R.string.cancel);
        scope.a.c(scope.b, false, deniedList, message, positiveText, negativeText);
        PermissionAnalytics.trackPermissionDenied();
    }

    public WebStorageDeniedListener(WebActivity webActivity) {
        this.activity = webActivity;
    }
}
