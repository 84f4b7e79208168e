package com.lanvedor.web.scanner.dual.app.scan.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityStatusBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final com.lanvedor.web.scanner.dual.app.scan.ui.view.ToolBarView toolBar;

    @NonNull
    public final com.lanvedor.web.scanner.dual.app.scan.ui.view.CanBanScrollViewPager viewPager;

    /**
     * Same four view types as ActivityFileManagerBinding but in a different order: tabLayout,
     * toolBar, viewPager.
     */
    public ActivityStatusBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        @NonNull com.google.android.material.tabs.TabLayout tabLayout,
        @NonNull com.lanvedor.web.scanner.dual.app.scan.ui.view.ToolBarView toolBar,
        @NonNull com.lanvedor.web.scanner.dual.app.scan.ui.view.CanBanScrollViewPager viewPager
    ) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootLayout;
    }

}
