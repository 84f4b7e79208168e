/*
 * Builds a delete confirmation from a MaterialDialog builder whose custom view holds a message
 * text, a cancel view and a delete view. When the dialog has a window, the constructor sizes and
 * centres it, binds the custom view, picks a singular or plural message from isSingle, and wires
 * both buttons to DialogClickListener with the caller's listener. Without a window none of this
 * runs, so binding stays null and the buttons have no handlers.
 */
package ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.WhatsAppWebApplication;
import com.lanvedor.web.scanner.dual.app.scan.databinding.DialogDeleteBinding;

import com.afollestad.materialdialogs.MaterialDialog;

import unnamed.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteDialog extends MaterialDialog {
    public DialogDeleteBinding binding;

    public DeleteDialog(Context context, boolean isSingle, MaterialDialog.Builder builder, DeleteDialogListener listener) {
        super(builder);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");

        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                int deviceWidth = context.getResources().getDisplayMetrics().widthPixels;
                // The width is the display width times 0.80833334, truncated; 1080 pixels gives
                // 873.
                layoutParams.width = (int) (0.80833334f * (float) deviceWidth);
            }

            window.setAttributes(layoutParams);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);

            View customView = getCustomView();
            // If the builder has no custom view, this check throws and nothing below is bound.
            Intrinsics.checkNotNull(customView);
            DialogDeleteBinding binding = DialogDeleteBinding.bind(customView);
            Intrinsics.checkNotNullExpressionValue(binding, "DialogDeleteBinding.bind(customView!!)");
            this.binding = binding;

            // A true isSingle uses the this-status string and a false one the these-statuses
            // string. The text comes from the application singleton's resources, not from the
            // passed context.
            if (isSingle) {
                DialogDeleteBinding binding1 = this.binding;
                // binding was assigned just above, so these uninitialized-property checks cannot
                // trip here.
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }

                TextView tvMsg1 = binding1.tvMsg1;
                Intrinsics.checkNotNullExpressionValue(tvMsg1, "mBinding.tvMsg1");
                tvMsg1.setText(WhatsAppWebApplication.getInstance().getString(R.string.want_delete_this_status));
            } else {
                DialogDeleteBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }

                TextView tvMsg1 = binding2.tvMsg1;
                Intrinsics.checkNotNullExpressionValue(tvMsg1, "mBinding.tvMsg1");
                tvMsg1.setText(WhatsAppWebApplication.getInstance().getString(R.string.want_delete_these_statuses));
            }

            DialogDeleteBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            // Cancel uses type 1 and delete uses type 0 (DialogClickListener: 0 confirms, 1
            // cancels). Both get the same listener exactly as passed in, so it may be null.
            binding3.tvCancel.setOnClickListener(new DialogClickListener(1, this, listener));

            DialogDeleteBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            binding4.tvDelete.setOnClickListener(new DialogClickListener(0, this, listener));
        }
    }

    /**
     * This is the callback contract for the two buttons. This class only passes the instance on
     * and never calls it itself.
     */
    public interface DeleteDialogListener {
        void onConfirm();

        void onCancel();
    }
}
