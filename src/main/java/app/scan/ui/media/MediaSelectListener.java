/*
 * Turns callbacks from the media list into fragment actions or EventBus events. A tap either plays
 * the file or, when the tap's select mode differs from the adapter's, posts an event to enter or
 * leave selection. A selection change posts an OperateEvent whose action depends on how many files
 * are selected. Each posted event carries the fragment's recent-layout flag, the adapter's
 * selected count and its file count without headers, all read when the callback fires.
 */
package app.scan.ui.media;

import com.lanvedor.web.scanner.dual.app.scan.adapter.RvMediaAdapter;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.BaseStatusFragment;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.ToolBarView;

import app.scan.bean.StatusFile;
import app.scan.bean.OperateEvent;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class MediaSelectListener implements RvMediaAdapter.MediaActionListener {
    public final BaseStatusFragment fragment;

    public MediaSelectListener(BaseStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, boolean selectMode, StatusFile mediaFile) {
        Intrinsics.checkNotNullParameter(mediaFile, "mediaFile");
        RvMediaAdapter adapter = BaseStatusFragment.getAdapter(this.fragment);
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // A matching mode means the tap is a plain open, so the file plays. A mismatch means the
        // tap switches selection mode, and nothing plays.
        if (adapter.selectMode == selectMode) {
            this.fragment.playMedia(mediaFile);
        } else {
            OperateEvent action;
            // A true selectMode posts ENTER_SELECT and a false one posts CLOSE_SELECT. Both report
            // the current counts; for example, a list of 12 files with none picked gives selected
            // 0 and total 12.
            if (selectMode) {
                action = new OperateEvent(ToolBarView.ToolBarAction.ENTER_SELECT, this.fragment.getIsRecentLayout(),
                        BaseStatusFragment.getAdapter(this.fragment).selectedFiles.size(),
                        BaseStatusFragment.getAdapter(this.fragment).getFilesWithoutHeaders().size(),
                        false, 16);
            } else {
                action = new OperateEvent(ToolBarView.ToolBarAction.CLOSE_SELECT, this.fragment.getIsRecentLayout(),
                        BaseStatusFragment.getAdapter(this.fragment).selectedFiles.size(),
                        BaseStatusFragment.getAdapter(this.fragment).getFilesWithoutHeaders().size(),
                        false, 16);
            }

            // The toolbar update is left to the EventBus subscribers; this listener never touches
            // the toolbar view itself.
            EventBus.getDefault().post(action);
        }
    }

    @Override
    public void onExpandClick(int position, StatusFile mediaFile) {
        Intrinsics.checkNotNullParameter(mediaFile, "mediaFile");
        // Expanding always plays the file, whatever the selection mode.
        this.fragment.playMedia(mediaFile);

    }

    @Override
    public void onSelectionChanged(boolean isSelected, boolean isAll, StatusFile mediaFile) {
        ToolBarView.ToolBarAction selecting = ToolBarView.ToolBarAction.SELECTING;
        Intrinsics.checkNotNullParameter(mediaFile, "mediaFile");
        // When isSelected is true, the selection state is reported through an event. When it is
        // false and isAll is true, this one file goes to downloadList as a single-item list. When
        // both are false, nothing happens.
        if (isSelected) {
            OperateEvent act;
            if (isAll) {
                int selectedCount = BaseStatusFragment.getAdapter(this.fragment).selectedFiles.size();
                // Zero is tested before the full-count case, so an empty list (0 selected of 0)
                // reports UNSELECT_ALL rather than SELECT_ALL. With 5 files, 0 selected gives
                // UNSELECT_ALL, 5 gives SELECT_ALL and 2 gives SELECTING.
                if (selectedCount == 0) {
                    act = new OperateEvent(ToolBarView.ToolBarAction.UNSELECT_ALL, this.fragment.getIsRecentLayout(),
                            0, BaseStatusFragment.getAdapter(this.fragment).getFilesWithoutHeaders().size(),
                            false, 16);
                } else if (selectedCount == BaseStatusFragment.getAdapter(this.fragment).getFilesWithoutHeaders().size()) {
                    act = new OperateEvent(ToolBarView.ToolBarAction.SELECT_ALL, this.fragment.getIsRecentLayout(),
                            BaseStatusFragment.getAdapter(this.fragment).selectedFiles.size(),
                            BaseStatusFragment.getAdapter(this.fragment).getFilesWithoutHeaders().size(),
                            false, 16);
                } else {
                    act = new OperateEvent(selecting, this.fragment.getIsRecentLayout(),
                            BaseStatusFragment.getAdapter(this.fragment).selectedFiles.size(),
                            BaseStatusFragment.getAdapter(this.fragment).getFilesWithoutHeaders().size(),
                            false, 16);
                }

            } else {
                // A single-item selection change always reports SELECTING with the current counts,
                // even when it leaves every file selected.
                act = new OperateEvent(selecting, this.fragment.getIsRecentLayout(),
                        BaseStatusFragment.getAdapter(this.fragment).selectedFiles.size(),
                        BaseStatusFragment.getAdapter(this.fragment).getFilesWithoutHeaders().size(),
                        false, 16);
            }

            EventBus.getDefault().post(act);
        } else if (isAll) {
            this.fragment.downloadList(CollectionsKt.arrayListOf(new StatusFile[]{mediaFile}));
        }

    }
}
