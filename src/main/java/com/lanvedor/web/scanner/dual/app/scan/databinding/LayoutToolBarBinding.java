/*
 * Keeps the toolbar's views, each found by id under a single root view, as final fields so callers
 * reach them without looking them up again. bind is the one place the lookups happen. The
 * constructor only stores what it is given, and getRoot returns the same root that bind received.
 */
package com.lanvedor.web.scanner.dual.app.scan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.web.scanner.dual.app.scan.R;

/**
 * Binding for R.layout.layout_tool_bar, a merge layout inflated into ToolBarView; the root is the
 * ToolBarView itself.
 */
public final class LayoutToolBarBinding implements ViewBinding {
    /**
     * The view the lookups ran under; getRoot hands this back unchanged.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivRepost;
    @NonNull
    public final ImageView ivDownloadDelete;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSelect;
    /**
     * ConstraintLayout Groups: setting a Group's visibility applies to every view it references,
     * so one call switches a whole set of toolbar controls.
     */
    @NonNull
    public final Group gpEditing;
    @NonNull
    public final Group gpUnedit;

    /**
     * Stores the references without checking them; the parameter order must match the argument
     * order in bind.
     */
    public LayoutToolBarBinding(@NonNull View rootView, @NonNull ImageView ivBack, @NonNull ImageView ivHelp,
            @NonNull ImageView ivClose, @NonNull ImageView ivSelect, @NonNull ImageView ivShare,
            @NonNull ImageView ivRepost, @NonNull ImageView ivDownloadDelete, @NonNull TextView tvTitle,
            @NonNull TextView tvSelect, @NonNull Group gpEditing, @NonNull Group gpUnedit) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivHelp = ivHelp;
        this.ivClose = ivClose;
        this.ivSelect = ivSelect;
        this.ivShare = ivShare;
        this.ivRepost = ivRepost;
        this.ivDownloadDelete = ivDownloadDelete;
        this.tvTitle = tvTitle;
        this.tvSelect = tvSelect;
        this.gpEditing = gpEditing;
        this.gpUnedit = gpUnedit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolBarBinding bind(@NonNull View root) {
        // The layout must already be inflated into root before this runs, because each field is
        // whatever findViewById returns for that id under root.
        return new LayoutToolBarBinding(root, root.findViewById(R.id.iv_back), root.findViewById(R.id.iv_help),
                root.findViewById(R.id.iv_close), root.findViewById(R.id.iv_select), root.findViewById(R.id.iv_share),
                root.findViewById(R.id.iv_repost), root.findViewById(R.id.iv_download_delete),
                root.findViewById(R.id.tv_title), root.findViewById(R.id.tv_select),
                root.findViewById(R.id.gp_editing), root.findViewById(R.id.gp_unedit));
    }
}
