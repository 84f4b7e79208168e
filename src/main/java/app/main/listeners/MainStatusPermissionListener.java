package app.main.listeners;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.MainActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.StatusActivity;

import app.ads.analytics.EventTracker;

import java.util.List;

public final class MainStatusPermissionListener implements e.j.a.d.d {
    public final MainActivity activity;

    @Override
    public final void a(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            EventTracker.logEventWithValue("show_permission_click", "allow");
            MainActivity.launchActivityWithAdDefault$default(this.activity, StatusActivity.class, 0, 2);
        }
    }

    public MainStatusPermissionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
