package ui.dialog;

import android.view.View;

/**
 * Type 0 is the cancel button and type 1 the delete button. dialog must be a FileDeleteDialog, or
 * the cast fails.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final Object dialog;

    public ButtonClickListener(int type, Object dialog) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FileDeleteDialog.FileDeleteListener listener;
        switch (this.type) {
            case 0:
                ((FileDeleteDialog) this.dialog).dismiss();
                listener = ((FileDeleteDialog) this.dialog).listener;
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case 1:
                ((FileDeleteDialog) this.dialog).dismiss();
                listener = ((FileDeleteDialog) this.dialog).listener;
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            default:
                throw null;
        }


    }
}
