package com.lanvedor.web.scanner.dual.app.scan.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.lanvedor.web.scanner.dual.app.scan.R
import com.lanvedor.web.scanner.dual.app.scan.adapter.WebImageAdapter
import com.lanvedor.web.scanner.dual.app.scan.base.BaseFragment
import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData
import com.lanvedor.web.scanner.dual.app.scan.databinding.FragmentImageBinding
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel
import com.lanvedor.web.scanner.dual.app.scan.ui.view.WebFileGridItemDecoration

class WebImageFragment : BaseFragment() {

    private val viewModel: WebFileManagerViewModel by activityViewModels()
    private lateinit var adapter: WebImageAdapter

    private var page = 0

    /**
     * The cast holds because inflateBinding always returns a FragmentImageBinding.
     */
    private val binding: FragmentImageBinding
        get() = getBinding() as FragmentImageBinding

    private lateinit var mediaList: MutableList<WebMediaData>

    override fun initData() {
        // The activity is the lifecycle owner, so this observer outlives the fragment. The cast
        // throws if the fragment is not attached.
        viewModel.images.observe(activity as FragmentActivity, ImageDataObserver(this))

        with(binding.rv) {
            layoutManager = GridLayoutManager(this@WebImageFragment.context, 3)
            // The first argument, 3, matches the grid's span count of 3, so change the two
            // together.
            val itemDecoration = WebFileGridItemDecoration(
                3, 2f, false
            )
            addItemDecoration(itemDecoration)
            // mediaList refers to the list passed to the adapter. Both are assigned before
            // getImages runs, since reading a lateinit field earlier throws.
            adapter =
                WebImageAdapter(ArrayList<WebMediaData>().also { mediaList = it })
                    .also { this@WebImageFragment.adapter = it }
            viewModel.getImages()

            this@WebImageFragment.adapter.let {
                it.setOnItemClickListener(WebImageItemClickListener(this@WebImageFragment))
                it.setOnItemLongClickListener(ImageItemLongClickListener(this@WebImageFragment))
            }


        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ViewBinding {
        return FragmentImageBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * This exposes the private adapter to code outside the class.
         */
        fun WebImageFragment.getAdapter(): WebImageAdapter {
            return adapter
        }

        /**
         * Inflated with the RecyclerView as parent for its layout params, but not attached to it.
         * This needs the binding to exist.
         */
        fun WebImageFragment.createEmptyView(): View {
            val emptyView = layoutInflater.inflate(
                R.layout.layout_web_files_empty, binding.rv, false
            )
            emptyView.findViewById<TextView>(R.id.tv_tips).text =
                getString(R.string.no_web_images)
            return emptyView
        }
    }
}
