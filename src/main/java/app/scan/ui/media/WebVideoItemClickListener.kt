package app.scan.ui.media

import android.view.View
import androidx.fragment.app.FragmentTransaction
import app.filemanager.VideoOpListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.scan.bean.MediaFile
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerActivity
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.FileDetailsDialogFragment
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebVideoFragment

/**
 * Click handler for the video list. It acts only when the host activity is WebFileManagerActivity
 * and otherwise does nothing.
 */
class WebVideoItemClickListener(private val fragment: WebVideoFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.activity?.let {
            if (it is WebFileManagerActivity) {
                if (it.isSelectionMode) {
                    val file = adapter.data[position] as WebMediaData
                    val isChecked = file.isChecked
                    // isChecked is read as it stands at click time. A checked item lowers selectedCount by
                    // one and an unchecked one raises it, and the toolbar shows the new value.
                    fragment.selectedCount = if (isChecked) fragment.selectedCount - 1 else fragment.selectedCount + 1
                    it.updateToolBar(fragment.selectedCount)
                } else {
                    val detailsFragment = FileDetailsDialogFragment<MediaFile>().apply { this.type = 2 }
                    it.detailsFragment = detailsFragment
                    val fragmentTransaction = it.supportFragmentManager.beginTransaction()

                    val mediaFiles = ArrayList<MediaFile>()
                    // Throws if videos has no value yet. position is passed on as an index into
                    // this list, so the adapter data must be in the same order as videos.
                    for (currentWebMediaFile in it.viewModel.videos.value!!) {
                        mediaFiles.add(
                            MediaFile(
                                currentWebMediaFile.fileType,
                                currentWebMediaFile.fileName,
                                currentWebMediaFile.filePath,
                                currentWebMediaFile.duration,
                                true,
                                currentWebMediaFile.lastModifiedTime,
                                currentWebMediaFile.fileExist,
                                0
                            )
                        )

                    }
                    // Listener and data are set before commit so the dialog has them when it is
                    // attached.
                    it.detailsFragment!!.setListener(VideoOpListener(it))
                    it.detailsFragment!!.setData(mediaFiles, position)
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    // Added over android.R.id.content and put on the back stack, so Back removes
                    // the dialog.
                    fragmentTransaction
                        .add(android.R.id.content, it.detailsFragment!!)
                        .addToBackStack(null)
                        .commit()
                }
            }
        }
    }
}
