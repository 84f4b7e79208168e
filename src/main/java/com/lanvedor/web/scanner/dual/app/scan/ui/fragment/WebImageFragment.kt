/*
 * Shows web images from the activity-scoped WebFileManagerViewModel in a three-column grid.
 * initData observes the images LiveData, sets up the grid and its spacing decoration, and builds a
 * WebImageAdapter around a fresh list that mediaList also references. It then calls getImages and
 * attaches click and long-click listeners built with this fragment. The public selectedCount,
 * mediaList and the static companion functions let Java code reach the fragment's state.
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
import com.lanvedor.web.scanner.dual.app.scan.adapter.WebImageAdapter
import com.lanvedor.web.scanner.dual.app.scan.base.BaseFragment
import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData
import com.lanvedor.web.scanner.dual.app.scan.databinding.FragmentImageBinding
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel
import com.lanvedor.web.scanner.dual.app.scan.ui.view.WebFileGridItemDecoration
import app.scan.ui.media.ImageDataObserver
import app.scan.ui.media.ImageItemLongClickListener
import app.scan.ui.media.WebImageItemClickListener

class WebImageFragment : BaseFragment<FragmentImageBinding>() {

    private val viewModel: WebFileManagerViewModel by activityViewModels()
    /**
     * lateinit: getAdapterOf throws UninitializedPropertyAccessException if it is called before
     * initData assigns this.
     */
    lateinit var adapter: WebImageAdapter

    @JvmField
    var selectedCount = 0


    lateinit var mediaList: MutableList<WebMediaData>

    override fun initData() {
        // The view is the lifecycle owner, so this observer goes with the view it updates.
        viewModel.images.observe(viewLifecycleOwner, ImageDataObserver(this))

        with(binding.rv) {
            // Span count 3 sets the number of columns; the decoration below is given the same 3.
            layoutManager = GridLayoutManager(this@WebImageFragment.context, 3)
            val itemDecoration = WebFileGridItemDecoration(
                3, 2f, false
            )
            addItemDecoration(itemDecoration)
            // binding.rv is the nearest receiver, so a bare adapter here is the RecyclerView's
            // property; the also block stores the same instance in the fragment field.
            adapter =
                WebImageAdapter(ArrayList<WebMediaData>().also { mediaList = it })
                    .also { this@WebImageFragment.adapter = it }
            viewModel.getImages()

            this@WebImageFragment.adapter.let {
                it.setOnItemChildClickListener(WebImageItemClickListener(this@WebImageFragment))
                it.setOnItemChildLongClickListener(ImageItemLongClickListener(this@WebImageFragment))
            }


        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentImageBinding {
        return FragmentImageBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * This exposes the adapter to Java code as a static.
         */
        @JvmStatic
        fun getAdapterOf(fragment: WebImageFragment): WebImageAdapter = with(fragment) {
            adapter
        }

        @JvmStatic
        fun createEmptyView(fragment: WebImageFragment): View = with(fragment) {
            // binding.rv only supplies layout params and the view comes back unattached for the
            // caller to place; the !! throws NullPointerException when tv_tips is absent.
            val emptyView = layoutInflater.inflate(
                R.layout.layout_web_files_empty, binding.rv, false
            )
            emptyView.findViewById<TextView>(R.id.tv_tips)!!.text =
                getString(R.string.no_web_images)
            emptyView
        }
    }
}
