/*
 * Fills the image fragment's list from observed LiveData values and refreshes its adapter.
 */
package app.scan.ui.media;

import androidx.lifecycle.Observer;

import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebImageFragment;

import java.util.List;

public final class ImageDataObserver implements Observer {
    public final WebImageFragment fragment;

    @Override
    public void onChanged(Object value) {
        List files = (List) value;
        // A null value only sets the empty view and leaves the current items as they are; an empty
        // list sets the empty view and also clears them.
        if (files == null) {
            WebImageFragment.getAdapterOf(this.fragment).setEmptyView(WebImageFragment.createEmptyView(this.fragment));
        } else {
            files.size();
            if (files.isEmpty()) {
                WebImageFragment.getAdapterOf(this.fragment).setEmptyView(WebImageFragment.createEmptyView(this.fragment));
            }

            // The fragment's list is cleared and refilled in place rather than replaced, and then
            // the adapter is told that every item changed.
            List<WebMediaData> items = this.fragment.mediaList;
            items.clear();
            items = this.fragment.mediaList;
            items.addAll(files);
            WebImageFragment.getAdapterOf(this.fragment).notifyDataSetChanged();
        }
    }

    public ImageDataObserver(WebImageFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
