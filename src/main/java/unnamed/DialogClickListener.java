/*
 * A click listener for the delete dialog's buttons: for types 0 and 1 it dismisses the dialog and
 * then reports to the optional listener, with 0 calling onConfirm and 1 calling onCancel.
 */
package unnamed;

import android.view.View;

import ui.dialog.DeleteDialog;

public final class DialogClickListener implements View.OnClickListener {

    // 0 confirms, 1 cancels
    public final int type;

    public final DeleteDialog dialog;

    public final DeleteDialog.DeleteDialogListener listener;

    public DialogClickListener(int type, DeleteDialog dialog, DeleteDialog.DeleteDialogListener listener) {
        this.type = type;
        this.dialog = dialog;
        this.listener = listener;
    }

    /**
     * Any type other than 0 or 1 throws a NullPointerException before the dialog is dismissed.
     */
    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                throw null;
            }
            this.dialog.dismiss();
            DeleteDialog.DeleteDialogListener callback = this.listener;
            if (callback != null) {
                callback.onCancel();
            }
            return;
        }
        // Dismissing before the callback means the callback runs with the dialog already closed;
        // with a null listener the click only closes it.
        this.dialog.dismiss();
        DeleteDialog.DeleteDialogListener callback = this.listener;
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
