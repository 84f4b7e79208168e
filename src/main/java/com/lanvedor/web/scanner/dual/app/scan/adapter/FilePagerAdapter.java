/*
 * Quick adapter for FileData built with layout ID 0 and a null data list, and reachable only
 * through its protected constructor.
 */
package com.lanvedor.web.scanner.dual.app.scan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData;

/**
 * 文件: 浏览
 */
public final class FilePagerAdapter extends BaseQuickAdapter<FileData, BaseViewHolder> {
    protected FilePagerAdapter() {
        super(0, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, FileData fileData) {
        // 不绑定任何视图
    }
}
