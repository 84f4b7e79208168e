/*
 * Sends clicks on an item's root, cover or photo view in the file details dialog to the fragment's
 * onContentClick; clicks on any other child view do nothing.
 */
package app.scan.ui.media;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.FileDetailsDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements OnItemChildClickListener {
    public final FileDetailsDialogFragment fragment;

    public ItemClickListener(FileDetailsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        // The position is not passed on; onContentClick gets only the fragment, so it works from
        // the fragment's own state.
        if (id == R.id.cl_root || id == R.id.iv_cover || id == R.id.photo_view) {
            FileDetailsDialogFragment.onContentClick(fragment);
        }
    }
}
