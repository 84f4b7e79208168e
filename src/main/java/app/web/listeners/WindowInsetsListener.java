/*
 * Follows the display cutout's left safe inset and stores it in the activity's cutoutInset. It
 * resizes the landscape status-bar view only when the inset changes, then consumes the system
 * window insets.
 */
package app.web.listeners;

import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

import java.util.Objects;

/**
 * Sizes the landscape status bar view to the display cutout's left inset and shows it.
 */
public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {

    public final WebActivity activity;

    public WindowInsetsListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        DisplayCutout displayCutout = null;
        if (insets != null) {
            displayCutout = insets.getDisplayCutout();
        }
        if (displayCutout != null) {
            int newInset = displayCutout.getSafeInsetLeft();
            // Comparing with the stored inset skips a layout pass when the same cutout is reported
            // again.
            if (newInset != activity.cutoutInset) {
                View statusBar = WebActivity.getBinding(activity).statusBarLand;
                ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
                activity.cutoutInset = newInset;
                layoutParams.width = newInset;
                statusBar.setLayoutParams(layoutParams);
                statusBar.setVisibility(View.VISIBLE);
            }
        }
        // A null insets argument gives null here, and requireNonNull then throws a
        // NullPointerException. Otherwise the consumed insets are returned so they do not reach
        // child views.
        WindowInsets consumed = insets == null ? null : insets.consumeSystemWindowInsets();
        return Objects.requireNonNull(consumed);
    }
}
