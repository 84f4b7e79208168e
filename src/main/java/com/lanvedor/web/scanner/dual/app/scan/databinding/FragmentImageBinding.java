/*
 * Binds the fragment_image layout, holding its ConstraintLayout root and the RecyclerView with id
 * rv, and builds both from a LayoutInflater in one call.
 */
package com.lanvedor.web.scanner.dual.app.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.web.scanner.dual.app.scan.R;

public final class FragmentImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rv;

    public FragmentImageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root is the inflated view itself; that root is
     * cast to ConstraintLayout, and a missing rv view fails at once with a NullPointerException
     * naming the resource id.
     */
    @NonNull
    public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_image, null, false);
        RecyclerView rv = (RecyclerView) root.findViewById(R.id.rv);
        if (rv == null) {
            String missingId = root.getResources().getResourceName(R.id.rv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentImageBinding((ConstraintLayout) root, rv);
    }
}
