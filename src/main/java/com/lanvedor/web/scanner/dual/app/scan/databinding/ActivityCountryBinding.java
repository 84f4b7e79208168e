package com.lanvedor.web.scanner.dual.app.scan.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the country screen. Each final field is set once, in the constructor.
 */
public final class ActivityCountryBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView countryList;

    @NonNull
    public final android.widget.Space topSpace;

    @NonNull
    public final android.widget.EditText searchEditText;

    @NonNull
    public final android.widget.ImageView clearButton;

    @NonNull
    public final com.lanvedor.web.scanner.dual.app.scan.ui.view.StatusBarView statusBar;

    @NonNull
    public final android.widget.Space bottomSpace;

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
        this.countryList = countryList;
        this.topSpace = topSpace;
        this.searchEditText = searchEditText;
        this.clearButton = clearButton;
        this.statusBar = statusBar;
        this.bottomSpace = bottomSpace;
    }

    /**
     * Returns rootLayout, the view BaseActivity passes to setContentView.
     */
    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootLayout;
    }

}
