/*
 * A click handler for the web screen's controls, chosen by type. The controls are: rotate, leave
 * fullscreen, open from the top bar, go back, reload the start page in the device language, open
 * saved files, and toggle the keyboard. Each case acts on the WebActivity it was built for,
 * through its public fields and static accessors such as getViewModel and getBinding.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;


import com.just.agentweb.AgentWeb;
import com.just.agentweb.IUrlLoader;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebChatViewModel;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerActivity;

import lib.sdk.analytics.EventTracker;

import java.util.Locale;

/**
 * One listener class serves several controls of the web screen (the target), and any type
 * above 6 throws.
 */
public final class WebActivityClickListener implements View.OnClickListener {

    // selects which view of the web screen this listener serves
    public final int type;

    public final WebActivity target;

    public WebActivityClickListener(int type, WebActivity target) {
        this.type = type;
        this.target = target;
    }

    public final void onClick(View view) {
        int type = this.type;
        switch (type) {
            case 0:
                // toggle between portrait and landscape
                WebActivity webActivity = this.target;
                Resources resources = webActivity.getResources();
                // In portrait it requests landscape; from any other orientation it requests
                // portrait.
                if (resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    this.target.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    return;
                } else {
                    this.target.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return;
                }
            case 1:
                // Fullscreen is left by setting the flag on the view model; if getViewModel
                // returns null here, the call throws a NullPointerException.
                WebActivity.getViewModel(this.target).setFullscreen(false);
                return;
            case 2:
                // The string is the source tag passed to openFrom; the navigation listener's type
                // 4 passes a different one for its entry.
                WebActivity.openFrom(this.target, "94web_topbar");
                return;
            case 3:
                // Back goes through onBackPressed, so any override of it in the activity also
                // applies to this button.
                this.target.onBackPressed();
                return;
            case 4:
                EventTracker.logEvent("click_refresh");
                // The start page is chosen by the configuration locale's language code, so a
                // French-language device loads the path ending in /fr. The logout listener builds
                // the same URL.
                Resources refreshResources = this.target.getResources();
                Locale locale = refreshResources.getConfiguration().locale;
                String url = "https://web.lanvedor.com/%F0%9F%8C%90/" + locale.getLanguage();
                // If the web view or its URL loader is not set up, the reload is skipped silently,
                // although the event has already been logged.
                AgentWeb agentWeb = this.target.agentWeb;
                if (agentWeb != null) {
                    IUrlLoader urlLoader = agentWeb.getUrlLoader();
                    if (urlLoader != null) {
                        urlLoader.loadUrl(url);
                    }
                }
                return;
            case 5:
                EventTracker.logEvent("enter_saved_files");
                // Request code 4 lets the activity recognize this result when the saved-files
                // screen returns.
                this.target.startActivityForResult(new Intent(this.target, WebFileManagerActivity.class), 4);
                return;
            case 6:
                // The view model's isKeyboardEnabled and the keyboard both follow the checkbox, and only
                // unchecking is logged. A null view model throws.
                WebActivity activity = this.target;
                WebChatViewModel viewModel = WebActivity.getViewModel(activity);
                CheckBox checkBox = WebActivity.getBinding(this.target).selectAllCheckBox;
                boolean isChecked = checkBox.isChecked();
                if (viewModel != null) {
                    if (!isChecked) {
                        EventTracker.logEvent("disable_keyboard");
                    }
                    viewModel.isKeyboardEnabled.setValue(Boolean.valueOf(isChecked));
                    activity.setKeyboardEnabled(WebActivity.getBinding(activity).selectAllCheckBox.isChecked());
                    return;
                }
                throw null;
            default:
                // Any type outside 0 to 6, negative values included, throws a
                // NullPointerException.
                throw null;
        }
    }
}
