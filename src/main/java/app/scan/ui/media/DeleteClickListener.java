/*
 * Acts on the item at the fragment's curPosition in mediaList after stopping playback, reading and
 * writing the fragment's fields directly, so the fragment's list, position and adapter are shared
 * state. The listener hears of a download or delete before the list changes, so the index it gets
 * still points at the affected item. On a confirmed delete the item is removed, the adapter is
 * told, and then the dialog either closes on an empty list or moves onto a valid position and
 * reloads its title and content.
 */
package app.scan.ui.media;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scan.bean.MediaFile;
import ui.dialog.FileDeleteDialog;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.FileDetailsDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickListener implements View.OnClickListener {
    public final FileDetailsDialogFragment fragment;

    public DeleteClickListener(FileDetailsDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * An unsaved item is downloaded and marked saved. A saved item instead asks for
     * confirmation to delete it.
     */
    @Override
    public final void onClick(View it) {
        FileDetailsDialogFragment.stopPlayback(fragment);
        // Worked out before any removal, because removing shrinks the list: with 3 items and
        // curPosition 2 this is true, and it later skips the range redraw since no rows follow the
        // removed one.
        boolean autoClose = fragment.curPosition == fragment.mediaList.size() - 1;
        if (!((MediaFile) fragment.mediaList.get(fragment.curPosition)).isSaved) {
            MediaActionListener listener = fragment.listener;
            if (listener != null) {
                // Called before isSaved is set, while curPosition still names the item being
                // downloaded.
                listener.onDownload(fragment.curPosition);
            }

            Object item = fragment.mediaList.get(fragment.curPosition);
            Intrinsics.checkNotNullExpressionValue(item, "mData[mCurPosition]");
            MediaFile mediaFile = (MediaFile) item;
            mediaFile.isSaved = true;
            fragment.mediaList.set(fragment.curPosition, mediaFile);
            // Redraws so the button reflects the new saved state.
            fragment.refresh();
        } else {
            final FileDeleteDialog dialog = new FileDeleteDialog(fragment.requireContext());
            String displayText;
            // Type 1 uses the pic text, 2 the video text and 4 the doc text; any other type falls
            // back to the pic text.
            switch (fragment.type) {
                case 1:
                    displayText = fragment.getString(R.string.delete_a_pic_tips);
                    break;
                case 2:
                    displayText = fragment.getString(R.string.delete_a_video_tips);
                    break;
                case 4:
                    displayText = fragment.getString(R.string.delete_a_doc_tips);
                    break;
                default:
                    displayText = fragment.getString(R.string.delete_a_pic_tips);
            }
            Intrinsics.checkNotNullExpressionValue(displayText, "when (mType) {\n         \u2026c_tips)\n                }");

            dialog.setMessage(displayText);
            FileDeleteDialog.FileDeleteListener callback = new FileDeleteDialog.FileDeleteListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    MediaActionListener listener = fragment.listener;
                    if (listener != null) {
                        // Reported before the removal below, so the listener can still look up the
                        // item at this index in its own list.
                        listener.onDelete(fragment.curPosition);
                    }

                    fragment.mediaList.remove(fragment.curPosition);
                    // Uses the old curPosition, which is the removed row's index; clamping happens
                    // later.
                    FileDetailsDialogFragment.getAdapter(fragment).notifyItemRemoved(fragment.curPosition);
                    // When the removed item was not last, the rows after it shift left by one and
                    // need rebinding, either as a range or as a full refresh when shouldRefreshAll
                    // says so.
                    if (!autoClose) {
                        if (!fragment.shouldRefreshAll()) {
                            RecyclerView.Adapter adapter = FileDetailsDialogFragment.getAdapter(fragment);
                            // The range runs from the removed index to the end: with 4 items left
                            // and curPosition 1, rows 1 to 3 are rebound.
                            adapter.notifyItemRangeChanged(
                                fragment.curPosition, fragment.mediaList.size() - fragment.curPosition);
                        } else {
                            FileDetailsDialogFragment.getAdapter(fragment).notifyDataSetChanged();
                        }
                    }
                    // An empty list leaves nothing to show, so the whole dialog is dismissed.
                    if (fragment.mediaList.size() <= 0) {
                        fragment.dismiss();
                    } else {
                        int current = fragment.curPosition;
                        int newPosition;
                        // Clamps into the shrunken list: removing index 2 of 3 leaves size 2, so 2
                        // >= 2 gives 1; removing a middle item keeps the same index, which now
                        // holds the next item.
                        if (current <= 0) {
                            newPosition = 0;
                        } else if (current >= fragment.mediaList.size()) {
                            newPosition = fragment.mediaList.size() - 1;
                        } else {
                            newPosition = fragment.curPosition;
                        }

                        fragment.curPosition = newPosition;
                        fragment.currentFile = (MediaFile) fragment.mediaList.get(newPosition);
                        TextView title = fragment.tvTitle;
                        if (title == null) {
                            // tvTitle must have been set up before a delete is confirmed, or this
                            // throws.
                            Intrinsics.throwUninitializedPropertyAccessException("mTvTile");
                            throw null;
                        }
                        MediaFile currentFile = fragment.currentFile;
                        Intrinsics.checkNotNull(currentFile);
                        title.setText((CharSequence) currentFile.fileName);
                        boolean changed = fragment.changed;
                        // The fragment is flagged changed before its content is reloaded for the
                        // new position.
                        fragment.changed = true;
                        fragment.loadContent();
                    }
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            };
            Intrinsics.checkNotNullParameter(callback, "callback");
            // The callback is attached before show so the dialog's buttons reach it.
            dialog.listener = callback;
            dialog.show();
        }

    }
}
