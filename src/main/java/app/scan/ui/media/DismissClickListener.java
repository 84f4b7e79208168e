/*
 * Dismisses the documents fragment's loading dialog on click; that dialog must already exist,
 * since the null check throws otherwise.
 */
package app.scan.ui.media;

import android.app.Dialog;
import android.view.View;

import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebDocsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final WebDocsFragment fragment;

    public DismissClickListener(WebDocsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Dialog loadingDialog = fragment.loadingDialog;
        Intrinsics.checkNotNull(loadingDialog);
        loadingDialog.dismiss();
    }
}
