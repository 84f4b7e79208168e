/*
 * Handles both FileDeleteDialog buttons. Each click dismisses the dialog first and then, if the
 * dialog's listener is set, calls onCancel for type 0 or onConfirm for type 1, so the callback
 * runs with the dialog already closed.
 */
package ui.dialog;

import android.view.View;

/**
 * Type 0 is the cancel button and type 1 the delete button of the FileDeleteDialog.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final FileDeleteDialog dialog;

    public ButtonClickListener(int type, FileDeleteDialog dialog) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FileDeleteDialog.FileDeleteListener listener;
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                listener = this.dialog.listener;
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case 1:
                this.dialog.dismiss();
                listener = this.dialog.listener;
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            default:
                // Any type other than 0 or 1 throws a NullPointerException when clicked.
                throw null;
        }


    }
}
