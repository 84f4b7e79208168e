/*
 * Handles taps in the rate dialog, with the action fixed at construction choosing the branch. The
 * submit and close branches dismiss the target, notify its optional listener, run
 * RateDialog.afterAction and log a rate_click event, while the animation branch only changes
 * visibility and leaves the dialog open.
 */
package unnamed;

import android.view.View;
import android.widget.RatingBar;

import lib.sdk.analytics.EventTracker;

import com.lanvedor.web.scanner.dual.app.scan.WhatsAppWebApplication;
import app.scan.helper.CoroutineUtils;
import com.lanvedor.web.scanner.dual.app.scan.ui.dialog.RateDialog;

/**
 * The action code picks the behavior: 0 swaps the rating animation for the bar, 1 submits the
 * rating, and 2 closes the target dialog.
 */
public final class RateDialogClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 reaches throw null, which raises a NullPointerException when
     * the view is clicked.
     */
    public final int action;
    public final RateDialog target;

    public RateDialogClickListener(int action, RateDialog target) {
        this.action = action;
        this.target = target;
    }

    public final void onClick(View view) {
        int action = this.action;
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    this.target.dismiss();
                    RateDialog.OnRateListener listener = this.target.listener;
                    if (listener != null) {
                        listener.onClose();
                    }
                    // Only the close branch stores RATE_DIALOG_NO_THANK as true; the submit branch
                    // writes no preference here.
                    CoroutineUtils.putBooleanPref(WhatsAppWebApplication.getInstance(), "RATE_DIALOG_NO_THANK", true);
                    RateDialog.afterAction(this.target);
                    EventTracker.logEvent("rate_click", "close");
                } else {
                    throw null;
                }
            } else {
                this.target.dismiss();
                // A null listener skips the callback only; dismissal, afterAction and logging
                // still run.
                RateDialog.OnRateListener listener = this.target.listener;
                if (listener != null) {
                    // The comparison is strict: a rating of 4.0 calls onPositiveRate, while 3.0 or
                    // 3.5 calls onNegativeRate.
                    if (this.target.rating > 3.0f) {
                        listener.onPositiveRate();
                    } else {
                        listener.onNegativeRate();
                    }
                }
                RateDialog.afterAction(this.target);
                EventTracker.logEvent("rate_click", "feedback");
            }
        } else {
            // The animation view is hidden and cleared before the rating bar is shown.
            RateDialog.getBinding(this.target).lottieRating.setVisibility(View.GONE);
            RateDialog.getBinding(this.target).lottieRating.clearAnimation();
            RatingBar ratingBar = RateDialog.getBinding(this.target).ratingBar;
            ratingBar.setVisibility(View.VISIBLE);
        }
    }
}
