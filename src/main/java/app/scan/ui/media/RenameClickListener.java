/*
 * Confirms a document rename. It reads the typed name and rejects a blank one with a toast.
 * Otherwise it launches the view model's renameFile on the main dispatcher with a DocRenameData
 * that maps the old file name to the new name plus the kept extension, starting in state 1.
 */
package app.scan.ui.media;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.text.StringsKt;
import app.filemanager.DocRenameData;
import app.filemanager.RenameFileCoroutineKt;
import app.media.util.ToastUtil;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebDocsFragment;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RenameClickListener implements View.OnClickListener {
    public final WebDocsFragment fragment;
    /**
     * A shared holder: the typed text is written into it, so any other holder of the same ref sees
     * the latest input.
     */
    public final Ref.ObjectRef nameRef;
	public final AppCompatEditText nameEditText;
	public final WebMediaData mediaData;
	/**
	 * Appended to the typed name, so the user edits only the base name.
	 */
	public final String fileExtension;

	public RenameClickListener(WebDocsFragment fragment, Ref.ObjectRef nameRef, AppCompatEditText nameEditText,
	        WebMediaData mediaData, String fileExtension) {
        this.fragment = fragment;
		this.nameRef = nameRef;
		this.nameEditText = nameEditText;
		this.mediaData = mediaData;
		this.fileExtension = fileExtension;
    }

	@Override
	public final void onClick(View view) {
		nameRef.element = String.valueOf(nameEditText.getText());
		
		// Whitespace-only input such as three spaces counts as blank and is rejected.
		if (StringsKt.isBlank((String) nameRef.element)) {
			ToastUtil.showFormatted(fragment.getString(R.string.input_file_name_tips));
		} else {
			// If the old file is report.pdf, notes is typed and fileExtension is .pdf, the new
			// name is notes.pdf.
			DocRenameData renameData = new DocRenameData(
					mediaData.getFileName(),
					(String)nameRef.element + fileExtension, 1);
			WebFileManagerViewModel viewModel = WebDocsFragment.getViewModelOf(fragment);
			if (viewModel == null) {
				throw null;
			} else {
				Intrinsics.checkNotNullParameter(renameData, "docRenameData");
				// Launched on GlobalScope with the main dispatcher, so it is not cancelled with
				// the fragment.
				BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> RenameFileCoroutineKt.renameFile(viewModel, renameData, continuation));
			}
		}
	}
}
