package app.scan.ui.media;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.scan.helper.CoroutineUtils;
import app.filemanager.DocRenameData;
import app.filemanager.RenameFileCoroutine;
import app.media.util.ToastUtil;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebDocsFragment;

import o.a.g0;
import o.a.q0;

import q.r.b.g;
import q.r.b.j;

public final class RenameClickListener implements View.OnClickListener {
    public final WebDocsFragment fragment;
    public final j nameRef;
	public final AppCompatEditText nameEditText;
	public final WebMediaData mediaData;
	public final String fileExtension;

	public RenameClickListener(WebDocsFragment fragment, j nameRef, AppCompatEditText nameEditText,
	        WebMediaData mediaData, String fileExtension) {
        this.fragment = fragment;
		this.nameRef = nameRef;
		this.nameEditText = nameEditText;
		this.mediaData = mediaData;
		this.fileExtension = fileExtension;
    }

	@Override
	public final void onClick(View view) {
		// The entered text is stored in nameRef before the check, so holders of nameRef see the
		// latest input.
		nameRef.a = String.valueOf(nameEditText.getText());
		
		if (q.w.f.h((String) nameRef.a)) {
			// Shows the prompt to enter a file name and starts no rename.
			ToastUtil.showFormatted(fragment.getString(R.string.input_file_name_tips));
		} else {
			// The new name is the entered text plus fileExtension, for example "report" + ".pdf"
			// gives "report.pdf".
			DocRenameData renameData = new DocRenameData(
					mediaData.getFileName(),
					(String)nameRef.a + fileExtension, 1);
			String message = "showFileRenameDialog docRenameData: " + renameData;
			WebFileManagerViewModel viewModel = WebDocsFragment.getViewModelOf(fragment);
			if (viewModel == null) {
				throw null;
			} else {
				g.e(renameData, "docRenameData");
				// The rename runs in a launched RenameFileCoroutine; its result reaches
				// DocsStateObserver as a state change.
				CoroutineUtils.launch(q0.a, g0.a(), null, new RenameFileCoroutine(viewModel, renameData, null), 2, null);
			}
		}
	}
}
