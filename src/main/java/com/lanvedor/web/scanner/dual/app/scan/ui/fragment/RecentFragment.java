/*
 * Inflates the recent-status layout into a view binding and answers the base status fragment's
 * configuration hooks: the folder to watch, fixed flags for checkboxes, saved-file handling and
 * the recent layout, and the binding's views to use as list and empty view. Toolbar actions reach
 * the page as events on the EventBus main thread. Only a DOWNLOAD event that arrives while this
 * fragment is resumed is handled here, by passing a copy of the adapter's current selection to
 * downloadList.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.adapter.RvMediaAdapter;
import com.lanvedor.web.scanner.dual.app.scan.databinding.FragmentRecentBinding;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.ToolBarView;

import java.io.File;
import java.util.ArrayList;

import app.media.status.StatusPaths;
import app.scan.bean.OperateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The chat app's status folder: every tile has its checkbox (ticked when already saved), and the
 * toolbar's download saves the selection into the Saved folder.
 */
public final class RecentFragment extends BaseStatusFragment {
    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater,
                                      ViewGroup container, Bundle savedInstanceState) {
        // The supplied inflater and container are ignored; the fragment's own inflater is used
        // with a null parent, so the root is not attached to any container here.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_recent, null, false);
        // missingId tracks which lookup is being tried, so the exception names the right view: it
        // starts at the empty view and moves to the list id only after the empty view is found. If
        // rv_recent alone is missing, the message names rv_recent.
        int missingId = R.id.ll_empty_view;
        LinearLayout linearLayout = inflate.findViewById(R.id.ll_empty_view);
        if (linearLayout != null) {
            missingId = R.id.rv_recent;
            RecyclerView recyclerView = inflate.findViewById(R.id.rv_recent);
            if (recyclerView != null) {
                return new FragmentRecentBinding((ConstraintLayout) inflate, linearLayout, recyclerView);
            }
        }
        // Reached only when a lookup returned null; getResourceName yields the full
        // package:type/name form for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        // The superclass runs first, so it sees every event, the DOWNLOAD one included, before
        // this page acts on it.
        super.onMessageEvent(event);
        // Only the page on screen saves, as the base class acts only when resumed.
        if (event instanceof OperateEvent && isResumed()
                && ((OperateEvent) event).type == ToolBarView.ToolBarAction.DOWNLOAD) {
            // When getAdapter yields null, the download event is dropped without saving anything.
            RvMediaAdapter mAdapter = getAdapter(this);
            if (mAdapter != null) {
                // The selection is copied into a new list, so later changes to selectedFiles do
                // not alter what downloadList receives.
                downloadList(new ArrayList<>(mAdapter.selectedFiles));
            }
        }
    }

    /** The newer shared-storage folder of the chat app when it exists, else the older one. */
    @Override
    public String getWatchPath() {
        // Existence is checked on every call, so the choice follows the file system at the moment
        // the path is asked for.
        return new File(StatusPaths.androidMediaStatusDir).exists()
                ? StatusPaths.androidMediaStatusDir : StatusPaths.whatsAppStatusDir;
    }

    /**
     * This flag and the others below are fixed answers to the base class's hooks; none depends on
     * state.
     */
    @Override
    public boolean getSkipSaved() {
        return true;
    }

    @Override
    public boolean getIsSaved() {
        return false;
    }

    @Override
    public View getEmptyView() {
        // The cast holds because getBinding returns what inflateBinding built; the ll_empty_view
        // layout serves as the empty view.
        return ((FragmentRecentBinding) this.getBinding()).contentLayout;
    }

    @Override
    public RecyclerView getListView() {
        return ((FragmentRecentBinding) this.getBinding()).recyclerView;
    }

    @Override
    public boolean getShowCheckbox() {
        return true;
    }

    @Override
    public boolean getIsRecentLayout() {
        return true;
    }
}
