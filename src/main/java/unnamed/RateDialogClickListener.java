package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import lib.sdk.analytics.EventTracker;

import com.lanvedor.web.scanner.dual.app.scan.WhatsAppWebApplication;
import app.scan.helper.CoroutineUtils;
import com.lanvedor.web.scanner.dual.app.scan.ui.dialog.RateDialog;

/**
 * The action code picks the behavior: 0 swaps the rating animation for the bar, 1 submits the
 * rating, and 2 closes the dialog. Target must be the RateDialog.
 */
public final class RateDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public RateDialogClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    ((RateDialog) this.target).dismiss();
                    RateDialog.OnRateListener listener = ((RateDialog) this.target).listener;
                    if (listener != null) {
                        listener.onClose();
                    }
                    // Closing stores a boolean flag on the application context, keyed
                    // "RATE_DIALOG_NO_THANK".
                    CoroutineUtils.putBooleanPref(WhatsAppWebApplication.getInstance(), "RATE_DIALOG_NO_THANK", true);
                    RateDialog.afterAction((RateDialog) this.target);
                    EventTracker.logEvent("rate_click", "close");
                } else {
                    throw null;
                }
            } else {
                ((RateDialog) this.target).dismiss();
                RateDialog.OnRateListener listener2 = ((RateDialog) this.target).listener;
                if (listener2 != null) {
                    // Only ratings above 3 count as positive, so exactly 3.0 goes to
                    // onNegativeRate. With no listener, nothing is reported, but afterAction still
                    // runs.
                    if (((RateDialog) this.target).rating > 3.0f) {
                        listener2.onPositiveRate();
                    } else {
                        listener2.onNegativeRate();
                    }
                }
                RateDialog.afterAction((RateDialog) this.target);
                EventTracker.logEvent("rate_click", "feedback");
            }
        } else {
            ImageView imageView = RateDialog.getBinding((RateDialog) this.target).lottieRating;
            // 8 is View.GONE, and 0 further down is View.VISIBLE.
            imageView.setVisibility(8);
            RateDialog.getBinding((RateDialog) this.target).lottieRating.clearAnimation();
            RatingBar ratingBar = RateDialog.getBinding((RateDialog) this.target).ratingBar;
            ratingBar.setVisibility(0);
        }
    }
}
