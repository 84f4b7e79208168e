/*
 * Holds typed references to the views of R.layout.dialog_rate: the root, two icons, a Lottie view,
 * a rating bar, three text views and a divider. inflate builds the layout without a parent and
 * passes each child found by id to the constructor, which stores them unchanged.
 */
package com.lanvedor.web.scanner.dual.app.scan.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.web.scanner.dual.app.scan.R;

public final class DialogRateBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView closeIcon;

    @NonNull
    public final android.widget.ImageView starIcon;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieRating;

    @NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView tvTip2;

    @NonNull
    public final android.widget.TextView tvFeedback;

    /**
     * A plain View bound to the divider id; it needs no cast in inflate because View is already
     * the parameter type.
     */
    @NonNull
    public final android.view.View divider;

    /**
     * Arguments are positional. closeIcon and starIcon share a type, as do titleText, tvTip2
     * and tvFeedback, so swapping them still compiles. A null argument is stored as given.
     */
    public DialogRateBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        @NonNull android.widget.ImageView closeIcon,
        @NonNull android.widget.ImageView starIcon,
        @NonNull com.airbnb.lottie.LottieAnimationView lottieRating,
        @NonNull androidx.appcompat.widget.AppCompatRatingBar ratingBar,
        @NonNull android.widget.TextView titleText,
        @NonNull android.widget.TextView tvTip2,
        @NonNull android.widget.TextView tvFeedback,
        @NonNull android.view.View divider
    ) {
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.starIcon = starIcon;
        this.lottieRating = lottieRating;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.tvTip2 = tvTip2;
        this.tvFeedback = tvFeedback;
        this.divider = divider;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        // Returns the root passed first to the constructor.
        return rootLayout;
    }

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes yield no layout params until the view is
        // attached.
        android.view.View root = inflater.inflate(R.layout.dialog_rate, null, false);
        // The explicit casts check each view's class here, so a wrong class throws
        // ClassCastException in inflate, while a missing id casts null and stores it. Ids map by
        // position: iv_close to closeIcon, iv_star to starIcon, tv_title to titleText, and tv_tip2
        // and tv_feedback to their own names.
        return new DialogRateBinding(
            (androidx.constraintlayout.widget.ConstraintLayout) root,
            (android.widget.ImageView) root.findViewById(R.id.iv_close),
            (android.widget.ImageView) root.findViewById(R.id.iv_star),
            (com.airbnb.lottie.LottieAnimationView) root.findViewById(R.id.lottie_rating),
            (androidx.appcompat.widget.AppCompatRatingBar) root.findViewById(R.id.rating_bar),
            (android.widget.TextView) root.findViewById(R.id.tv_title),
            (android.widget.TextView) root.findViewById(R.id.tv_tip2),
            (android.widget.TextView) root.findViewById(R.id.tv_feedback),
            root.findViewById(R.id.divider));
    }

}
