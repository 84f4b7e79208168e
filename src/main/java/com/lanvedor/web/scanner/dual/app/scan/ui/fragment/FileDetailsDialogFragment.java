/*
 * Shows a list of media files as full-width horizontal pages, one per swipe, and keeps the title
 * and controls in step with the page the user settles on. setData must run before the view is
 * created, because onViewCreated builds the adapter from mediaList and loadContent reads
 * currentFile. curPosition, currentFile and isPlaying are the shared state: the scroll listener
 * moves the first two, and stopPlayback and updatePlayState change the third. Video players are
 * released both when a page is recycled and when the view is destroyed.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.adapter.FileDetailsAdapter;
import com.lanvedor.web.scanner.dual.app.scan.databinding.FragmentFileDetailsBinding;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.TextureVideoView;

import java.util.ArrayList;

import app.scan.bean.MediaFile;
import app.scan.ui.media.DeleteClickListener;
import app.scan.ui.media.ItemClickListener;
import app.scan.ui.media.MediaActionListener;
import unnamed.FileDetailsClickListener;

/**
 * Full-screen viewer of images and videos, added over android.R.id.content (so it is not shown as
 * a dialog) and swiped page by page. Its buttons report to listener: close, share, repost, play or
 * pause a video, and download or delete (by the shown file's isSaved flag).
 */
public class FileDetailsDialogFragment<T extends MediaFile> extends DialogFragment {
    /** 1 images, 2 videos, 4 documents. */
    public int type;
    /**
     * The adapter is built from whatever list this holds when onViewCreated runs.
     */
    public ArrayList<T> mediaList = new ArrayList<>();
    /**
     * Index into mediaList of the shown page; the scroll listener moves it to the fully visible
     * page.
     */
    public int curPosition;
    /**
     * Always set together with curPosition, so it equals mediaList.get(curPosition).
     */
    public MediaFile currentFile;
    /** The file the play control last acted on. */
    public MediaFile lastFile;
    public MediaActionListener listener;
    public TextView tvTitle;
    public LinearLayoutManager mLayoutManager;
    /**
     * Changed only by updatePlayState; stopPlayback trusts it to match the player.
     */
    public boolean isPlaying;
    public boolean changed;
    public FragmentFileDetailsBinding binding;
    public FileDetailsAdapter<T> adapter;

    /**
     * position must be a valid index into list, since list.get throws for any other value.
     */
    public void setData(ArrayList<T> list, int position) {
        this.mediaList = list;
        this.curPosition = position;
        this.currentFile = list.get(position);
    }

    public void setListener(MediaActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFileDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle = binding.tvTitle;
        // Combined with the PagerSnapHelper below, every fling settles on exactly one full page.
        mLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        binding.rv.setLayoutManager(mLayoutManager);
        new PagerSnapHelper().attachToRecyclerView(binding.rv);
        adapter = new FileDetailsAdapter<>(mediaList);
        adapter.setOnItemChildClickListener(new ItemClickListener(this));
        binding.rv.setAdapter(adapter);
        // A page that leaves the screen frees its player.
        binding.rv.setRecyclerListener(holder -> videoViewOf(holder.itemView).release());
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Pausing as soon as a drag starts keeps a video from playing on the page being
                // left.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    stopPlayback(FileDetailsDialogFragment.this);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This returns NO_POSITION when no page is fully visible. For example, after a
                    // swipe from page 2 to page 3 it returns 3, so curPosition becomes 3 and the
                    // title updates; a swipe that snaps back to 2 changes nothing.
                    int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION && position != curPosition) {
                        curPosition = position;
                        currentFile = mediaList.get(position);
                        showCurrent();
                    }
                }
            }
        });
        // The numbers are action types that FileDetailsClickListener switches on: 0 close, 1
        // share, 2 repost, 3 play.
        binding.ivClose.setOnClickListener(new FileDetailsClickListener(0, this));
        binding.ivShare.setOnClickListener(new FileDetailsClickListener(1, this));
        binding.ivRepost.setOnClickListener(new FileDetailsClickListener(2, this));
        binding.ivPlay.setOnClickListener(new FileDetailsClickListener(3, this));
        binding.ivDownloadDelete.setOnClickListener(new DeleteClickListener(this));
        loadContent();
    }

    /** Shows the file at curPosition: its page, title, play control and download/delete button. */
    public void loadContent() {
        // showCurrent is called directly afterwards rather than waiting for the scroll listener to
        // update the title and controls.
        mLayoutManager.scrollToPosition(curPosition);
        showCurrent();
    }

    private void showCurrent() {
        tvTitle.setText(currentFile.fileName);
        // Type 2 is video, so only video pages show the play control.
        binding.ivPlay.setVisibility(currentFile.type == 2 ? View.VISIBLE : View.GONE);
        refresh();
    }

    /** Selected shows the download icon (file not yet saved), otherwise the delete icon. */
    public void refresh() {
        binding.ivDownloadDelete.setSelected(!currentFile.isSaved);
    }

    public boolean shouldRefreshAll() {
        return false;
    }

    /**
     * Toggles rather than sets, so each call must match one real change of play state; the icon's
     * selected state mirrors the flag.
     */
    public void updatePlayState() {
        isPlaying = !isPlaying;
        binding.ivPlay.setSelected(isPlaying);
    }

    /** Pauses the shown video, if one plays. */
    public static void stopPlayback(FileDetailsDialogFragment<?> fragment) {
        if (fragment.isPlaying) {
            // Null when that page is not laid out; in that case only the flag is reset.
            View page = fragment.mLayoutManager.findViewByPosition(fragment.curPosition);
            if (page != null) {
                videoViewOf(page).pause();
            }
            fragment.updatePlayState();
        }
    }

    public static FileDetailsAdapter getAdapter(FileDetailsDialogFragment<?> fragment) {
        return fragment.adapter;
    }

    /** A tap on the picture shows or hides the bars. */
    public static void onContentClick(FileDetailsDialogFragment<?> fragment) {
        // The top bar's visibility decides the state of both bars, which keeps them shown or
        // hidden together.
        int visibility = fragment.binding.llTop.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        fragment.binding.llTop.setVisibility(visibility);
        fragment.binding.llBottom.setVisibility(visibility);
    }

    private static TextureVideoView videoViewOf(View page) {
        // Every page layout must contain video_view.
        return page.findViewById(R.id.video_view);
    }

    @Override
    public void onDestroyView() {
        // Only pages still attached are children here; pages already recycled were released by the
        // recycler listener.
        for (int i = 0; i < binding.rv.getChildCount(); i++) {
            videoViewOf(binding.rv.getChildAt(i)).release();
        }
        super.onDestroyView();
    }
}
