package app.scan.helper;

import android.content.DialogInterface;

import app.promote.ui.CompatWebView;

public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    public final CompatWebView owner;

    public DialogDismissHandler(CompatWebView owner) {
        this.owner = owner;
    }

    /**
     * Dismissing the dialog destroys the owner web view, so the view must not be used after that.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.destroy();
    }
}
