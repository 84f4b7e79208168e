package app.scan.ui.media;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebDocsFragment;

import q.r.b.g;

public final class DocsLongClickListener implements e.b.a.a.a.j.c {
    public final WebDocsFragment fragment;

    public DocsLongClickListener(WebDocsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A long press turns on selection mode on the host activity, only when it is a
     * WebFileManagerActivity. The adapter flag is set and redrawn in every case.
     */
    @Override
    public boolean a(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        g.e(adapter, "adapter");
        g.e(view, "view");

        FragmentActivity fragAct = fragment.getActivity();
        WebFileManagerActivity act = (WebFileManagerActivity) (fragAct instanceof WebFileManagerActivity ? fragAct : null);
        if (act != null) {
            act.setSelectionMode(true);
        }
        WebDocsFragment.getAdapterOf(fragment).selectMode = true;
        WebDocsFragment.getAdapterOf(fragment).notifyDataSetChanged();
        return true;
    }
}
