/*
 * inflate creates the layout against an optional parent and hands the root to bind. bind looks up
 * each child by id and stores it through the constructor, and the final fields then stay fixed for
 * the binding's life.
 */
package com.lanvedor.web.scanner.dual.app.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.web.scanner.dual.app.scan.R;

/**
 * Binding for R.layout.fragment_file_details, the full-screen viewer: its pages, top bar and
 * bottom bar of actions.
 */
public final class FragmentFileDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivRepost;
    @NonNull
    public final ImageView ivDownloadDelete;

    /**
     * Arguments are positional, with five ImageViews and two LinearLayouts among them, so swapping
     * same-typed ones compiles and binds the wrong view.
     */
    public FragmentFileDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
            @NonNull LinearLayout llTop, @NonNull LinearLayout llBottom, @NonNull ImageView ivClose,
            @NonNull TextView tvTitle, @NonNull ImageView ivShare, @NonNull ImageView ivPlay,
            @NonNull ImageView ivRepost, @NonNull ImageView ivDownloadDelete) {
        this.rootView = rootView;
        this.rv = rv;
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.ivShare = ivShare;
        this.ivPlay = ivPlay;
        this.ivRepost = ivRepost;
        this.ivDownloadDelete = ivDownloadDelete;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFileDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout_ attributes become params that suit it, but
        // attaching is left to the next step. The parent may be null when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_file_details, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, and then parent must not be null or this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFileDetailsBinding bind(@NonNull View root) {
        // The root must be a ConstraintLayout or the cast throws. Each field's id is its name in
        // snake case, as with ivDownloadDelete and iv_download_delete. A missing id stores null.
        return new FragmentFileDetailsBinding((ConstraintLayout) root, root.findViewById(R.id.rv),
                root.findViewById(R.id.ll_top), root.findViewById(R.id.ll_bottom), root.findViewById(R.id.iv_close),
                root.findViewById(R.id.tv_title), root.findViewById(R.id.iv_share), root.findViewById(R.id.iv_play),
                root.findViewById(R.id.iv_repost), root.findViewById(R.id.iv_download_delete));
    }
}
