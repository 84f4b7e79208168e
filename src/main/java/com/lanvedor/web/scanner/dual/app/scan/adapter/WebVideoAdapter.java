/*
 * Binds WebMediaData video items into the same item_file_image layout used for images, adding a
 * duration label and the iv_lookup icon. Selection follows the public editMode flag as in
 * WebImageAdapter, except that a row-root tap reaches any registered child-click listener before
 * the item's checked flag is flipped.
 */
package com.lanvedor.web.scanner.dual.app.scan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData;

import app.scan.helper.CoroutineUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;

import java.util.List;

public final class WebVideoAdapter extends BaseQuickAdapter {
    public boolean editMode;

    /**
     * Both extra views are made visible on every bind because the layout is shared. The cover uses
     * the same Glide load and id-plus-modified-time key as WebImageAdapter, so a changed time
     * loads a new image.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        WebMediaData webMediaData = (WebMediaData) item;
        CheckBox checkBox = (CheckBox) baseViewHolder.getView(R.id.cb_file_state);
        if (editMode) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(webMediaData.isChecked());
        } else {
            checkBox.setVisibility(View.GONE);
            checkBox.setChecked(false);
        }
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_video_duration);
        textView.setVisibility(View.VISIBLE);
        // The label text is whatever formatDuration returns for the item's stored duration.
        textView.setText(CoroutineUtils.formatDuration(webMediaData.getDuration()));
        ((ImageView) baseViewHolder.getView(R.id.iv_lookup)).setVisibility(View.VISIBLE);
        ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(webMediaData.getFileExist() ? webMediaData.getFilePath() : Integer.valueOf(R.drawable.ic_file_place_holder)).placeholder(R.drawable.ic_file_place_holder)).signature(new ObjectKey("" + webMediaData.getId() + webMediaData.getLastModifiedTime()))).into((ImageView) baseViewHolder.getView(R.id.iv_cover));
    }

    @Override
    public void setOnItemChildClick(View view, int position) {
        // This runs before the toggle below, so the listener reads the checked flag as it was
        // before this tap.
        OnItemChildClickListener listener = getOnItemChildClickListener();
        if (listener != null) {
            listener.onItemChildClick(this, view, position);
        }
        // In edit mode a click on the item toggles its selection
        switch (view.getId()) {
            case R.id.cl_root:
                // Only a row-root tap in edit mode flips the flag and rebinds that row; other
                // clicks change nothing here.
                if (editMode) {
                    ((WebMediaData) getData().get(position)).setChecked(!((WebMediaData) getData().get(position)).isChecked());
                    notifyItemChanged(position);
                    break;
                }
                break;
        }
    }

    public WebVideoAdapter(List<WebMediaData> list) {
        super(R.layout.item_file_image, list);
        addChildClickViewIds(R.id.cl_root);
        addChildLongClickViewIds(R.id.cl_root);
    }
}
