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
 * Dispatches on the enum ordinal, so reordering ToolBarAction constants silently rewires these
 * cases. Ordinals 2, 4, 7 and any above 9 do nothing.
 */
public final class ToolBarClickListener implements ToolBarView.ToolBarListener {
    public final WebFileManagerActivity activity;

    public ToolBarClickListener(WebFileManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(ToolBarView.ToolBarAction type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type.ordinal()) {
            case 0:
                // While editing, back only leaves selection mode. The screen is left only when not
                // editing.
                if (!WebFileManagerActivity.bindingOf(this.activity).toolBar.editing) {
                    this.activity.onBackPressed();
                    return;
                }
                this.activity.setSelectionMode(false);
                return;
            case 1:
                // Share, download and delete are ignored when nothing is checked.
                if (WebFileManagerActivity.hasCheckedItems(this.activity)) {
                    // Action types 1, 2 and 4 match the share, download and delete values the
                    // media listeners pass to logViewerAction.
                    WebFileManagerActivity.logToolBarAction(this.activity, 1);
                    WebFileManagerActivity webFileManagerActivity = this.activity;
                    // Only items checked in the type currently shown are shared. The same holds
                    // for download and delete.
                    CoroutineUtils.shareFiles(webFileManagerActivity, webFileManagerActivity.getViewModel().getCheckedUrisByType(WebFileManagerActivity.getCurrentType(this.activity)));
                    return;
                }
                return;
            case 3:
                if (WebFileManagerActivity.hasCheckedItems(this.activity)) {
                    WebFileManagerActivity.logToolBarAction(this.activity, 2);
                    WebFileManagerActivity webFileManagerActivity2 = this.activity;
                    CoroutineUtils.repostFiles(webFileManagerActivity2, webFileManagerActivity2.getViewModel().getCheckedUrisByType(WebFileManagerActivity.getCurrentType(this.activity)));
                    return;
                }
                return;
            case 5:
                this.activity.setSelectionMode(false);
                return;
            case 6:
                if (WebFileManagerActivity.hasCheckedItems(this.activity)) {
                    WebFileManagerActivity.logToolBarAction(this.activity, 4);
                    final FileDeleteDialog fileDeleteDialog = new FileDeleteDialog(this.activity);
                    ViewPager viewPager = ((ActivityFileManagerBinding) this.activity.getBinding()).pager;
                    Intrinsics.checkNotNullExpressionValue(viewPager, "mBinding.pager");
                    // Tab 0 uses the image fragment, 1 the video fragment and 2 the docs fragment.
                    // Any other index leaves the message empty.
                    int currentItem = viewPager.getCurrentItem();
                    // The prompt depends on the current tab and on how many items it has selected
                    String str = "";
                    if (currentItem != 0) {
                        if (currentItem != 1) {
                            if (currentItem == 2) {
                                WebFileManagerActivity webFileManagerActivity3 = this.activity;
                                WebDocsFragment webDocsFragment = webFileManagerActivity3.mDocsFragment;
                                if (webDocsFragment != null) {
                                    // A selectedCount above 1 selects the multi-item prompt. 0 or 1
                                    // selects the single-item one.
                                    str = webFileManagerActivity3.getString(webDocsFragment.selectedCount > 1 ? R.string.delete_multi_docs_tips : R.string.delete_a_doc_tips);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mDocsFragment");
                                    throw null;
                                }
                            }
                        } else {
                            WebFileManagerActivity webFileManagerActivity4 = this.activity;
                            WebVideoFragment webVideoFragment = webFileManagerActivity4.mVideoFragment;
                            if (webVideoFragment != null) {
                                str = webFileManagerActivity4.getString(webVideoFragment.selectedCount > 1 ? R.string.delete_multi_video_tips : R.string.delete_a_video_tips);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mVideoFragment");
                                throw null;
                            }
                        }
                    } else {
                        WebFileManagerActivity webFileManagerActivity5 = this.activity;
                        WebImageFragment webImageFragment = webFileManagerActivity5.mImageFragment;
                        if (webImageFragment != null) {
                            str = webFileManagerActivity5.getString(webImageFragment.selectedCount > 1 ? R.string.delete_multi_pic_tips : R.string.delete_a_pic_tips);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mImageFragment");
                            throw null;
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(str, "when (mBinding.pager.cur…                        }");
                    fileDeleteDialog.setMessage(str);
                    FileDeleteDialog.FileDeleteListener callback = new FileDeleteDialog.FileDeleteListener() {
                        @Override
                        public void onConfirm() {
                            // The dialog is dismissed before deleteChecked runs, so it is already
                            // gone while deletion proceeds.
                            fileDeleteDialog.dismiss();
                            WebFileManagerActivity.deleteChecked(ToolBarClickListener.this.activity);
                        }

                        @Override
                        public void onCancel() {
                            fileDeleteDialog.dismiss();
                        }
                    };
                    Intrinsics.checkNotNullParameter(callback, "callback");
                    fileDeleteDialog.listener = callback;
                    fileDeleteDialog.show();
                    return;
                }
                return;
            case 8:
                // 8 checks every item and 9 unchecks every item.
                WebFileManagerActivity.setAllChecked(this.activity, true);
                return;
            case 9:
                WebFileManagerActivity.setAllChecked(this.activity, false);
                return;
            default:
                return;
        }
    }
}
