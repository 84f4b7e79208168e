/*
 * A click listener for the logout confirmation dialog: both types close the dialog and, if one is
 * open, the activity's popup menu. Type 0 then logs a logout event, clears the web cache and all
 * WebStorage data, and reloads the start page in the device language. It also marks the activity
 * as logged out and hides the favorite icon. Any other type throws a NullPointerException.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.PopupWindow;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.IUrlLoader;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

import lib.sdk.analytics.EventTracker;

import java.util.Locale;

public final class WebLogoutClickListener implements View.OnClickListener {

    // 0 logs out, 1 only closes the dialog
    public final int type;

    public final WebActivity activity;

    public final Dialog dialog;

    public WebLogoutClickListener(int type, WebActivity activity, Dialog dialog) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type == 1) {
                this.dialog.dismiss();
                PopupWindow popupWindow = this.activity.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            } else {
                throw null;
            }
        } else {
            this.dialog.dismiss();
            // The popup is optional; a null popupWindow only skips its dismissal.
            PopupWindow popupWindow = this.activity.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            EventTracker.logEvent("logout");
            AgentWeb agentWeb = this.activity.agentWeb;
            if (agentWeb != null) {
                agentWeb.clearWebCache();
            }
            // WebStorage data is deleted for every origin, and this runs even when there is no web
            // view to clear the cache of.
            WebStorage.getInstance().deleteAllData();
            Resources resources = this.activity.getResources();
            Locale locale = resources.getConfiguration().locale;
            // This is the same start-page URL as the web screen's refresh; for example, an
            // English-language device loads the path ending in /en.
            String url = "https://web.lanvedor.com/%F0%9F%8C%90/" + locale.getLanguage();
            AgentWeb pageAgent = this.activity.agentWeb;
            if (pageAgent != null) {
                IUrlLoader urlLoader = pageAgent.getUrlLoader();
                if (urlLoader != null) {
                    urlLoader.loadUrl(url);
                }
            }
            this.activity.loggedIn = false;
            // With loggedIn now false, the favorite icon is hidden.
            WebActivity.getBinding(this.activity).favoriteIcon.setVisibility(View.GONE);
        }
    }
}
