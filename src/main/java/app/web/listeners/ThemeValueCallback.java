package app.web.listeners;

import android.webkit.ValueCallback;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the page's theme from a script evaluation and toggles the app theme when the two
 * disagree.
 */
public final class ThemeValueCallback<T> implements ValueCallback {
    public final WebActivity activity;

    @Override
    public void onReceiveValue(Object result) {
        String theme = (String) result;
        // A null result from the script leaves the theme unchanged.
        if (theme != null) {
            boolean toggle = false;
            // Script results come back JSON-encoded, so a string value arrives wrapped in quotes.
            // The quoted and unquoted forms are handled by separate branches below.
            if (theme.equals("\"night\"")) {
                StringBuilder builder = new StringBuilder("checkThemeStyle 1 mViewModel.mDarkMode.value: ");
                Object value = WebActivity.getViewModel(this.activity).isLoading.getValue();
                Intrinsics.checkNotNull(value);
                builder.append((Boolean) value).toString();
                Object value2 = WebActivity.getViewModel(this.activity).isLoading.getValue();
                Intrinsics.checkNotNull(value2);
                // In the quoted "night" case, a toggle happens only when isLoading is false.
                if (!((Boolean) value2).booleanValue()) {
                    WebActivity.toggleTheme(this.activity);
                }
            } else if (theme.equals("\"day\"")) {
                StringBuilder builder2 = new StringBuilder("checkThemeStyle 2 mViewModel.mDarkMode.value: ");
                Object value3 = WebActivity.getViewModel(this.activity).isLoading.getValue();
                Intrinsics.checkNotNull(value3);
                builder2.append((Boolean) value3).toString();
                Object value4 = WebActivity.getViewModel(this.activity).isLoading.getValue();
                Intrinsics.checkNotNull(value4);
                // In the quoted "day" case, a toggle happens only when isLoading is true.
                if (((Boolean) value4).booleanValue()) {
                    WebActivity.toggleTheme(this.activity);
                }
            }
            // The hash compare only routes to a branch; equals() makes the decision. If a literal
            // changes, its hash must change with it.
            int hashCode = theme.hashCode();
            if (hashCode != 99228) {
                // In the unquoted "night" case, a toggle happens only when isLoading is false.
                if (hashCode == 104817688 && theme.equals("night")) {
                    StringBuilder builder3 = new StringBuilder("checkThemeStyle mViewModel.mDarkMode.value: ");
                    Object value5 = WebActivity.getViewModel(this.activity).isLoading.getValue();
                    Intrinsics.checkNotNull(value5);
                    builder3.append((Boolean) value5).toString();
                    Object value6 = WebActivity.getViewModel(this.activity).isLoading.getValue();
                    Intrinsics.checkNotNull(value6);
                    if (!((Boolean) value6).booleanValue()) {
                        toggle = true;
                    }
                }
            } else if (theme.equals("day")) {
                StringBuilder builder4 = new StringBuilder("checkThemeStyle mViewModel.mDarkMode.value: ");
                Object value7 = WebActivity.getViewModel(this.activity).isLoading.getValue();
                Intrinsics.checkNotNull(value7);
                builder4.append((Boolean) value7).toString();
                Object value8 = WebActivity.getViewModel(this.activity).isLoading.getValue();
                Intrinsics.checkNotNull(value8);
                // In the unquoted "day" case, a toggle happens only when isLoading is true.
                if (((Boolean) value8).booleanValue()) {
                    toggle = true;
                }
            }
            // At most one toggle comes from this block. Together with the quoted branches above,
            // one result never hits both.
            if (toggle) {
                WebActivity.toggleTheme(this.activity);
            }
        }
    }

    public ThemeValueCallback(WebActivity webActivity) {
        this.activity = webActivity;
    }
}
