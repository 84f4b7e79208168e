/*
 * A toolbar view that inflates its own layout, sends seven image buttons to one click handler, and
 * reports each tap to an optional ToolBarListener as a ToolBarAction. Two view groups swap between
 * an editing look and a normal look, and the editing flag records which one is showing. The
 * download/delete button stores its mode in its selected state: selected means DOWNLOAD and
 * unselected means DELETE. setTitle, setDownloadDeleteChecked and onClick all read or write that
 * same flag. setSelectedCount enables or dims that button depending on how many items are
 * selected.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.databinding.LayoutToolBarBinding;

import java.util.Objects;

public final class ToolBarView extends ConstraintLayout implements View.OnClickListener {

    public LayoutToolBarBinding mBinding;
    public Context mContext;
    public ToolBarListener listener;
    /**
     * True after showEditing; false after showUnedit or setTitle, which calls showUnedit.
     */
    public boolean editing;

    public ToolBarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root attaches the layout's children here, so binding to this
        // view right after finds the toolbar views.
        inflate(getContext(), R.layout.layout_tool_bar, this);
        mContext = getContext();
        mBinding = LayoutToolBarBinding.bind(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivHelp.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(this);
        mBinding.ivSelect.setOnClickListener(this);
        mBinding.ivShare.setOnClickListener(this);
        mBinding.ivRepost.setOnClickListener(this);
        mBinding.ivDownloadDelete.setOnClickListener(this);
    }

    /**
     * For example, a mask of 6 ignores both downloadMode and helpVisible and uses DOWNLOAD with
     * help hidden. Every call also resets the toolbar to the unedited look.
     */
    public static void setTitle(ToolBarView toolBarView, String title, DownloadMode downloadMode, boolean helpVisible, int defaultsMask) {
        // Set bits in the mask mark arguments that take their default values
        if ((defaultsMask & 2) != 0) {
            downloadMode = DownloadMode.DOWNLOAD;
        }
        if ((defaultsMask & 4) != 0) {
            helpVisible = false;
        }
        toolBarView.mBinding.tvTitle.setText(title);
        toolBarView.setHelpVisible(helpVisible);
        toolBarView.showUnedit();
        ImageView imageView = toolBarView.mBinding.ivDownloadDelete;
        boolean downloadSelected = false;
        // Any mode other than DELETE selects the button, and onClick later reports a selected
        // button as DOWNLOAD.
        if (downloadMode != DownloadMode.DELETE) {
            downloadSelected = true;
        }
        imageView.setSelected(downloadSelected);
    }

    /**
     * The value is inverted, so checked true puts the button into DELETE mode and false puts it
     * into DOWNLOAD mode.
     */
    public final void setDownloadDeleteChecked(boolean checked) {
        mBinding.ivDownloadDelete.setSelected(!checked);
    }

    public final void setHelpVisible(boolean visible) {
        if (visible) {
            mBinding.ivHelp.setVisibility(View.VISIBLE);
            return;
        }
        // GONE rather than INVISIBLE, so the hidden help icon takes no layout space.
        mBinding.ivHelp.setVisibility(View.GONE);
    }

    public final void showEditing() {
        this.editing = true;
        mBinding.gpEditing.setVisibility(View.VISIBLE);
        mBinding.gpUnedit.setVisibility(View.GONE);
    }

    public final void showUnedit() {
        this.editing = false;
        mBinding.gpEditing.setVisibility(View.GONE);
        mBinding.gpUnedit.setVisibility(View.VISIBLE);
    }

    public final void selectAllChecked() {
        mBinding.ivSelect.setSelected(true);
    }

    public final void unselectAllChecked() {
        mBinding.ivSelect.setSelected(false);
    }

    /**
     * Writes the count, a space, then the selected label, so a count of 3 gives "3 " followed by
     * that string.
     */
    public final void setSelectedCount(int count) {
        TextView textView = mBinding.tvSelect;
        StringBuilder sb = new StringBuilder();
        sb.append(count);
        sb.append(' ');
        Context context = this.mContext;
        boolean hasSelection = false;
        sb.append(context.getString(R.string.selected));
        textView.setText(sb.toString());
        // At zero or below, the download/delete button is dimmed to half opacity and disabled, so
        // it delivers no taps until at least one item is selected.
        if (count > 0) {
            hasSelection = true;
        }
        if (hasSelection) {
            mBinding.ivDownloadDelete.setAlpha(1.0f);
            mBinding.ivDownloadDelete.setEnabled(true);
            return;
        }
        mBinding.ivDownloadDelete.setAlpha(0.5f);
        mBinding.ivDownloadDelete.setEnabled(false);
    }

    @Override
    public void onClick(View view) {

        if (Objects.equals(view, mBinding.ivBack)) {
                ToolBarListener listener = this.listener;
                // With no listener set, the tap is dropped without effect.
                if (listener != null) {
                    listener.onAction(ToolBarAction.BACK);
                    return;
                }
                return;
            }

            if (Objects.equals(view, mBinding.ivHelp)) {
                ToolBarListener listener = this.listener;
                if (listener != null) {
                    listener.onAction(ToolBarAction.HELP);
                    return;
                }
                return;
            }

            if (Objects.equals(view, mBinding.ivClose)) {
                ToolBarListener listener = this.listener;
                if (listener != null) {
                    listener.onAction(ToolBarAction.CLOSE_SELECT);
                    return;
                }
                return;
            }

            // The button's state is flipped before notifying, so the action matches the new state:
            // an unselected button becomes selected and SELECT_ALL is sent. The flip happens even
            // when no listener is set.
            if (Objects.equals(view, mBinding.ivSelect)) {
                ImageView imageView = mBinding.ivSelect;
                imageView.setSelected(!mBinding.ivSelect.isSelected());
                ToolBarListener listener = this.listener;
                if (listener != null) {
                    listener.onAction(mBinding.ivSelect.isSelected() ? ToolBarAction.SELECT_ALL : ToolBarAction.UNSELECT_ALL);
                    return;
                }
                return;
            }

            if (Objects.equals(view, mBinding.ivShare)) {
                ToolBarListener listener = this.listener;
                if (listener != null) {
                    listener.onAction(ToolBarAction.SHARE);
                    return;
                }
                return;
            }

            if (Objects.equals(view, mBinding.ivRepost)) {
                ToolBarListener listener = this.listener;
                if (listener != null) {
                    listener.onAction(ToolBarAction.REPOST);
                    return;
                }
                return;
            }

            if (Objects.equals(view, mBinding.ivDownloadDelete)) {
                ToolBarListener listener = this.listener;
                if (listener != null) {
                    // The mode is read from the button's selected state, which is what setTitle
                    // and setDownloadDeleteChecked wrote.
                    listener.onAction(mBinding.ivDownloadDelete.isSelected() ? ToolBarAction.DOWNLOAD : ToolBarAction.DELETE);
                    return;
                }
                return;
            }
        }

    public interface ToolBarListener {
        void onAction(ToolBarAction toolBarAction);
    }

    public enum ToolBarAction {
        BACK,
        SHARE,
        HELP,
        REPOST,
        ENTER_SELECT,
        CLOSE_SELECT,
        DELETE,
        DOWNLOAD,
        SELECT_ALL,
        UNSELECT_ALL,
        SELECTING
    }

    public enum DownloadMode {
        DELETE,
        DOWNLOAD
    }
}
