package com.lanvedor.web.scanner.dual.app.scan.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.lanvedor.web.scanner.dual.app.scan.R
import com.lanvedor.web.scanner.dual.app.scan.adapter.WebDocsAdapter
import com.lanvedor.web.scanner.dual.app.scan.base.BaseFragment
import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData
import com.lanvedor.web.scanner.dual.app.scan.databinding.FragmentImageBinding
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel

class WebDocsFragment : BaseFragment() {

    private val viewModel: WebFileManagerViewModel by activityViewModels()

    private var page = 0
    private var selectedMedia: WebMediaData? = null
    private var selectedPosition = 0
    private lateinit var adapter: WebDocsAdapter

    private var loadingDialog: Dialog? = null
    /**
     * The cast holds because inflateBinding always returns a FragmentImageBinding.
     */
    private val binding: FragmentImageBinding
        get() = getBinding() as FragmentImageBinding

    private lateinit var mediaList: MutableList<WebMediaData>

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ViewBinding {
        return FragmentImageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The activity is the lifecycle owner, so these observers stay registered for as long as
        // the activity, not this fragment. The cast throws if the fragment is not attached.
        viewModel.docs.observe(activity as FragmentActivity, DocsListObserver(this))
        viewModel.downloadStatus.observe(activity as FragmentActivity, DocsStateObserver(this))

        with(binding.rv) {

            layoutManager = LinearLayoutManager(this@WebDocsFragment.context)
            // mediaList refers to the same list instance that is handed to the adapter.
            adapter = WebDocsAdapter(ArrayList<WebMediaData>().also { mediaList = it })
                .also { this@WebDocsFragment.adapter = it }

            // Both lateinit fields are assigned before the documents are requested, since reading
            // either one earlier throws.
            viewModel.getDocuments()

            this@WebDocsFragment.adapter.let {
                it.setOnItemClickListener(WebDocsItemClickListener(this@WebDocsFragment))
                it.setOnItemLongClickListener(DocsLongClickListener(this@WebDocsFragment))
            }
        }
    }

    companion object {
        /**
         * Inflated against the RecyclerView to get its layout params, but not attached to it. This
         * reads binding, so it must run while the binding exists.
         */
        fun WebDocsFragment.createEmptyView(): View {
            val emptyView = layoutInflater.inflate(
                R.layout.layout_web_files_empty, binding.rv, false
            )
            emptyView.findViewById<TextView>(R.id.tv_tips).text =
                getString(R.string.no_web_docs)
            return emptyView
        }

        /**
         * These companion extension functions let code outside the class reach the private
         * viewModel and adapter.
         */
        fun WebDocsFragment.getViewModel(): WebFileManagerViewModel {
            return viewModel
        }

        fun WebDocsFragment.getAdapter(): WebDocsAdapter {
            return adapter
        }
    }
}
