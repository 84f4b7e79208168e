package app.scan.ui.media;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.FileDetailsDialogFragment;

import q.r.b.g;

public final class ItemClickListener implements e.b.a.a.a.j.b {
    public final FileDetailsDialogFragment fragment;

    public ItemClickListener(FileDetailsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        g.e(adapter, "adapter");
        g.e(view, "view");
        int id = view.getId();
        if (id == R.id.cl_root || id == R.id.iv_cover || id == R.id.photo_view) {
            FileDetailsDialogFragment.onContentClick(fragment);
        }
    }
}
