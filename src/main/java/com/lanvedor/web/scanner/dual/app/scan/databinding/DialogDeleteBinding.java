/*
 * Wraps an already-inflated delete dialog view, keeping the message text and its two buttons;
 * callers inflate the layout and pass the root to bind.
 */
package com.lanvedor.web.scanner.dual.app.scan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.web.scanner.dual.app.scan.R;

/**
 * Binding for R.layout.dialog_delete: the message and the Cancel / Delete buttons.
 */
public final class DialogDeleteBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView tvMsg1;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    public DialogDeleteBinding(@NonNull View rootView, @NonNull TextView tvMsg1,
            @NonNull TextView tvCancel, @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.tvMsg1 = tvMsg1;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteBinding bind(@NonNull View rootView) {
        // Each lookup searches below rootView and infers TextView from the constructor's parameter
        // types; because the root is a plain View, no particular root layout type is required.
        return new DialogDeleteBinding(rootView, rootView.findViewById(R.id.tv_msg1),
                rootView.findViewById(R.id.tv_cancel), rootView.findViewById(R.id.tv_delete));
    }
}
