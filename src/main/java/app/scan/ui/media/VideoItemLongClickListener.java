/*
 * Long-pressing a video item puts the video fragment's adapter into edit mode. When the host
 * activity is a WebFileManagerActivity, it also turns on that activity's selection mode.
 */
package app.scan.ui.media;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebVideoFragment;

public final class VideoItemLongClickListener implements OnItemChildLongClickListener {
    public final WebVideoFragment fragment;

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        FragmentActivity hostActivity = this.fragment.getActivity();

        WebFileManagerActivity activity = null;
        // A detached fragment's getActivity returns null, which fails instanceof, so then only the
        // adapter flag changes.
        if (hostActivity instanceof WebFileManagerActivity) {
            activity = (WebFileManagerActivity) hostActivity;
        }
        if (activity != null) {
            activity.setSelectionMode(true);
        }

        WebVideoFragment.getAdapterOf(this.fragment).editMode = true;
        // Rebinds every item so all rows see the new editMode flag.
        WebVideoFragment.getAdapterOf(this.fragment).notifyDataSetChanged();
        // Returning true consumes the long click.
        return true;
    }

    public VideoItemLongClickListener(WebVideoFragment fragment) {
        this.fragment = fragment;
    }
}
