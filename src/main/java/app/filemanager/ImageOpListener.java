package app.filemanager;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel;

import app.scan.helper.CoroutineUtils;

import app.scan.ui.media.DefaultMediaActionListener;

import o.a.g0;
import o.a.q0;

/**
 * Image viewer actions. Share, download and delete record action values 1, 2 and 4, matching the
 * toolbar's action types.
 */
public final class ImageOpListener extends DefaultMediaActionListener {
    public final WebFileManagerActivity activity;

    public ImageOpListener(WebFileManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(int position) {
        WebFileManagerActivity.onDeleteRequested();
        WebFileManagerViewModel viewModel = this.activity.getViewModel();
        if (viewModel != null) {
            // The deletion is launched rather than awaited, so action 4 is recorded before the
            // delete may have finished.
            CoroutineUtils.launch$default(q0.a, g0.a(), null, new DeleteImageCoroutine(viewModel, position, null), 2, null);
            WebFileManagerActivity.setMediaAction(this.activity, 4);
            return;
        }
        throw null;
    }

    @Override
    public void onDownload(int position) {
        WebFileManagerActivity.setMediaAction(this.activity, 2);
    }

    @Override
    public void onShare(int position) {
        WebFileManagerActivity.setMediaAction(this.activity, 1);
    }
}
