/*
 * Long-pressing an image item switches the image fragment's adapter into edit mode. It also turns
 * on the host activity's selection mode when that activity is a WebFileManagerActivity.
 */
package app.scan.ui.media;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebImageFragment;

public final class ImageItemLongClickListener implements OnItemChildLongClickListener {
    public final WebImageFragment fragment;

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        FragmentActivity hostActivity = this.fragment.getActivity();

        WebFileManagerActivity activity = null;
        // getActivity returns null when the fragment is detached; instanceof is false for null, so
        // in that case only the adapter's editMode is set.
        if (hostActivity instanceof WebFileManagerActivity) {
            activity = (WebFileManagerActivity) hostActivity;
        }
        if (activity != null) {
            activity.setSelectionMode(true);
        }

        WebImageFragment.getAdapterOf(this.fragment).editMode = true;
        // Rebinds every item so all rows see the new editMode flag.
        WebImageFragment.getAdapterOf(this.fragment).notifyDataSetChanged();
        // Returning true marks the long click as handled.
        return true;
    }

    public ImageItemLongClickListener(WebImageFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
