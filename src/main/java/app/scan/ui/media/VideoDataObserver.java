/*
 * Fills the video fragment's list from observed LiveData values and refreshes its adapter.
 */
package app.scan.ui.media;

import androidx.lifecycle.Observer;

import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebVideoFragment;

import java.util.List;

public final class VideoDataObserver implements Observer {
    public final WebVideoFragment fragment;

    @Override
    public void onChanged(Object value) {
        List files = (List) value;
        // A null value only sets the empty view and keeps the current items; an empty list also
        // sets the empty view and then clears them.
        if (files == null) {
            WebVideoFragment.getAdapterOf(this.fragment).setEmptyView(WebVideoFragment.createEmptyView(this.fragment));
        } else {
            files.size();
            if (files.isEmpty()) {
                WebVideoFragment.getAdapterOf(this.fragment).setEmptyView(WebVideoFragment.createEmptyView(this.fragment));
            }

            // The list is cleared and refilled in place, not replaced, before a full adapter
            // refresh.
            List<WebMediaData> items = this.fragment.mediaList;
            items.clear();
            items = this.fragment.mediaList;
            items.addAll(files);
            WebVideoFragment.getAdapterOf(this.fragment).notifyDataSetChanged();
        }
    }

    public VideoDataObserver(WebVideoFragment fragment) {
        this.fragment = fragment;
    }
}
