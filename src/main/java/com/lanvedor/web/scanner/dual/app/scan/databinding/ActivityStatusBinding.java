/*
 * Holds the root, tab, toolbar and pager views of R.layout.activity_status. inflate finds them and
 * the constructor stores them unchanged.
 */
package com.lanvedor.web.scanner.dual.app.scan.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityStatusBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabView;

    @NonNull
    public final com.lanvedor.web.scanner.dual.app.scan.ui.view.ToolBarView toolBarView;

    @NonNull
    public final com.lanvedor.web.scanner.dual.app.scan.ui.view.CanBanScrollViewPager vpStatus;

    /**
     * Same four view types as ActivityFileManagerBinding but in a different order: tabView,
     * toolBarView, vpStatus.
     */
    public ActivityStatusBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        @NonNull com.google.android.material.tabs.TabLayout tabView,
        @NonNull com.lanvedor.web.scanner.dual.app.scan.ui.view.ToolBarView toolBarView,
        @NonNull com.lanvedor.web.scanner.dual.app.scan.ui.view.CanBanScrollViewPager vpStatus
    ) {
        // Fields keep the constructor's names, so each id maps one to one: tab_view, tool_bar_view
        // and vp_status.
        this.rootLayout = rootLayout;
        this.tabView = tabView;
        this.toolBarView = toolBarView;
        this.vpStatus = vpStatus;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityStatusBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // R is written out in full because this file does not import it.
        android.view.View root = inflater.inflate(com.lanvedor.web.scanner.dual.app.scan.R.layout.activity_status, null, false);
        // findViewById takes its result type from the parameter, so the cast is checked at this
        // call. A view with the right id but the wrong class throws ClassCastException, while a
        // missing id passes null through.
        return new ActivityStatusBinding((androidx.constraintlayout.widget.ConstraintLayout) root,
                root.findViewById(com.lanvedor.web.scanner.dual.app.scan.R.id.tab_view),
                root.findViewById(com.lanvedor.web.scanner.dual.app.scan.R.id.tool_bar_view),
                root.findViewById(com.lanvedor.web.scanner.dual.app.scan.R.id.vp_status));
    }

}
