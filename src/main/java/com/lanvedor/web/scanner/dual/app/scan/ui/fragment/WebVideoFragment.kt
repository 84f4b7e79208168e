/*
 * Lists web videos from the WebFileManagerViewModel shared with the host activity, laid out as a
 * three-column grid. initData first observes the videos LiveData, then configures the grid and its
 * spacing decoration. It wraps a new list in a WebVideoAdapter while keeping that same list in
 * mediaList, calls getVideos, and installs click and long-click listeners that hold this fragment.
 * Java code reads the adapter and selection count through the companion functions and public
 * fields.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvedor.web.scanner.dual.app.scan.R
import com.lanvedor.web.scanner.dual.app.scan.adapter.WebVideoAdapter
import com.lanvedor.web.scanner.dual.app.scan.base.BaseFragment
import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData
import com.lanvedor.web.scanner.dual.app.scan.databinding.FragmentImageBinding
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel
import com.lanvedor.web.scanner.dual.app.scan.ui.view.WebFileGridItemDecoration
import app.scan.ui.media.VideoDataObserver
import app.scan.ui.media.VideoItemLongClickListener
import app.scan.ui.media.WebVideoItemClickListener

class WebVideoFragment : BaseFragment<FragmentImageBinding>() {

    private val viewModel: WebFileManagerViewModel by activityViewModels()
    @JvmField
    var selectedCount = 0

    /**
     * Assigned in initData; calling getAdapterOf before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: WebVideoAdapter


    lateinit var mediaList: MutableList<WebMediaData>

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentImageBinding {
        return FragmentImageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The view is the lifecycle owner, so this observer goes with the view it updates.
        viewModel.videos.observe(viewLifecycleOwner, VideoDataObserver(this))
        with(binding.rv) {
            // Three columns; WebFileGridItemDecoration receives the same 3 as its first argument.
            layoutManager = GridLayoutManager(this@WebVideoFragment.context, 3)
            val itemDecoration = WebFileGridItemDecoration(
                3, 2f, false
            )
            addItemDecoration(itemDecoration)
            // Within with(binding.rv) this sets RecyclerView.adapter, and the also block copies
            // the reference into the fragment's own adapter field.
            adapter =
                WebVideoAdapter(ArrayList<WebMediaData>().also { mediaList = it })
                    .also { this@WebVideoFragment.adapter = it }
            viewModel.getVideos()

            this@WebVideoFragment.adapter.let {
                it.setOnItemChildClickListener(WebVideoItemClickListener(this@WebVideoFragment))
                it.setOnItemChildLongClickListener(VideoItemLongClickListener(this@WebVideoFragment))
            }

        }
    }

    companion object {
        /**
         * This exposes the adapter to Java code as a static.
         */
        @JvmStatic
        fun getAdapterOf(fragment: WebVideoFragment): WebVideoAdapter = with(fragment) {
            adapter
        }

        @JvmStatic
        fun createEmptyView(fragment: WebVideoFragment): View = with(fragment) {
            // The view is inflated against binding.rv for layout params but left unattached; the
            // !! fails with NullPointerException if tv_tips is missing.
            val emptyView = layoutInflater.inflate(
                R.layout.layout_web_files_empty, binding.rv, false
            )
            emptyView.findViewById<TextView>(R.id.tv_tips)!!.text =
                getString(R.string.no_web_videos)
            emptyView
        }
    }

}
