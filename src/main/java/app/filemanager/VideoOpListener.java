/*
 * Handles actions from the web file manager's video viewer. Share and repost only record their
 * action through logViewerAction. Delete starts a coroutine on the main dispatcher that runs the
 * video deletion for the given position, then records the delete action.
 */
package app.filemanager;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

import app.scan.ui.media.DefaultMediaActionListener;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Video viewer actions. Share, repost and delete record action values 1, 2 and 4, matching the
 * toolbar's action types.
 */
public final class VideoOpListener extends DefaultMediaActionListener {
    public final WebFileManagerActivity activity;

    public VideoOpListener(WebFileManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(int position) {
        WebFileManagerActivity.tag();
        WebFileManagerViewModel viewModel = this.activity.getViewModel();
        if (viewModel != null) {
            // Because the coroutine runs in GlobalScope, the deletion is not bound to the
            // activity's lifecycle. The delete is logged right after the launch is scheduled,
            // whether or not the deletion has finished.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                DeleteVideosCoroutineKt.deleteVideosCoroutine(viewModel, position);
                return Unit.INSTANCE;
            });
            WebFileManagerActivity.logViewerAction(this.activity, 4);
            return;
        }
        throw null;
    }

    @Override
    public void onRepost(int position) {
        // Repost has no effect here beyond recording the action value.
        WebFileManagerActivity.logViewerAction(this.activity, 2);
    }

    @Override
    public void onShare(int position) {
        WebFileManagerActivity.logViewerAction(this.activity, 1);
    }
}
