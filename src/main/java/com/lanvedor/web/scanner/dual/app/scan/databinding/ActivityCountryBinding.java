/*
 * Holds typed references to the views of R.layout.activity_country. inflate builds the layout with
 * no parent and hands its root to bind. bind looks up each child by id and passes them in
 * constructor order, and the constructor only stores them.
 */
package com.lanvedor.web.scanner.dual.app.scan.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.web.scanner.dual.app.scan.R;

public final class ActivityCountryBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView countryRv;

    @NonNull
    public final android.widget.Space topSpace;

    @NonNull
    public final android.widget.EditText searchBar;

    @NonNull
    public final android.widget.ImageView clearButton;

    @NonNull
    public final com.lanvedor.web.scanner.dual.app.scan.ui.view.StatusBarView statusBar;

    @NonNull
    public final android.widget.Space bottomSpace;

    /**
     * Parameter names differ from the fields: countryList fills countryRv, and searchEditText
     * fills searchBar. The two ImageViews and the two Spaces share types, so either pair compiles
     * in swapped order.
     */
    public ActivityCountryBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        @NonNull android.widget.ImageView backButton,
        @NonNull androidx.recyclerview.widget.RecyclerView countryList,
        @NonNull android.widget.Space topSpace,
        @NonNull android.widget.EditText searchEditText,
        @NonNull android.widget.ImageView clearButton,
        @NonNull com.lanvedor.web.scanner.dual.app.scan.ui.view.StatusBarView statusBar,
        @NonNull android.widget.Space bottomSpace
    ) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.countryRv = countryList;
        this.topSpace = topSpace;
        this.searchBar = searchEditText;
        this.clearButton = clearButton;
        this.statusBar = statusBar;
        this.bottomSpace = bottomSpace;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityCountryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes do not become layout params until the view
        // is attached somewhere.
        return bind(inflater.inflate(R.layout.activity_country, null, false));
    }

    @NonNull
    public static ActivityCountryBinding bind(@NonNull android.view.View root) {
        // The root must be a ConstraintLayout or the cast throws. A missing id leaves its field
        // null, since nothing here checks. clearButton receives the view with id search_icon, and
        // backButton the one with back_btn.
        return new ActivityCountryBinding((androidx.constraintlayout.widget.ConstraintLayout) root,
                root.findViewById(R.id.back_btn),
                root.findViewById(R.id.country_rv),
                root.findViewById(R.id.top_space),
                root.findViewById(R.id.search_bar),
                root.findViewById(R.id.search_icon),
                root.findViewById(R.id.status_bar),
                root.findViewById(R.id.bottom_space));
    }

}
