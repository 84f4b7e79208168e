package com.lanvedor.web.scanner.dual.app.scan.ui.dialog;

import android.app.Activity;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.lanvedor.web.scanner.dual.app.scan.databinding.DialogRateBinding;

import app.scan.helper.CoroutineUtils;
import ui.dialog.RatingListener;
import unnamed.RateDialogClickListener;

/**
 * Rate dialog, shown by the home screen on return from the web screen and by the web screen's exit
 * flow while RATE_DIALOG_SHOW_COUNT is 0. Tapping the animation shows the rating bar
 * (RateDialogClickListener 0); RatingListener reacts to the stars; feedback (1) and close (2) end it.
 */
public final class RateDialog extends AppCompatDialog {
    public final Activity activity;
    public OnRateListener listener;
    public float rating;
    public final DialogRateBinding binding;

    public RateDialog(Activity activity, OnRateListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        binding = DialogRateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        binding.lottieRating.setOnClickListener(new RateDialogClickListener(0, this));
        binding.tvFeedback.setOnClickListener(new RateDialogClickListener(1, this));
        binding.closeIcon.setOnClickListener(new RateDialogClickListener(2, this));
        binding.ratingBar.setOnRatingBarChangeListener(new RatingListener(this));
    }

    public static void show(Activity activity, OnRateListener listener) {
        new RateDialog(activity, listener).show();
    }

    public static DialogRateBinding getBinding(RateDialog dialog) {
        return dialog.binding;
    }

    /**
     * Records that the dialog was answered: the count its callers test against 0 goes up by one.
     */
    public static void afterAction(RateDialog dialog) {
        int count = CoroutineUtils.getPrefInt(dialog.activity, "RATE_DIALOG_SHOW_COUNT", 0);
        CoroutineUtils.putPrefInt(dialog.activity, "RATE_DIALOG_SHOW_COUNT", count + 1);
    }

    public static void openStore(RateDialog dialog) {
        CoroutineUtils.openStorePage(dialog.activity, dialog.activity.getPackageName());
    }

    /**
     * Positive: more than 3 stars. Negative: feedback sent with 3 stars or fewer. Close: the close
     * button.
     */
    public interface OnRateListener {
        void onPositiveRate();

        void onNegativeRate();

        void onClose();
    }
}
