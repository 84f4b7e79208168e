package com.lanvedor.web.scanner.dual.app.scan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root and two TextViews; the caller supplies views from one row layout.
 */
public final class ItemRvCountryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView nameText;

    public ItemRvCountryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codeText,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.codeText = codeText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
