/*
 * Drives a RecyclerView of status images and videos split by month headers: mediaFiles supplies
 * rows, getItemViewType picks header (0) or media (1), and onCreateViewHolder and onBindViewHolder
 * build and fill the matching holder. Each media checkbox carries two flags: selected mirrors
 * select mode and, when false in select mode, marks a saved file that cannot be toggled; activated
 * means checked. Clicks either toggle membership in selectedFiles through toggleSelection or
 * forward to MediaActionListener. With skipSaved, isSaved looks up the saved-status folder to lock
 * files found there, and the payload bind refreshes only the checkbox.
 */
package com.lanvedor.web.scanner.dual.app.scan.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.media.status.StatusPaths;
import app.media.util.MediaTypes;
import app.media.util.ToastUtil;
import app.scan.bean.StatusFile;
import app.scan.ui.media.MediaFileFilter;
import app.scan.helper.CoroutineUtils;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.WhatsAppWebApplication;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ItemRvMediaBinding;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ItemRvMediaTitleBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.io.FileFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * 图片，视频适配器
 */
public final class RvMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read at bind time for the checkbox and expand view, but also read by the click handlers at
     * click time, so after changing it the list must be rebound or clicks and the visible checkbox
     * state disagree.
     */
    public boolean selectMode;
    /**
     * When false the checkbox is hidden in both bind paths, but its click listener is still
     * attached.
     */
    public boolean showCheckbox;
    /**
     * When true, files found by isSaved are shown as checked and cannot be toggled, and
     * getSelectableFiles leaves them out.
     */
    public boolean skipSaved;
    /**
     * Items with isHeader set are month headers (view type 0). All other items are media rows.
     */
    public ArrayList<StatusFile> mediaFiles = new ArrayList();
    /**
     * Files the user has checked, in the order they were added; membership is tested with
     * contains, so it relies on StatusFile equality, and toggleSelection keeps duplicates out.
     */
    public ArrayList<StatusFile> selectedFiles;
    /**
     * May be null; every callback site checks it before calling.
     */
    public MediaActionListener listener;

    /**
     * mediaFiles starts empty and selectedFiles is created fresh here, so a new adapter begins
     * with nothing checked.
     */
    public RvMediaAdapter(boolean selectMode, boolean showCheckbox, boolean savedPage, boolean skipSaved) {
        this.selectMode = selectMode;
        this.showCheckbox = showCheckbox;
        this.skipSaved = skipSaved;
        selectedFiles = new ArrayList<>();
    }

    /**
     * 获取媒体文件列表（不含日期分组）
     */
    public final ArrayList<StatusFile> getFilesWithoutHeaders() {
        // Iterates a snapshot copy of mediaFiles and returns a new list, keeping the original
        // order. Example: [header, a, header, b] gives [a, b].
        ArrayList<StatusFile> copy = new ArrayList<>();
        copy.addAll(mediaFiles);
        ArrayList<StatusFile> pickedList = new ArrayList<>();
        for (Object item : copy) {
            final boolean isHeader = ((StatusFile) item).isHeader;
            if (!isHeader) pickedList.add((StatusFile) item);
        }
        return pickedList;
    }

    /**
     * 获取可选的媒体文件列表（不含日期分组；skipSaved 时也不含已保存文件）
     */
    public final ArrayList<StatusFile> getSelectableFiles() {
        // With skipSaved each row costs one isSaved directory listing. Example: [header, a
        // (saved), b] gives [b] with skipSaved and [a, b] without.
        ArrayList<StatusFile> copy = new ArrayList<>();
        copy.addAll(mediaFiles);
        ArrayList<StatusFile> pickedList = new ArrayList<>();
        for (Object item : copy) {
            final StatusFile mediaFile = (StatusFile) item;
            final boolean selectable = skipSaved ? !mediaFile.isHeader && !isSaved(mediaFile) : !mediaFile.isHeader;
            if (selectable) pickedList.add((StatusFile) item);
        }
        return pickedList;
    }


    /**
     * A file counts as saved only if picturesStatusDir holds an entry with exactly the same name that
     * MediaTypes.isImageFile accepts. A missing folder, a null listing or any exception gives
     * false.
     */
    public final boolean isSaved(StatusFile mediaFile) {
        try {
            // The folder is rebuilt from StatusPaths.picturesStatusDir on every call, so a changed
            // path takes effect immediately and nothing is cached between calls.
            final File picturesStatusDir = new File(StatusPaths.picturesStatusDir);
            if (picturesStatusDir.exists() && picturesStatusDir.isDirectory()) {
                final File[] matchedFiles = picturesStatusDir.listFiles(new MediaFileFilter(mediaFile));
                return !(matchedFiles == null || matchedFiles.length == 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // These guards make a negative position, such as RecyclerView.NO_POSITION, or an empty
        // list fall back to media type 1 rather than indexing mediaFiles.
        if (position >= 0 && mediaFiles.size() != 0 && mediaFiles.get(position).isHeader) {
            return 0;
        } else {
            return 1;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers and media rows share the StatusFile type, so one lookup serves both branches;
        // the holder cast below must match the type onCreateViewHolder chose for this position.
        final StatusFile file = (StatusFile) mediaFiles.get(position);
        // 日期标题
        if (getItemViewType(position) == 0) {
            MediaFileTitleViewHolder titleHolder = (MediaFileTitleViewHolder) holder;
            // A header's own lastModified picks its month, and the pattern is formatted in the
            // device's default locale, so month names follow the system language.
            final long time = file.lastModified();
            final String format = StatusPaths.monthYearPattern;
            titleHolder.dateView.setText(new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time))); // 日期
        } else { // 媒体文件
            MediaFileViewHolder mediaHolder = (MediaFileViewHolder) holder;
            // Glide is bound to the application context, so loads are not cancelled by an Activity
            // or Fragment lifecycle; into() on the same ImageView still replaces the earlier
            // request when the holder is recycled.
            RequestManager requestManager = Glide.with(WhatsAppWebApplication.getInstance());
            String absolutePath = file.getAbsolutePath();
            RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class);
            requestBuilder.load(absolutePath);
            requestBuilder.into(mediaHolder.coverView);
            // 时间文字
            if (file.isVideo) {
                mediaHolder.timeView.setVisibility(View.VISIBLE);
                // The label appears only for videos, and shows the duration formatted by
                // CoroutineUtils.formatDuration.
                mediaHolder.timeView.setText(CoroutineUtils.formatDuration(file.duration));
            } else {
                mediaHolder.timeView.setVisibility(View.GONE);
            }
            // showCheckbox
            mediaHolder.checkbox.setSelected(selectMode);
            // selected was just set from selectMode; the branches below only set activated, except
            // the saved-file case, which clears selected to lock the box.
            if (showCheckbox) {
                mediaHolder.checkbox.setVisibility(View.VISIBLE);
                if (!selectMode) { // 非选择模式
                    // Outside select mode with skipSaved the box shows saved status, not
                    // selectedFiles membership.
                    if (skipSaved) mediaHolder.checkbox.setActivated(isSaved(file));
                    else mediaHolder.checkbox.setActivated(selectedFiles.contains(file));
                } else { // 选择模式
                    if (skipSaved && isSaved(file)) {
                        // 对于“可过滤已保存文件”的请求，
                        // 1. 当文件已保存时，checkbox 只显示选中状态，无论是否被选中
                        mediaHolder.checkbox.setSelected(false);
                        mediaHolder.checkbox.setActivated(true);
                    } else {
                        // 2. 其他情况下，按是否已选中设置状态
                        mediaHolder.checkbox.setActivated(selectedFiles.contains(file));
                    }
                }
            } else {
                mediaHolder.checkbox.setVisibility(View.GONE);
            }
            // The expand button appears only in select mode, whatever showCheckbox says.
            if (selectMode) {
                mediaHolder.expandView.setVisibility(View.VISIBLE);
            } else {
                mediaHolder.expandView.setVisibility(View.GONE);
            }
            // 点击事件
            mediaHolder.checkbox.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // In select mode a locked saved box (selected false) only shows the
                            // already_saved toast, and any other box inverts activated through
                            // toggleSelection. Outside select mode only skipSaved reacts, so with
                            // skipSaved false a checkbox tap does nothing.
                            if (selectMode) {
                                if (!skipSaved) {
                                    toggleSelection(RvMediaAdapter.this, !mediaHolder.checkbox.isActivated(), file, mediaHolder);
                                } else if (mediaHolder.checkbox.isSelected()) {
                                    toggleSelection(RvMediaAdapter.this, !mediaHolder.checkbox.isActivated(), file, mediaHolder);
                                } else {
                                    ToastUtil.showStringRes(R.string.already_saved);
                                }
                            } else if (skipSaved) {
                                // Activates the box at once and reports originNotify false with
                                // isSelected true; selectedFiles is not touched here, and a tap on
                                // an already activated box only shows the toast.
                                if (!mediaHolder.checkbox.isActivated()) {
                                    mediaHolder.checkbox.setActivated(true);
                                    MediaActionListener mediaActionListener = listener;
                                    if (mediaActionListener != null) {
                                        mediaActionListener.onSelectionChanged(false, true, file);
                                    }
                                } else {
                                    ToastUtil.showStringRes(R.string.already_saved);
                                }
                            }
                        }
                    }
            );
            // Same select-mode toggle as the checkbox; outside select mode the row goes to
            // onItemClick with longPress false, since inSelectMode is false there.
            holder.itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            boolean inSelectMode = selectMode;
                            if (inSelectMode) {
                                if (!skipSaved) {
                                    toggleSelection(RvMediaAdapter.this, !mediaHolder.checkbox.isActivated(), file, mediaHolder);
                                } else if (mediaHolder.checkbox.isSelected()) {
                                    toggleSelection(RvMediaAdapter.this, !mediaHolder.checkbox.isActivated(), file, mediaHolder);

                                } else {
                                    ToastUtil.showStringRes(R.string.already_saved);
                                }
                            } else {
                                MediaActionListener mediaActionListener = listener;
                                if (mediaActionListener != null) {
                                    mediaActionListener.onItemClick(position, inSelectMode, file);
                                }
                            }
                        }
                    }
            );
            // A long press outside select mode passes true; in select mode it passes false. Either
            // way the event is consumed, so the click listener does not run on release as well.
            holder.itemView.setOnLongClickListener(
                    new View.OnLongClickListener() {
                        @Override
                        public final boolean onLongClick(View view) {
                            boolean inSelectMode = selectMode;
                            if (inSelectMode) {
                                MediaActionListener mediaActionListener = listener;
                                if (mediaActionListener != null) {
                                    mediaActionListener.onItemClick(position, false, file);
                                }
                            } else {
                                MediaActionListener mediaActionListener = listener;
                                if (mediaActionListener != null) {
                                    mediaActionListener.onItemClick(position, true, file);
                                }
                            }
                            return true;
                        }
                    }
            );
            // Only this button calls onExpandClick, and it is visible only in select mode.
            mediaHolder.expandView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            MediaActionListener mediaActionListener = listener;
                            if (mediaActionListener != null) {
                                mediaActionListener.onExpandClick(position, file);
                            }
                        }
                    }
            );
        }
    }

    /**
     * 创建 ViewHolder 对象
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemRvMediaTitleBinding inflate = ItemRvMediaTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MediaFileTitleViewHolder(inflate);
        } else if (viewType == 1) {
            // Views are looked up one at a time. missingId holds the ID being checked, so the exception
            // names the first missing view.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_media, parent, false);
            int missingId = R.id.checkbox;
            ImageView checkbox = (ImageView) inflate.findViewById(R.id.checkbox);
            if (checkbox != null) {
                missingId = R.id.iv_cover;
                ImageView coverView = (ImageView) inflate.findViewById(R.id.iv_cover);
                if (coverView != null) {
                    missingId = R.id.iv_expand;
                    ImageView expandView = (ImageView) inflate.findViewById(R.id.iv_expand);
                    if (expandView != null) {
                        missingId = R.id.tv_time;
                        TextView timeView = (TextView) inflate.findViewById(R.id.tv_time);
                        if (timeView != null) {
                            // The root must be a ConstraintLayout; any other root type fails this
                            // cast with ClassCastException.
                            ConstraintLayout itemView = (ConstraintLayout) inflate;
                            ItemRvMediaBinding binding = new ItemRvMediaBinding(itemView, checkbox, coverView, expandView, timeView);
                            return new MediaFileViewHolder(binding);
                        }
                    }
                }
            }
            // Reached only when one of the four lookups returned null; getResourceName turns
            // missingId into its resource name for the message.
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // Unknown view types fall back to a header row.
            ItemRvMediaTitleBinding inflate = ItemRvMediaTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MediaFileTitleViewHolder(inflate);
        }
    }

    /**
     * 带 payload 的局部刷新绑定
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Any non-empty payload on a media row is treated as a checkbox-only refresh, and payload
        // contents are not inspected. Empty payloads or a header row fall through to the full
        // bind.
        StatusFile file = (StatusFile) this.mediaFiles.get(position);
        if (!payloads.isEmpty() && getItemViewType(position) != 0) {
            MediaFileViewHolder mediaHolder = (MediaFileViewHolder) holder;
            if (showCheckbox) {
                mediaHolder.checkbox.setVisibility(View.VISIBLE);
                // Select mode is inferred here from the checkbox's selected flag as the last bind
                // left it, not read from selectMode, so a mode change still needs a full rebind.
                if (!mediaHolder.checkbox.isSelected()) { // 未触发状态
                    if (skipSaved) mediaHolder.checkbox.setActivated(isSaved(file));
                    else mediaHolder.checkbox.setActivated(selectedFiles.contains(file));
                } else { // 已触发状态
                    if (skipSaved && isSaved(file)) {
                        // 对于“可过滤已保存文件”的请求，
                        // 1. 当文件已保存时，checkbox 只显示选中状态，无论是否被选中
                        mediaHolder.checkbox.setSelected(false);
                        mediaHolder.checkbox.setActivated(true);
                        return;
                    }
                    // 2. 其他情况下，按是否已选中设置状态
                    mediaHolder.checkbox.setActivated(selectedFiles.contains(file));
                }
                return;
            }
            // With showCheckbox false only the checkbox is hidden; cover, time label, expand view
            // and listeners keep what the last full bind set.
            mediaHolder.checkbox.setVisibility(View.GONE);
            return;
        }
        onBindViewHolder(holder, position);
    }

    /**
     * Sets the checkbox before updating selectedFiles, then reports with originNotify true. The
     * contains and remove calls depend on StatusFile equality.
     */
    public static final void toggleSelection(RvMediaAdapter adapter, boolean selected, StatusFile file, MediaFileViewHolder mediaHolder) {
        // Setting activated first means the box already shows the new state when the listener
        // runs.
        mediaHolder.checkbox.setActivated(selected);
        boolean contains = adapter.selectedFiles.contains(file);
        if (selected) {
            // The contains check keeps each file in the list at most once, and remove drops the
            // first equal entry.
            if (!contains) adapter.selectedFiles.add(file);
        } else {
            if (contains) adapter.selectedFiles.remove(file);
        }
        MediaActionListener mediaActionListener = adapter.listener;
        if (mediaActionListener != null) {
            mediaActionListener.onSelectionChanged(true, selected, file);
        }
    }

    @Override
    public int getItemCount() {
        return mediaFiles.size();
    }

    /**
     * Holds the four child views taken from ItemRvMediaBinding so binds need no further lookups.
     */
    public static final class MediaFileViewHolder extends RecyclerView.ViewHolder {
        public final ImageView coverView;
        public final ImageView expandView;
        public final TextView timeView;
        public final ImageView checkbox;

        public MediaFileViewHolder(ItemRvMediaBinding binding) {
            super(binding.rootView);
            this.coverView = binding.ivCover;
            this.expandView = binding.ivExpand;
            this.checkbox = binding.checkbox;
            this.timeView = binding.tvTime;
        }
    }

    public static final class MediaFileTitleViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;

        public MediaFileTitleViewHolder(ItemRvMediaTitleBinding binding) {
            super(binding.rootView);
            this.dateView = binding.dateText;
        }
    }

    /**
     * Accepts a file only when MediaTypes.isImageFile passes and its name equals the StatusFile's
     * name; Objects.equals treats two null names as equal and one null name as unequal.
     */
    public static final class FileNameFilter implements FileFilter {
        public final StatusFile mediaFile;

        public FileNameFilter(StatusFile mediaFile) {
            this.mediaFile = mediaFile;
        }

        @Override
        public final boolean accept(File file) {
            return MediaTypes.isImageFile(file) && Objects.equals(this.mediaFile.getName(), file.getName());
        }
    }

    public interface MediaActionListener {
        /**
         * longPress is true only for a long press outside select mode.
         */
        void onItemClick(int position, boolean longPress, StatusFile file);

        void onExpandClick(int pos, StatusFile file);

        /**
         * originNotify is true from toggleSelection in select mode, and false from the checkbox
         * tap that activates an item outside select mode with skipSaved.
         */
        void onSelectionChanged(boolean originNotify, boolean isSelected, StatusFile file);
    }
}
