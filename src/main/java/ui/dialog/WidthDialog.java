/*
 * A MaterialDialog stretched to the full width returned by CoroutineUtils.getScreenWidth and
 * centred on a transparent background, which tells an optional DismissListener whenever it is
 * dismissed. Each window step is skipped when there is no window, but the listener is still
 * stored.
 */
package ui.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.scan.helper.CoroutineUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;

public final class WidthDialog extends MaterialDialog {
    public DismissListener listener;

    public WidthDialog(MaterialDialog.Builder builder, DismissListener listener) {
        super(builder);

        Intrinsics.checkNotNullParameter(builder, "builder");

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams;
        if (window != null) {
            layoutParams = window.getAttributes();
        } else {
            layoutParams = null;
        }

        if (layoutParams != null) {
            layoutParams.width = CoroutineUtils.getScreenWidth(this.getContext());
        }

        if (window != null) {
            window.setAttributes(layoutParams);
        }

        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }

        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        this.listener = listener;
    }

    public interface DismissListener {
        void dismiss();
    }

    @Override
    public void dismiss() {
        // super.dismiss runs first, so the listener is notified after the dialog has closed. With
        // a null listener, dismissing only closes the dialog.
        super.dismiss();
        DismissListener listener = this.listener;
        if (listener != null) {
            listener.dismiss();
        }

    }
}
