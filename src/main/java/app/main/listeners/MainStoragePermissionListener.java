package app.main.listeners;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.MainActivity;

import app.scan.helper.PermissionAnalytics;
import e.j.a.d.a;

import java.util.List;

/**
 * On storage denial, shows the storage-required prompt and records the denial. Its only difference
 * from MainPermissionListener is the boolean passed as true.
 */
public final class MainStoragePermissionListener implements a {
    public final MainActivity activity;

    @Override
    public final void a(e.j.a.f.b scope, List<String> deniedList) {
        String message = this.activity.getString(R.string.storage_permission_is_required);
        String positiveText = this.activity.getString(R.string.str_ok);
        String negativeText = this.activity.getString(R.string.cancel);
        // The true flag here and false in MainPermissionListener is the only difference between
        // the two listeners. Keep it as it is when merging them.
        scope.a.c(scope.b, true, deniedList, message, positiveText, negativeText);
        PermissionAnalytics.trackPermissionDenied();
    }

    public MainStoragePermissionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
