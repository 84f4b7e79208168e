/*
 * Routes toolbar actions in the web file manager activity. Back either leaves the screen or, while
 * the toolbar is in editing mode, only exits selection mode. Share and repost send the checked
 * items' URIs for the current type through CoroutineUtils. Delete asks for confirmation in a
 * FileDeleteDialog whose text depends on the visible pager tab. Share, repost and delete act only
 * when the activity reports checked items, and each logs its toolbar action before acting.
 */
package app.filemanager;

import androidx.viewpager.widget.ViewPager;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ActivityFileManagerBinding;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebDocsFragment;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebImageFragment;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebVideoFragment;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.ToolBarView;

import app.scan.helper.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import ui.dialog.FileDeleteDialog;

/**
 * Dispatches on the toolbar action. HELP, ENTER_SELECT, DOWNLOAD and SELECTING do nothing.
 */
public final class ToolBarClickListener implements ToolBarView.ToolBarListener {
    /**
     * The activity that owns the toolbar. Every branch reads its state or calls its static
     * helpers.
     */
    public final WebFileManagerActivity activity;

    public ToolBarClickListener(WebFileManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(ToolBarView.ToolBarAction type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case BACK:
                // The toolbar's editing flag decides what Back means: outside editing it forwards
                // to onBackPressed, and inside editing it only closes selection mode and stays on
                // the screen.
                if (!WebFileManagerActivity.bindingOf(this.activity).toolBar.editing) {
                    this.activity.onBackPressed();
                    return;
                }
                this.activity.setSelectionMode(false);
                return;
            case SHARE:
                if (WebFileManagerActivity.hasCheckedItems(this.activity)) {
                    // Action types 1, 2 and 4 match the share, download and delete values the
                    // media listeners pass to logViewerAction.
                    WebFileManagerActivity.logToolBarAction(this.activity, 1);
                    WebFileManagerActivity activity = this.activity;
                    // The URIs come from the view model filtered by the activity's current type,
                    // so only checked items of that type are shared.
                    CoroutineUtils.shareFiles(activity, activity.getViewModel().getCheckedUrisByType(WebFileManagerActivity.getCurrentType(this.activity)));
                    return;
                }
                return;
            case REPOST:
                if (WebFileManagerActivity.hasCheckedItems(this.activity)) {
                    WebFileManagerActivity.logToolBarAction(this.activity, 2);
                    WebFileManagerActivity activity = this.activity;
                    // Repost uses the same checked-URI lookup as share and differs only in the
                    // CoroutineUtils call and the logged value.
                    CoroutineUtils.repostFiles(activity, activity.getViewModel().getCheckedUrisByType(WebFileManagerActivity.getCurrentType(this.activity)));
                    return;
                }
                return;
            case CLOSE_SELECT:
                this.activity.setSelectionMode(false);
                return;
            case DELETE:
                if (WebFileManagerActivity.hasCheckedItems(this.activity)) {
                    WebFileManagerActivity.logToolBarAction(this.activity, 4);
                    // The dialog is final so that the anonymous callback below can dismiss it.
                    final FileDeleteDialog fileDeleteDialog = new FileDeleteDialog(this.activity);
                    ViewPager viewPager = ((ActivityFileManagerBinding) this.activity.getBinding()).pager;
                    Intrinsics.checkNotNullExpressionValue(viewPager, "mBinding.pager");
                    // The pager position picks the fragment whose selection count chooses the
                    // prompt: 0 reads mImageFragment, 1 mVideoFragment and 2 mDocsFragment. Any
                    // other position keeps the empty message.
                    int currentItem = viewPager.getCurrentItem();
                    // The prompt depends on the current tab and on how many items it has selected
                    String message = "";
                    if (currentItem != 0) {
                        if (currentItem != 1) {
                            if (currentItem == 2) {
                                WebFileManagerActivity activity = this.activity;
                                WebDocsFragment webDocsFragment = activity.mDocsFragment;
                                if (webDocsFragment != null) {
                                    // A selectedCount above 1 selects the multi-item prompt. 0 or 1
                                    // selects the single-item one.
                                    message = activity.getString(webDocsFragment.selectedCount > 1 ? R.string.delete_multi_docs_tips : R.string.delete_a_doc_tips);
                                } else {
                                    // If the fragment field is unset, this throws instead of
                                    // falling back to a default prompt.
                                    Intrinsics.throwUninitializedPropertyAccessException("mDocsFragment");
                                    throw null;
                                }
                            }
                        } else {
                            WebFileManagerActivity activity = this.activity;
                            WebVideoFragment webVideoFragment = activity.mVideoFragment;
                            if (webVideoFragment != null) {
                                // For example, 3 selected videos pick delete_multi_video_tips,
                                // while 1 picks delete_a_video_tips.
                                message = activity.getString(webVideoFragment.selectedCount > 1 ? R.string.delete_multi_video_tips : R.string.delete_a_video_tips);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mVideoFragment");
                                throw null;
                            }
                        }
                    } else {
                        WebFileManagerActivity activity = this.activity;
                        WebImageFragment webImageFragment = activity.mImageFragment;
                        if (webImageFragment != null) {
                            // The same count rule applies to images: 2 or more selected give the
                            // multi-picture prompt.
                            message = activity.getString(webImageFragment.selectedCount > 1 ? R.string.delete_multi_pic_tips : R.string.delete_a_pic_tips);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mImageFragment");
                            throw null;
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(message, "when (mBinding.pager.cur…                        }");
                    fileDeleteDialog.setMessage(message);
                    // Confirm dismisses the dialog and then deletes the checked items through the
                    // activity. Cancel only dismisses and leaves the selection as it was.
                    FileDeleteDialog.FileDeleteListener callback = new FileDeleteDialog.FileDeleteListener() {
                        @Override
                        public void onConfirm() {
                            fileDeleteDialog.dismiss();
                            WebFileManagerActivity.deleteChecked(ToolBarClickListener.this.activity);
                        }

                        @Override
                        public void onCancel() {
                            fileDeleteDialog.dismiss();
                        }
                    };
                    Intrinsics.checkNotNullParameter(callback, "callback");
                    // The listener is set before show() so that it is in place when the dialog
                    // appears.
                    fileDeleteDialog.listener = callback;
                    fileDeleteDialog.show();
                    return;
                }
                return;
            case SELECT_ALL:
                // SELECT_ALL and UNSELECT_ALL share one helper and differ only in the boolean.
                // Neither requires existing checked items, and neither logs an action.
                WebFileManagerActivity.setAllChecked(this.activity, true);
                return;
            case UNSELECT_ALL:
                WebFileManagerActivity.setAllChecked(this.activity, false);
                return;
            default:
                return;
        }
    }
}
