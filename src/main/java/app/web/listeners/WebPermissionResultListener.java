/*
 * Handles the result of a PermissionX request started from WebActivity. When every requested
 * permission is granted, it logs an "allow" click event and opens StatusActivity through
 * WebActivity's default launcher; any denial does nothing.
 */
package app.web.listeners;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.StatusActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

import lib.sdk.analytics.EventTracker;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class WebPermissionResultListener implements RequestCallback {
    public final WebActivity activity;

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            EventTracker.logEvent("show_permission_click", "allow");
            // The launch follows the analytics event, so the click is recorded before
            // StatusActivity starts.
            WebActivity.launchActivityDefault(this.activity, StatusActivity.class, 0, 2);
        }
    }

    public WebPermissionResultListener(WebActivity webActivity) {
        this.activity = webActivity;
    }
}
