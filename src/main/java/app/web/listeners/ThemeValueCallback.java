/*
 * Syncs WebActivity's theme with a theme string delivered to this callback. The value may arrive
 * JSON-quoted, such as "\"night\"", or bare, such as "night", and both forms are checked. A theme
 * that disagrees with the view model's isDarkMode makes it call toggleTheme. Quoted forms toggle
 * at once inside their branch, while bare forms set a flag that is applied at the end. A string
 * cannot be both quoted and bare, so each call toggles at most once.
 */
package app.web.listeners;

import android.webkit.ValueCallback;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeValueCallback<T> implements ValueCallback {
    public final WebActivity activity;

    @Override
    public void onReceiveValue(Object result) {
        String theme = (String) result;
        // A null result leaves the theme unchanged.
        if (theme != null) {
            boolean toggle = false;
            if (theme.equals("\"night\"")) {
                StringBuilder message = new StringBuilder("checkThemeStyle 1 mViewModel.mDarkMode.value: ");
                Object loggedMode = WebActivity.getViewModel(this.activity).isDarkMode.getValue();
                // checkNotNull throws if isDarkMode holds no value, so any recognised theme string
                // requires the view model's dark-mode value to be set first.
                Intrinsics.checkNotNull(loggedMode);
                message.append((Boolean) loggedMode).toString();
                Object darkMode = WebActivity.getViewModel(this.activity).isDarkMode.getValue();
                Intrinsics.checkNotNull(darkMode);
                // In the quoted "night" case, a toggle happens only when isDarkMode is false.
                if (!((Boolean) darkMode).booleanValue()) {
                    WebActivity.toggleTheme(this.activity);
                }
            } else if (theme.equals("\"day\"")) {
                StringBuilder message = new StringBuilder("checkThemeStyle 2 mViewModel.mDarkMode.value: ");
                Object loggedMode = WebActivity.getViewModel(this.activity).isDarkMode.getValue();
                Intrinsics.checkNotNull(loggedMode);
                message.append((Boolean) loggedMode).toString();
                Object darkMode = WebActivity.getViewModel(this.activity).isDarkMode.getValue();
                Intrinsics.checkNotNull(darkMode);
                // In the quoted "day" case, a toggle happens only when isDarkMode is true.
                if (((Boolean) darkMode).booleanValue()) {
                    WebActivity.toggleTheme(this.activity);
                }
            }
            // The hash comparisons only pre-filter; the equals checks decide each branch, so a
            // string that merely shares a hash does not match.
            int hashCode = theme.hashCode();
            if (hashCode != 99228) {
                // In the unquoted "night" case, a toggle happens only when isDarkMode is false.
                if (hashCode == 104817688 && theme.equals("night")) {
                    StringBuilder message = new StringBuilder("checkThemeStyle mViewModel.mDarkMode.value: ");
                    Object loggedMode = WebActivity.getViewModel(this.activity).isDarkMode.getValue();
                    Intrinsics.checkNotNull(loggedMode);
                    message.append((Boolean) loggedMode).toString();
                    Object darkMode = WebActivity.getViewModel(this.activity).isDarkMode.getValue();
                    Intrinsics.checkNotNull(darkMode);
                    if (!((Boolean) darkMode).booleanValue()) {
                        toggle = true;
                    }
                }
            } else if (theme.equals("day")) {
                StringBuilder message = new StringBuilder("checkThemeStyle mViewModel.mDarkMode.value: ");
                Object loggedMode = WebActivity.getViewModel(this.activity).isDarkMode.getValue();
                Intrinsics.checkNotNull(loggedMode);
                message.append((Boolean) loggedMode).toString();
                Object darkMode = WebActivity.getViewModel(this.activity).isDarkMode.getValue();
                Intrinsics.checkNotNull(darkMode);
                // In the unquoted "day" case, a toggle happens only when isDarkMode is true.
                if (((Boolean) darkMode).booleanValue()) {
                    toggle = true;
                }
            }
            // Example: bare "day" with isDarkMode true sets toggle, and toggleTheme runs once
            // here. Any other string, such as "auto", matches no branch and changes nothing.
            if (toggle) {
                WebActivity.toggleTheme(this.activity);
            }
        }
    }

    public ThemeValueCallback(WebActivity webActivity) {
        this.activity = webActivity;
    }
}
