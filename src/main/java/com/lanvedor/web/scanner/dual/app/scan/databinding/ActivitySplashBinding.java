/*
 * Holds the root, logo image and app-name text of R.layout.activity_splash. inflate builds the
 * detached layout and passes the children found by id straight to the constructor.
 */
package com.lanvedor.web.scanner.dual.app.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.web.scanner.dual.app.scan.R;

public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView logoImage;

    @NonNull
    public final android.widget.TextView appNameText;

    public ActivitySplashBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        @NonNull android.widget.ImageView logoImage,
        @NonNull android.widget.TextView appNameText
    ) {
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.appNameText = appNameText;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no layout params until it is attached.
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        // The root must be a ConstraintLayout. A missing logo_image or app_name_text stores null,
        // and a view of the wrong class throws ClassCastException here.
        return new ActivitySplashBinding((androidx.constraintlayout.widget.ConstraintLayout) root,
                root.findViewById(R.id.logo_image), root.findViewById(R.id.app_name_text));
    }
}
