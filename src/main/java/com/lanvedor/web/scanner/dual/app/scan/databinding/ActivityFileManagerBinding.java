/*
 * Holds the root, pager, tab and toolbar views of one screen. Unlike the other bindings it has no
 * inflate or bind, so a caller must look the views up and pass them in.
 */
package com.lanvedor.web.scanner.dual.app.scan.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityFileManagerBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final com.lanvedor.web.scanner.dual.app.scan.ui.view.CanBanScrollViewPager pager;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final com.lanvedor.web.scanner.dual.app.scan.ui.view.ToolBarView toolBar;

    /**
     * Every argument has a different type, so a misordered call fails to compile. Note that
     * pager comes second here.
     */
    public ActivityFileManagerBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        @NonNull com.lanvedor.web.scanner.dual.app.scan.ui.view.CanBanScrollViewPager pager,
        @NonNull com.google.android.material.tabs.TabLayout tabLayout,
        @NonNull com.lanvedor.web.scanner.dual.app.scan.ui.view.ToolBarView toolBar
    ) {
        // @NonNull is only an annotation: null arguments are stored as given and fail later, when
        // used.
        this.rootLayout = rootLayout;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        // Returns rootLayout, the first constructor argument, as the binding's root.
        return rootLayout;
    }

}
