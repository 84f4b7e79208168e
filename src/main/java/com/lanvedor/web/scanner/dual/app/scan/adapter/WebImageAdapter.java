/*
 * Binds WebMediaData items into item_file_image rows, with selection driven by the public editMode
 * flag. In edit mode a tap on the row root flips the item's checked flag and rebinds that row. The
 * click then goes on to any registered child-click listener, which therefore sees the new state.
 */
package com.lanvedor.web.scanner.dual.app.scan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;

import java.util.List;

public final class WebImageAdapter extends BaseQuickAdapter {
    /**
     * Read at bind time and at click time; rows already on screen keep their old look until they
     * are bound again.
     */
    public boolean editMode;

    /**
     * Glide loads the file path when the file exists, else the placeholder drawable. The signature
     * key is the id followed by the modified time, so id 12 and time 1700 give 121700, and a
     * changed time loads a new cover.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        WebMediaData webMediaData = (WebMediaData) item;
        CheckBox checkBox = (CheckBox) baseViewHolder.getView(R.id.cb_file_state);
        // Taps go to the row root instead, whose handler changes the item and rebinds the checkbox
        // from it.
        checkBox.setClickable(false);
        if (editMode) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(webMediaData.isChecked());
        } else {
            checkBox.setVisibility(View.GONE);
            // Holders are reused, so clearing stops an earlier item's checked state from carrying
            // over.
            checkBox.setChecked(false);
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(webMediaData.getFileExist() ? webMediaData.getFilePath() : Integer.valueOf(R.drawable.ic_file_place_holder)).placeholder(R.drawable.ic_file_place_holder)).signature(new ObjectKey("" + webMediaData.getId() + webMediaData.getLastModifiedTime()))).into((ImageView) baseViewHolder.getView(R.id.iv_cover));
    }

    @Override
    public void setOnItemChildClick(View view, int position) {
        // In edit mode a click on the item toggles its selection
        switch (view.getId()) {
            case R.id.cl_root:
                if (editMode) {
                    WebMediaData webMediaData = (WebMediaData) getData().get(position);
                    webMediaData.setChecked(!webMediaData.isChecked());
                    notifyItemChanged(position);
                    break;
                }
                break;
        }
        OnItemChildClickListener listener = getOnItemChildClickListener();
        if (listener != null) {
            listener.onItemChildClick(this, view, position);
        }
    }

    public WebImageAdapter(List<WebMediaData> list) {
        super(R.layout.item_file_image, list);
        addChildClickViewIds(R.id.cl_root);
        addChildLongClickViewIds(R.id.cl_root);
    }
}
