/*
 * Wraps an already-inflated help dialog view and its OK button; callers inflate the layout
 * themselves and pass the root to bind.
 */
package com.lanvedor.web.scanner.dual.app.scan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.web.scanner.dual.app.scan.R;

/**
 * Binding for R.layout.dialog_course: the help text and its OK button.
 */
public final class DialogCourseBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView tvOk;

    public DialogCourseBinding(@NonNull View rootView, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCourseBinding bind(@NonNull View rootView) {
        // findViewById infers TextView from the constructor parameter, so no explicit cast is
        // written, and the root may be any View type.
        return new DialogCourseBinding(rootView, rootView.findViewById(R.id.tv_ok));
    }
}
