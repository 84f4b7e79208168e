/*
 * Handles child clicks in the web images grid. In selection mode it changes selectedCount and
 * refreshes the toolbar. Otherwise it opens FileDetailsDialogFragment over the activity content,
 * showing every image from viewModel.images from the clicked position onward, with ImageOpListener
 * receiving its operations.
 */
package app.scan.ui.media

import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerActivity
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.FileDetailsDialogFragment
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebImageFragment
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.filemanager.ImageOpListener
import app.scan.bean.MediaFile

class WebImageItemClickListener(private val fragment: WebImageFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = fragment.activity
        if (activity is WebFileManagerActivity) {
            if (activity.isSelectionMode) {
                val item = adapter.data[position] as WebMediaData
                // Here an already checked item raises selectedCount by one and an unchecked item lowers it.
                fragment.selectedCount = if (item.isChecked) fragment.selectedCount + 1 else fragment.selectedCount - 1
                activity.updateToolBar(fragment.selectedCount)
                return
            }
            // The dialog is stored in activity.detailsFragment and read back through it with !!,
            // which holds because it was just assigned here.
            val fileDetailsDialogFragment = FileDetailsDialogFragment<MediaFile>()
            fileDetailsDialogFragment.type = 1
            activity.detailsFragment = fileDetailsDialogFragment
            val beginTransaction = activity.supportFragmentManager.beginTransaction()
            val arrayList: ArrayList<MediaFile> = ArrayList<MediaFile>()
            // images must already hold a value, or the !! throws.
            val value = activity.viewModel.images.value!!
            for (data in value) {
                // Each WebMediaData becomes a MediaFile with the same type, name, path, time and
                // existence flag. The other fields are fixed at 0, true and 0.
                arrayList.add(
                    MediaFile(
                        data.fileType,
                        data.fileName,
                        data.filePath,
                        0,
                        true,
                        data.lastModifiedTime,
                        data.fileExist,
                        0
                    )
                )
            }
            // The adapter position doubles as the start index into the list built from images.
            activity.detailsFragment!!.setData(arrayList, position)
            activity.detailsFragment!!.setListener(ImageOpListener(activity))
            beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // Adding to android.R.id.content embeds the dialog fragment as a view inside the
            // activity content instead of a separate dialog window. The back stack entry lets Back
            // remove it.
            val fragmentTransactionAdd = beginTransaction.add(android.R.id.content, activity.detailsFragment!!)
            val backStack = fragmentTransactionAdd.addToBackStack(null)
            backStack.commit()
        }
    }
}
