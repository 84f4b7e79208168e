/*
 * Opens WebActivity's "more" menu as a full-screen popup when clicked. If the activity is not
 * ready, it only turns loading off and returns. Otherwise it inflates the menu layout, stores the
 * popup on the activity and wires five click handlers. Tapping the root background dismisses the
 * popup. The dark-mode and full-screen boxes start from the view model and write their new state
 * back after dismissing. The use-guide item dismisses and opens the guide, and logout opens the
 * logout dialog.
 */
package app.web.listeners;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebChatViewModel;

import lib.sdk.analytics.EventTracker;
import kotlin.jvm.internal.Intrinsics;

public final class WebMoreMenuListener implements View.OnClickListener {
    public final WebActivity activity;

    public WebMoreMenuListener(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void onClick(View view) {
        // When isReady is false no menu is shown; setLoading(false) is the only effect of the
        // click.
        if (!this.activity.isReady) {
            this.activity.setLoading(false);
            return;
        }
        // Inflating against rootLayout with attachToRoot false lets the layout params resolve
        // against that parent, while the PopupWindow rather than the root holds the view.
        View menuView = LayoutInflater.from(this.activity).inflate(R.layout.layout_web_more, WebActivity.getBinding(this.activity).rootLayout, false);
        Intrinsics.checkNotNullExpressionValue(menuView, "LayoutInflater.from(this\u2026  false\n                )");
        // The popup is focusable and covers the whole screen, so it can be closed with back.
        final PopupWindow popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Each click that gets this far replaces the activity's popupWindow reference with the new
        // popup.
        this.activity.popupWindow = popupWindow;
        ((ConstraintLayout) menuView.findViewById(R.id.cl_root)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        final CheckBox darkModeBox = (CheckBox) menuView.findViewById(R.id.cb_dark_mode);
        Intrinsics.checkNotNullExpressionValue(darkModeBox, "cbThemeMode");
        // The dark-mode box starts from viewModel.isDarkMode. That value must be non-null here, or
        // unboxing it fails.
        Object darkMode = WebActivity.getViewModel(this.activity).isDarkMode.getValue();
        Intrinsics.checkNotNull(darkMode);
        darkModeBox.setChecked(((Boolean) darkMode).booleanValue());
        // A CheckBox has already flipped its checked state when its click listener runs, so
        // isChecked is the new value. Turning dark mode on logs enable_darkmode; turning it off
        // logs nothing.
        darkModeBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                popupWindow.dismiss();
                WebChatViewModel viewModel = WebActivity.getViewModel(WebMoreMenuListener.this.activity);
                Intrinsics.checkNotNullExpressionValue(darkModeBox, "cbThemeMode");
                boolean isChecked = darkModeBox.isChecked();
                if (viewModel != null) {
                    if (isChecked) {
                        EventTracker.logEvent("enable_darkmode");
                    }
                    viewModel.isDarkMode.setValue(Boolean.valueOf(isChecked));
                    return;
                }
                throw null;
            }
        });
        final CheckBox fullScreenBox = (CheckBox) menuView.findViewById(R.id.cb_full_screen);
        Intrinsics.checkNotNullExpressionValue(fullScreenBox, "cbFullScreen");
        // Like dark mode, isFullscreen must hold a value here or checkNotNull throws.
        Object fullScreen = WebActivity.getViewModel(this.activity).isFullscreen.getValue();
        Intrinsics.checkNotNull(fullScreen);
        fullScreenBox.setChecked(((Boolean) fullScreen).booleanValue());
        fullScreenBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                popupWindow.dismiss();
                WebChatViewModel viewModel = WebActivity.getViewModel(WebMoreMenuListener.this.activity);
                Intrinsics.checkNotNullExpressionValue(fullScreenBox, "cbFullScreen");
                // Full screen goes through setFullscreen, whereas the dark-mode handler writes
                // isDarkMode directly.
                viewModel.setFullscreen(fullScreenBox.isChecked());
            }
        });
        ((CheckBox) menuView.findViewById(R.id.cb_use_guide)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                popupWindow.dismiss();
                WebActivity.showUseGuide(WebMoreMenuListener.this.activity, false);
            }
        });
        ((CheckBox) menuView.findViewById(R.id.cb_logout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Unlike the other three items, logout does not dismiss the popup, so it stays
                // open while the logout dialog shows.
                WebActivity.showLogoutDialog(WebMoreMenuListener.this.activity);
            }
        });
        // Shown centred over the binding root with no offset.
        popupWindow.showAtLocation(WebActivity.getBinding(this.activity).rootLayout, Gravity.CENTER, 0, 0);
    }
}
