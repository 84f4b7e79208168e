package com.lanvedor.web.scanner.dual.app.scan.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the rating dialog, each set once in the constructor.
 */
public final class DialogRateBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView closeIcon;

    @NonNull
    public final android.widget.ImageView starIcon;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView rateAnimation;

    @NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final android.widget.TextView submitText;

    @NonNull
    public final android.view.View divider;

    /**
     * Arguments are positional. closeIcon and starIcon share a type, as do titleText, messageText
     * and submitText, so swapping them still compiles. A null argument is stored as given.
     */
    public DialogRateBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        @NonNull android.widget.ImageView closeIcon,
        @NonNull android.widget.ImageView starIcon,
        @NonNull com.airbnb.lottie.LottieAnimationView rateAnimation,
        @NonNull androidx.appcompat.widget.AppCompatRatingBar ratingBar,
        @NonNull android.widget.TextView titleText,
        @NonNull android.widget.TextView messageText,
        @NonNull android.widget.TextView submitText,
        @NonNull android.view.View divider
    ) {
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.starIcon = starIcon;
        this.rateAnimation = rateAnimation;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.submitText = submitText;
        this.divider = divider;
    }

    /**
     * Returns rootLayout, the container of all the other fields.
     */
    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootLayout;
    }

}
