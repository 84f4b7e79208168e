package app.scan.ui.media;

import android.app.Dialog;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.filemanager.DocRenameData;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebDocsFragment;

import q.r.b.g;

public final class DocsStateObserver<T> implements Observer {
	public final WebDocsFragment fragment;

    public DocsStateObserver(WebDocsFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public void onChanged(Object t) {
        DocRenameData it = (DocRenameData) t;
        // State 2 closes the loading dialog and shows the new name on the selected row. State 4
        // keeps the dialog open and reveals its tips text. Any other state just closes it.
        switch(it.state) {
            case 2:
                Dialog dialog = fragment.loadingDialog;
                // Every branch needs loadingDialog to be non-null when a state arrives.
                g.c(dialog);
                dialog.dismiss();
                FileData file = fragment.selectedMedia;
                if (file != null) {
                    file.setFileName(it.newFileName);
                }

                WebDocsFragment.getAdapterOf(fragment).notifyItemChanged(fragment.selectedPosition);
                break;
            case 4:
                Dialog stateDialog = fragment.loadingDialog;
                g.c(stateDialog);
                TextView tips = (TextView) stateDialog.findViewById(R.id.tv_file_state_tips);
                g.d(tips, "tvTips");
                tips.setVisibility(0);
                break;
            default:
                Dialog loadingDialog = fragment.loadingDialog;
                g.c(loadingDialog);
                loadingDialog.dismiss();
        }
	}
}
