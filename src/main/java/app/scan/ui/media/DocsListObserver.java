/*
 * Copies each posted document list into WebDocsFragment's mediaList and redraws its adapter,
 * setting an empty view when the list is null or empty.
 */
package app.scan.ui.media;

import androidx.lifecycle.Observer;

import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebDocsFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DocsListObserver implements Observer {
    public final WebDocsFragment fragment;

    public DocsListObserver(WebDocsFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public void onChanged(Object value) {
		List list = (List) value;
		// A null list only sets the empty view and leaves mediaList as it was; an empty list sets
		// it too but still goes on to clear mediaList.
		if (list == null) {
			WebDocsFragment.getAdapterOf(fragment).setEmptyView(WebDocsFragment.createEmptyView(fragment));
		} else {
			list.size();
			if (list.isEmpty()) {
				WebDocsFragment.getAdapterOf(fragment).setEmptyView(WebDocsFragment.createEmptyView(fragment));
			}

			List data = fragment.mediaList;
			if (data == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mData");
				throw null;
			} else {
				// Contents are replaced in place, clear then addAll, rather than assigning a new
				// list to the field.
				data.clear();
				data = fragment.mediaList;
				if (data == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mData");
					throw null;
				} else {
					data.addAll(list);
					WebDocsFragment.getAdapterOf(fragment).notifyDataSetChanged();
				}
			}
		}
	}
}
