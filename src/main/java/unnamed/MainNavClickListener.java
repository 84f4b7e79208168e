/*
 * A click listener for the main screen's entries, where type picks the action: 0 opens the web
 * screen, 1 checks storage permission, 2 opens direct chat and 3 opens settings. Types 0 to 2 log
 * an analytics event first, and each launch goes through MainActivity's static helpers. Any other
 * type throws a NullPointerException.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.MainActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.SettingsActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.chat.DirectChatActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

import lib.sdk.analytics.EventTracker;

public final class MainNavClickListener implements View.OnClickListener {

    // selects which entry of the main screen this listener serves
    public final int type;

    public final MainActivity activity;

    public MainNavClickListener(int type, MainActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        throw null;
                    } else {
                        // Settings opens with the same helper arguments as direct chat but logs no
                        // event.
                        MainActivity.launchActivityWithAdDefault(this.activity, SettingsActivity.class, 0, 2);
                    }
                } else {
                    EventTracker.logEvent("enter_DC");
                    MainActivity.launchActivityWithAdDefault(this.activity, DirectChatActivity.class, 0, 2);
                }
            } else {
                EventTracker.logEvent("enter_SS");
                MainActivity.checkStoragePermission(this.activity);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Reached only on Lollipop and later; below it, a type 0 click does nothing and logs
            // no event.
            EventTracker.logEvent("enter_WAW");
            MainActivity.launchActivityWithAd(this.activity, WebActivity.class, 1);
        }
    }
}
