/*
 * Shows the saved media list: builds its view binding from fragment_saved, supplies the list,
 * empty view, watched directory and flags as overrides of BaseStatusFragment, and reacts to events
 * delivered on the main thread. OperateEvent actions drive the RvMediaAdapter returned by
 * getAdapter: entering or leaving selection toggles its checkboxes and redraws every row, and
 * delete hands the adapter's selected files to deleteList. getEmptyView and getListView both cast
 * getBinding() to FragmentSavedBinding, so they rely on the binding made by inflateBinding.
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
import com.lanvedor.web.scanner.dual.app.scan.databinding.FragmentSavedBinding;

import app.media.status.StatusPaths;
import app.scan.bean.OperateEvent;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SavedFragment extends BaseStatusFragment {
    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater,
                                      ViewGroup container, Bundle savedInstanceState) {
        // The supplied inflater and container are not used; the layout is inflated with the
        // fragment's own inflater and no parent, so the returned root is not attached to
        // container.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_saved, null, false);
        // missingId always holds the ID being looked up, so the exception names the first view that
        // was missing. For example, if rv_saved is absent, the message names rv_saved.
        int missingId = R.id.ll_empty_view;
        final LinearLayout linearLayout = inflate.findViewById(R.id.ll_empty_view);
        if (linearLayout != null) {
            missingId = R.id.rv_saved;
            final RecyclerView recyclerView = inflate.findViewById(R.id.rv_saved);
            if (recyclerView != null) {
                // The cast throws ClassCastException unless the root of fragment_saved is a
                // ConstraintLayout.
                return new FragmentSavedBinding((ConstraintLayout)inflate, linearLayout, recyclerView);
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        // The base handler runs first for every event, including ones that are not an
        // OperateEvent.
        super.onMessageEvent(event);
        if ((event instanceof OperateEvent)) {
            OperateEvent operateEvent = (OperateEvent) event;
            // Switching on a null enum value would throw NullPointerException, so events without a
            // type are skipped.
            if (operateEvent.type != null) {
                // All other actions are ignored.
                switch (operateEvent.type) {
                    case DELETE:
                        RvMediaAdapter mAdapter = getAdapter(this);
                        // When the adapter is null, DELETE throws an uninitialized-property
                        // exception naming "mAdapter", while CLOSE_SELECT and ENTER_SELECT do nothing.
                        if (mAdapter != null) {
                            // The adapter's selectedFiles list is passed to deleteList.
                            deleteList(mAdapter.selectedFiles);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                    case CLOSE_SELECT:
                        RvMediaAdapter mAdapter2 = getAdapter(this);
                        if (mAdapter2 != null) {
                            // notifyDataSetChanged rebinds every visible row, so the checkbox flag
                            // takes effect on all of them at once and not only on rows bound
                            // later.
                            mAdapter2.showCheckbox = false;
                            mAdapter2.notifyDataSetChanged();
                            break;
                        } else break;
                    case ENTER_SELECT:
                        RvMediaAdapter mAdapter3 = getAdapter(this);
                        if (mAdapter3 != null) {
                            mAdapter3.showCheckbox = true;
                            mAdapter3.notifyDataSetChanged();
                            break;
                        } else break;
                }
            }
        }
    }

    @Override
    public String getWatchPath() {
        return StatusPaths.picturesStatusDir;
    }

    @Override
    public boolean getSkipSaved() {
        return false;
    }

    @Override
    public boolean getIsSaved() {
        return true;
    }


    @Override
    public View getEmptyView() {
        return ((FragmentSavedBinding)this.getBinding()).contentLayout;
    }

    @Override
    public RecyclerView getListView() {
        return ((FragmentSavedBinding)this.getBinding()).recyclerView;
    }

    @Override
    public boolean getShowCheckbox() {
        return false;
    }

    @Override
    public boolean getIsRecentLayout() {
        return false;
    }


}
