/*
 * Binds MediaFile items into item_file_details rows for a detail preview: items of type 1 load
 * into photo_view, and every other type loads into iv_cover with video_view shown. Both paths load
 * the file path only when fileExists is set, and the placeholder drawable otherwise.
 */
package com.lanvedor.web.scanner.dual.app.scan.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvedor.web.scanner.dual.app.scan.R;

import app.scan.bean.MediaFile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;

import java.util.ArrayList;

/**
 * 文件-详情预览
 */
public final class FileDetailsAdapter<T extends MediaFile> extends BaseQuickAdapter<T, BaseViewHolder> {

    public FileDetailsAdapter(ArrayList<T> data) {
        super(R.layout.item_file_details, data);
        // Clicks on these three views reach the adapter's child-click listener, not its item-click
        // listener.
        addChildClickViewIds(R.id.photo_view, R.id.iv_cover, R.id.cl_root);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, T fileData) {
        // setGone(id, true) hides the view, so type 1 hides the cover, the video view and the
        // control icon.
        if (fileData.type == 1) {
            baseViewHolder.setGone(R.id.photo_view, false);
            baseViewHolder.setGone(R.id.iv_cover, true);
            // 视频
            baseViewHolder.setGone(R.id.video_view, true);
            baseViewHolder.setGone(R.id.iv_video_ctrl, true);
            // 图片缓存
            Glide.with(getContext()).
                    load(fileData.fileExists ? fileData.filePath : R.drawable.ic_file_place_holder).
                    placeholder(R.drawable.ic_file_place_holder).
                    signature(new ObjectKey("" + fileData.type + fileData.lastModified)).
                    into((ImageView) baseViewHolder.getView(R.id.photo_view));
        } else {
            baseViewHolder.setGone(R.id.photo_view, true);
            baseViewHolder.setGone(R.id.iv_cover, false);
            // 视频
            baseViewHolder.setGone(R.id.video_view, false);
            // iv_video_ctrl stays hidden in both branches. The Glide signature joins type and
            // lastModified, e.g. type 2 and 1700000000000 give "21700000000000", so a changed
            // timestamp forces a fresh load instead of a cached image.
            baseViewHolder.setGone(R.id.iv_video_ctrl, true);
            //  缩略图
            Glide.with(getContext()).load(fileData.fileExists ? fileData.filePath : R.drawable.ic_file_place_holder).
                    placeholder(R.drawable.ic_file_place_holder).
                    signature(new ObjectKey("" + fileData.type + fileData.lastModified)).
                    into((ImageView) baseViewHolder.getView(R.id.iv_cover));
        }
    }
}
