/*
 * Shows web documents from the WebFileManagerViewModel shared with the host activity, in a
 * vertical RecyclerView. initData observes the docs and download-status LiveData, builds a
 * WebDocsAdapter around a fresh list that mediaList also references, calls getDocuments, and
 * attaches click and long-click listeners built with this fragment. The public fields and static
 * companion functions give Java code direct access to the selection state, view model and adapter.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvedor.web.scanner.dual.app.scan.R
import com.lanvedor.web.scanner.dual.app.scan.adapter.WebDocsAdapter
import com.lanvedor.web.scanner.dual.app.scan.base.BaseFragment
import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData
import com.lanvedor.web.scanner.dual.app.scan.databinding.FragmentImageBinding
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel
import app.scan.ui.media.DocsListObserver
import app.scan.ui.media.DocsLongClickListener
import app.scan.ui.media.DocsStateObserver
import app.scan.ui.media.WebDocsItemClickListener

class WebDocsFragment : BaseFragment<FragmentImageBinding>() {

    /**
     * activityViewModels scopes this to the host activity, so sibling fragments that use the same
     * call share one instance and its LiveData.
     */
    private val viewModel: WebFileManagerViewModel by activityViewModels()

    @JvmField
    var selectedCount = 0
    @JvmField
    var selectedMedia: WebMediaData? = null
    @JvmField
    var selectedPosition = 0
    lateinit var adapter: WebDocsAdapter

    @JvmField
    var loadingDialog: Dialog? = null

    /**
     * Same list object that initData passes to the adapter constructor; reading it before initData
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var mediaList: MutableList<WebMediaData>

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentImageBinding {
        return FragmentImageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The view is the lifecycle owner, so these observers go with the view they update.
        viewModel.docs.observe(viewLifecycleOwner, DocsListObserver(this))
        viewModel.downloadStatus.observe(viewLifecycleOwner, DocsStateObserver(this))

        with(binding.rv) {

            layoutManager = LinearLayoutManager(this@WebDocsFragment.context)
            adapter = WebDocsAdapter(ArrayList<WebMediaData>().also { mediaList = it })
                .also { this@WebDocsFragment.adapter = it }

            viewModel.getDocuments()

            this@WebDocsFragment.adapter.let {
                it.setOnItemChildClickListener(WebDocsItemClickListener(this@WebDocsFragment))
                it.setOnItemChildLongClickListener(DocsLongClickListener(this@WebDocsFragment))
            }
        }
    }

    companion object {
        @JvmStatic
        fun createEmptyView(fragment: WebDocsFragment): View = with(fragment) {
            // binding.rv supplies layout params only and the view is not attached, so the caller
            // must place it; the !! throws NullPointerException if the layout has no tv_tips.
            val emptyView = layoutInflater.inflate(
                R.layout.layout_web_files_empty, binding.rv, false
            )
            emptyView.findViewById<TextView>(R.id.tv_tips)!!.text =
                getString(R.string.no_web_docs)
            emptyView
        }

        /**
         * These companion functions let Java code reach the private
         * viewModel and adapter.
         */
        @JvmStatic
        fun getViewModelOf(fragment: WebDocsFragment): WebFileManagerViewModel = with(fragment) {
            viewModel
        }

        @JvmStatic
        fun getAdapterOf(fragment: WebDocsFragment): WebDocsAdapter = with(fragment) {
            adapter
        }
    }
}
