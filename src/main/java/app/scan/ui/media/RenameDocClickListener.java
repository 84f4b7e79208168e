/*
 * Opens the rename dialog for one document from its popup menu. On click it closes the popup,
 * stores the chosen WebMediaData as the fragment's selectedMedia and builds a dialog held in the
 * fragment's loadingDialog field. It sizes the dialog to a share of the screen width and fills it
 * with the file name, split into an editable base name and a fixed suffix. The confirm view gets a
 * RenameClickListener given the edit field and the suffix; the cancel view gets a
 * DismissClickListener.
 */
package app.scan.ui.media;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import app.scan.helper.CoroutineUtils;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebDocsFragment;

import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class RenameDocClickListener implements View.OnClickListener {

    public final PopupWindow popupWindow;
    public final WebDocsFragment fragment;
    public final WebMediaData mediaData;

    @Override
    public final void onClick(View view) {
        AppCompatEditText etName;
        String baseName;
        Window window;
        this.popupWindow.dismiss();
        this.fragment.selectedMedia = this.mediaData;
        WebDocsFragment docsFragment = this.fragment;
        // Replaces any earlier dialog reference on the fragment.
        docsFragment.loadingDialog = new Dialog(this.fragment.requireContext());
        Dialog dialog = docsFragment.loadingDialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_docs_rename);
        dialog.setCancelable(true);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        window = dialog.getWindow();
        // Without a window, params keep their defaults and are never applied.
        if (window != null) {
            Window it = window;
            params.copyFrom(it.getAttributes());
            // the dialog takes about 80% of the screen width
            params.width = (int) ((float) CoroutineUtils.getScreenWidth(this.fragment.requireContext()) * 0.8055556F);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            it.setBackgroundDrawable(ResourcesCompat.getDrawable(this.fragment.getResources(), android.R.color.transparent, null));
        }

        this.mediaData.getFileName();
        Object found = dialog.findViewById(R.id.et_name);
        etName = (AppCompatEditText) found;
        found = dialog.findViewById(R.id.tv_file_suffix);
        TextView tvSuffix = (TextView) found;
        // The name splits at its last dot: the part before it is the editable name and the rest,
        // dot included, the fixed suffix, e.g. "a.b.pdf" shows as "a.b" and ".pdf". A name
        // without a dot has no suffix.
        String fullName = this.mediaData.getFileName();
        int dot = fullName.lastIndexOf('.');
        baseName = dot < 0 ? fullName : fullName.substring(0, dot);
        String fileSuffix = dot < 0 ? "" : fullName.substring(dot);
        tvSuffix.setText(fileSuffix);
        etName.setText(baseName);
        // The cursor starts after the base name, and focusing the field selects all of it, so
        // typing replaces the whole name.
        etName.setSelection(baseName.length());
        etName.setSelectAllOnFocus(true);
        // Starts with a null element and is shared with the rename listener.
        Ref.ObjectRef nameRef = new Ref.ObjectRef<>();
        found = dialog.findViewById(R.id.tv_delete);
        // The view with id tv_delete is the one given the rename handler.
        TextView tvDone = (TextView) found;
        tvDone.setOnClickListener(new RenameClickListener(this.fragment, nameRef, etName, this.mediaData, fileSuffix));
        found = dialog.findViewById(R.id.tv_cancel);
        TextView tvDismiss = (TextView) found;
        tvDismiss.setOnClickListener(new DismissClickListener(this.fragment));
        dialog.show();
        // params was copied from the window before show() and is applied after it, so any
        // attribute changed on the window in between is overwritten by that copy.
        window = dialog.getWindow();
        if (window != null) {
            window.setAttributes(params);
        }

    }

    public RenameDocClickListener(WebDocsFragment fragment, PopupWindow popupWindow, WebMediaData mediaData) {
        super();
        this.fragment = fragment;
        this.popupWindow = popupWindow;
        this.mediaData = mediaData;
    }
}
