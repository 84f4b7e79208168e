/*
 * Gives typed references to the settings screen's views. inflate creates the layout with no parent
 * and passes its root to bind. bind finds the back icon, the four text rows and the ad view by id
 * below that root and gives them to the constructor, which stores each in a final field.
 */
package com.lanvedor.web.scanner.dual.app.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.HomeBottomADView;

/**
 * Binding for R.layout.activity_settings: back, the four settings rows and the bottom native ad.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView viewShare;

    @NonNull
    public final TextView viewFeedback;

    @NonNull
    public final TextView viewPrivacy;

    @NonNull
    public final TextView viewMore;

    @NonNull
    public final HomeBottomADView viewAd;

    public ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull TextView viewShare, @NonNull TextView viewFeedback,
            @NonNull TextView viewPrivacy, @NonNull TextView viewMore,
            @NonNull HomeBottomADView viewAd) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.viewShare = viewShare;
        this.viewFeedback = viewFeedback;
        this.viewPrivacy = viewPrivacy;
        this.viewMore = viewMore;
        this.viewAd = viewAd;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same LinearLayout passed to the constructor, typed as View for the
        // ViewBinding contract.
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned unattached, since no parent is passed; the caller adds getRoot() to
        // the view hierarchy itself.
        return bind(inflater.inflate(R.layout.activity_settings, null, false));
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View root) {
        // Casting root to LinearLayout requires the layout's top element to be one; each id lookup
        // likewise assumes the declared view class, else a ClassCastException is thrown.
        return new ActivitySettingsBinding((LinearLayout) root,
                (ImageView) root.findViewById(R.id.iv_back),
                (TextView) root.findViewById(R.id.view_share),
                (TextView) root.findViewById(R.id.view_feedback),
                (TextView) root.findViewById(R.id.view_privacy),
                (TextView) root.findViewById(R.id.view_more),
                (HomeBottomADView) root.findViewById(R.id.view_ad));
    }
}
