/*
 * Lists WebMediaData documents by name and adds an edit mode in which tapping a row flips its
 * checked flag. convert shows the check icon or the more button based on editMode, and
 * setOnItemChildClick runs the caller's child-click listener before toggling and then rebinds that
 * row.
 */
package com.lanvedor.web.scanner.dual.app.scan.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData;

import java.util.List;

/**
 * 文档: RecyclerView
 */
public final class WebDocsAdapter extends BaseQuickAdapter<WebMediaData, BaseViewHolder> {

    /**
     * Read only in convert, so after changing it the adapter must be notified for rows to redraw.
     */
    public boolean editMode;

    public WebDocsAdapter(List<WebMediaData> fileData) {
        super(R.layout.item_file_docs, fileData);
        addChildClickViewIds(R.id.cl_root, R.id.iv_file_more);
        addChildLongClickViewIds(R.id.cl_root);
    }

    /**
     * 只处理 itemView 绑定
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, WebMediaData docData) {
        // 视图
        ImageView fileStateView = baseViewHolder.getView(R.id.iv_file_state); // 文件管理模式
        ImageView fileMoreView = baseViewHolder.getView(R.id.iv_file_more);
        if (editMode) {
            // INVISIBLE keeps the state icon's layout space whether or not the item is checked,
            // while the more button is removed from the layout entirely.
            if (docData.isChecked())
                fileStateView.setVisibility(View.VISIBLE);
            else
                fileStateView.setVisibility(View.INVISIBLE);
            fileMoreView.setVisibility(View.GONE);
        } else {
            fileStateView.setVisibility(View.INVISIBLE);
            fileMoreView.setVisibility(View.VISIBLE);
        }
        // 内容文字
        baseViewHolder.setText(R.id.tv_name, docData.getFileName());
    }

    @Override
    public void setOnItemChildClick(View v, int position) {
        // 自定义ItemClick
        if (getOnItemChildClickListener() != null) {
            // The listener sees the checked value from before this click's toggle.
            getOnItemChildClickListener().onItemChildClick(this, v, position);
        }
        if (editMode && v.getId() == R.id.cl_root) {
            getData().get(position).setChecked(!getData().get(position).isChecked());
            notifyItemChanged(position);
        }
    }
}
