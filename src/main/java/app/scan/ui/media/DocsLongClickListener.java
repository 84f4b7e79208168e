/*
 * A long press on any item child switches the documents screen into selection mode, telling the
 * host activity when it is a WebFileManagerActivity and putting the fragment's adapter into edit
 * mode.
 */
package app.scan.ui.media;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebDocsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DocsLongClickListener implements OnItemChildLongClickListener {
    public final WebDocsFragment fragment;

    public DocsLongClickListener(WebDocsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");

        FragmentActivity hostActivity = fragment.getActivity();
        // Any other host is skipped without error; the adapter still enters edit mode below.
        WebFileManagerActivity activity = (WebFileManagerActivity) (hostActivity instanceof WebFileManagerActivity ? hostActivity : null);
        if (activity != null) {
            activity.setSelectionMode(true);
        }
        WebDocsFragment.getAdapterOf(fragment).editMode = true;
        // A full redraw, so every row is rebound with editMode now set.
        WebDocsFragment.getAdapterOf(fragment).notifyDataSetChanged();
        // Returning true reports the long click as handled.
        return true;
    }
}
