/*
 * Handles the exit dialog's click. It closes the dialog, gives the status bar a white background
 * with dark icons, and flags the next page load as a first load. It then makes the scroll view
 * visible again. The rate dialog is shown only if the saved show count is still zero.
 */
package app.web.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import lib.sdk.analytics.EventTracker;
import lib.common.base.core.ui.StatusBarUtil;
import app.scan.helper.CoroutineUtils;
import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.WhatsAppWebApplication;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ActivityWebBinding;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.dialog.RateDialog;

public final class WebExitRateListener implements View.OnClickListener {
    public final WebActivity activity;
    public final Dialog dialog;

    public WebExitRateListener(WebActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing first means the dialog is gone before the screen below is restyled.
        this.dialog.dismiss();
        ActivityWebBinding binding = WebActivity.getBinding(activity);
        View statusBar = binding.statusBar;
        // The colour is resolved against the activity theme, and setLightMode then switches to
        // dark status icons so they stay readable on white.
        statusBar.setBackgroundColor(ResourcesCompat.getColor(activity.getResources(),
                R.color.white, activity.getTheme()));
        StatusBarUtil.setLightMode(activity);
        // Sets the view model's first-load flag so the next load is treated as a first load.
        WebActivity.getViewModel(activity).isFirstLoad = true;
        FrameLayout scrollView = WebActivity.getBinding(activity).scrollView;
        scrollView.setVisibility(View.VISIBLE);
        // Reads the "RATE_DIALOG_SHOW_COUNT" preference, which defaults to 0 when it has never
        // been stored.
        int count = CoroutineUtils.getPrefInt(WhatsAppWebApplication.getInstance(),
                "RATE_DIALOG_SHOW_COUNT", 0);
        // Only a count of exactly 0 logs "show" and opens the rate dialog, so any stored nonzero
        // value skips it.
        if (count == 0) {
            EventTracker.logEvent("rate_afterexit_click", "show");
            RateDialog.show(activity, new RateDialogCallback(activity));
        }
    }
}
