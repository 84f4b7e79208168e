package app.scan.helper;

import android.content.DialogInterface;

import app.promote.ui.CompatWebView;

public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    public final CompatWebView webView;

    public DialogDismissHandler(CompatWebView webView) {
        this.webView = webView;
    }

    /**
     * Dismissing the dialog destroys its web view, so the view must not be used after that.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.webView.destroy();
    }
}
