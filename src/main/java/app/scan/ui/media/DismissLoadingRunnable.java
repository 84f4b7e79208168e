package app.scan.ui.media;

import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.BaseStatusFragment;

import ui.dialog.WidthDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the fragment's loading dialog, so loadingDialog must be set before this runs. Being a
 * WidthDialog, it also notifies its DismissListener.
 */
public final class DismissLoadingRunnable implements Runnable {
    public final BaseStatusFragment fragment;

    public DismissLoadingRunnable(BaseStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        WidthDialog loadingDialog = this.fragment.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLoadingDialog");
            throw null;
        }
        loadingDialog.dismiss();

    }
}
