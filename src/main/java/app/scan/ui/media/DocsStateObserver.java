/*
 * Drives the documents fragment's loading dialog from posted DocRenameData updates, keyed on the
 * update's state.
 */
package app.scan.ui.media;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.filemanager.DocRenameData;
import app.media.status.StatusPaths;

import java.io.File;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebDocsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DocsStateObserver implements Observer {
	public final WebDocsFragment fragment;

    public DocsStateObserver(WebDocsFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public void onChanged(Object value) {
        DocRenameData renameData = (DocRenameData) value;
        // State 2 closes the dialog and updates the selected item, state 4 keeps the dialog open
        // and shows its tips text, and any other state just closes the dialog.
        switch(renameData.state) {
            case 2:
                Dialog dialog = fragment.loadingDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                FileData file = fragment.selectedMedia;
                // With no selected item the name and path are left alone, but the row at
                // selectedPosition is still redrawn.
                if (file != null) {
                    file.setFileName(renameData.newFileName);
                    // The rename moved the file too, into the app's files folder.
                    file.setFilePath(StatusPaths.appFilesDirPath + File.separator + renameData.newFileName);
                }

                // Only the one row at selectedPosition is rebound, so that position must still
                // match selectedMedia.
                WebDocsFragment.getAdapterOf(fragment).notifyItemChanged(fragment.selectedPosition);
                break;
            case 4:
                Dialog stateDialog = fragment.loadingDialog;
                Intrinsics.checkNotNull(stateDialog);
                // The tips view is looked up inside the dialog's own layout; the check throws if
                // that layout lacks it.
                TextView tips = (TextView) stateDialog.findViewById(R.id.tv_file_state_tips);
                Intrinsics.checkNotNullExpressionValue(tips, "tvTips");
                tips.setVisibility(View.VISIBLE);
                break;
            default:
                Dialog loadingDialog = fragment.loadingDialog;
                Intrinsics.checkNotNull(loadingDialog);
                loadingDialog.dismiss();
        }
	}
}
