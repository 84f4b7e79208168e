/*
 * Binds the item_rv_media_title layout, keeping its ConstraintLayout root and the tv_date text
 * view, and can inflate it directly into a parent.
 */
package com.lanvedor.web.scanner.dual.app.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.web.scanner.dual.app.scan.R;

public final class ItemRvMediaTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView dateText;

    public ItemRvMediaTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView dateText) {
        this.rootView = rootView;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvMediaTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new view itself rather than the parent,
        // so root is always the layout's own root; a non-null parent still supplies its layout
        // params.
        View root = inflater.inflate(R.layout.item_rv_media_title, parent, false);
        // Attaching by hand afterwards needs a non-null parent; a null parent with attachToParent
        // true ends in a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        TextView dateText = (TextView) root.findViewById(R.id.tv_date);
        if (dateText == null) {
            String missingId = root.getResources().getResourceName(R.id.tv_date);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemRvMediaTitleBinding((ConstraintLayout) root, dateText);
    }
}
