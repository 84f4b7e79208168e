/*
 * Handles the result of a PermissionX request started from MainActivity. When every requested
 * permission is granted, it logs an "allow" click event and opens StatusActivity through
 * MainActivity's ad-aware launcher; any denial does nothing here.
 */
package app.main.listeners;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.MainActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.StatusActivity;

import lib.sdk.analytics.EventTracker;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class MainStatusPermissionListener implements RequestCallback {
    public final MainActivity activity;

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            EventTracker.logEvent("show_permission_click", "allow");
            // Runs only after the event is logged, so the analytics record comes before the
            // launch.
            MainActivity.launchActivityWithAdDefault(this.activity, StatusActivity.class, 0, 2);
        }
    }

    public MainStatusPermissionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
