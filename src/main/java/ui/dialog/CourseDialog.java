/*
 * Shows a MaterialDialog from the given builder, sized to a fraction of the screen width and
 * centred on a transparent background, with an OK view that closes it. All setup happens in the
 * constructor and only when the dialog has a window; without one, binding stays unset and OK has
 * no click handler.
 */
package ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanvedor.web.scanner.dual.app.scan.databinding.DialogCourseBinding;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CourseDialog extends MaterialDialog {
    public DialogCourseBinding binding;

    public CourseDialog(Context context, MaterialDialog.Builder builder) {
        super(builder);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");

        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                int deviceWidth = context.getResources().getDisplayMetrics().widthPixels;
                // The width is the display width in pixels times 0.8888889, truncated; a display
                // 1080 pixels wide gives 960.
                layoutParams.width = (int) (0.8888889f * (float) deviceWidth);
            }

            window.setAttributes(layoutParams);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);

            View customView = getCustomView();
            // The builder must have supplied a custom view, or this check throws before anything
            // is bound.
            Intrinsics.checkNotNull(customView);
            DialogCourseBinding binding = DialogCourseBinding.bind(customView);
            Intrinsics.checkNotNullExpressionValue(binding, "DialogCourseBinding.bind(customView!!)");
            this.binding = binding;

            binding.tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p) {
                    CourseDialog.this.dismiss();
                }
            });
        }
    }

}
