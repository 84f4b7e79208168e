/*
 * Reacts to rating bar changes in a RateDialog, storing each value on the dialog and switching
 * which hint the dialog shows. A rating of zero shows tvTip2 and hides the feedback view. Any
 * positive rating hides tvTip2 and then either opens the store and closes the dialog or reveals
 * the feedback view.
 */
package ui.dialog;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanvedor.web.scanner.dual.app.scan.ui.dialog.RateDialog;

import kotlin.jvm.internal.Intrinsics;

public final class RatingListener implements RatingBar.OnRatingBarChangeListener {
    public final RateDialog dialog;

    public RatingListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float value, boolean fromUser) {
        // The value is stored first, so the dialog keeps the latest rating on every path,
        // including zero.
        this.dialog.rating = value;
        TextView tvTip2 = RateDialog.getBinding(this.dialog).tvTip2;
        Intrinsics.checkNotNullExpressionValue(tvTip2, "mBinding.tvTip2");
        if (value > 0.0F) {
            tvTip2.setVisibility(View.INVISIBLE);
            // Exactly 3.0 is not above 3, so it takes the feedback path. Above 3, the store opens,
            // the dialog closes and onPositiveRate fires.
            if (value > 3.0f) {
                RateDialog.openStore(this.dialog);
                this.dialog.dismiss();
                RateDialog.OnRateListener listener = this.dialog.listener;
                if (listener != null) {
                    listener.onPositiveRate();
                }

            } else {
                TextView tvFeedback = RateDialog.getBinding(this.dialog).tvFeedback;
                Intrinsics.checkNotNullExpressionValue(tvFeedback, "mBinding.tvFeedback");
                tvFeedback.setVisibility(View.VISIBLE);
            }
        } else {
            // Values of zero or below come here. The feedback view is hidden again in case an
            // earlier low rating had shown it.
            tvTip2.setVisibility(View.VISIBLE);
            TextView tvFeedback = RateDialog.getBinding(this.dialog).tvFeedback;
            Intrinsics.checkNotNullExpressionValue(tvFeedback, "mBinding.tvFeedback");
            tvFeedback.setVisibility(View.INVISIBLE);
        }
    }
}
