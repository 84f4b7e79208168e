package com.lanvedor.web.scanner.dual.app.scan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.item_rv_media: a media tile with its checkbox, cover, expand icon and
 * duration label. RvMediaAdapter looks the views up and passes them in.
 */
public final class ItemRvMediaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final TextView tvTime;

    public ItemRvMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
            @NonNull ImageView ivCover, @NonNull ImageView ivExpand, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.ivCover = ivCover;
        this.ivExpand = ivExpand;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
