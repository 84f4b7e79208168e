/*
 * A click listener for the web screen's menu entries, chosen by type. 0 only dismisses the popup,
 * 1 dismisses it and calls switchMode(false), 2 logs an event and checks storage permission, 3
 * logs an event and opens direct chat, 4 opens the home entry and 5 opens settings. Any other type
 * throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.SettingsActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.chat.DirectChatActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

import lib.sdk.analytics.EventTracker;

public final class WebNavClickListener implements View.OnClickListener {

    // selects which menu entry this listener serves
    public final int type;

    public final WebActivity activity;

    public WebNavClickListener(int type, WebActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type == 4) {
                            // Only types 0 and 1 dismiss the popup here; types 2 to 5 act without
                            // closing it.
                            WebActivity.openFrom(this.activity, "94web_home");
                        } else if (type != 5) {
                            throw null;
                        } else {
                            // Settings uses the same launchActivityDefault arguments as direct
                            // chat but logs no event.
                            WebActivity.launchActivityDefault(this.activity, SettingsActivity.class, 0, 2);
                        }
                    } else {
                        EventTracker.logEvent("enter_DC");
                        WebActivity.launchActivityDefault(this.activity, DirectChatActivity.class, 0, 2);
                    }
                } else {
                    EventTracker.logEvent("enter_SS");
                    WebActivity.checkStoragePermission(this.activity);
                }
            } else {
                WebActivity.dismissPopup(this.activity);
                // The popup is dismissed before switchMode(false), so the mode changes with the
                // menu already closed.
                this.activity.switchMode(false);
            }
        } else {
            WebActivity.dismissPopup(this.activity);
        }
    }
}
