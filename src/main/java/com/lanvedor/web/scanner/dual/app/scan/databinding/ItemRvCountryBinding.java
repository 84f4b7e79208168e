/*
 * Binds one row of the item_rv_country layout, keeping its ConstraintLayout root and the two text
 * views with ids country_code and country_name.
 */
package com.lanvedor.web.scanner.dual.app.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.web.scanner.dual.app.scan.R;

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

    /**
     * Passes parent and attachToParent straight to the inflater, then looks up the country_code
     * and country_name views beneath the view the inflater returns and casts that view to
     * ConstraintLayout.
     */
    @NonNull
    public static ItemRvCountryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rv_country, parent, attachToParent);
        return new ItemRvCountryBinding((ConstraintLayout) root,
                (TextView) root.findViewById(R.id.country_code),
                (TextView) root.findViewById(R.id.country_name));
    }
}
