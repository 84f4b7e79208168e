package com.lanvedor.web.scanner.dual.app.scan.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView logoImage;

    @NonNull
    public final android.widget.TextView appNameText;

    /**
     * Every argument has its own type, so a misordered call fails to compile.
     */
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

}
