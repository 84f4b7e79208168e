/*
 * Removes the video at a list position, deletes its file and its FileData row, then writes the
 * list back to videos.
 */
package app.filemanager

import app.scan.helper.CoroutineUtils
import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData
import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel
import org.litepal.LitePal

@Suppress("UNCHECKED_CAST")
fun deleteVideosCoroutine(
    viewModel: WebFileManagerViewModel,
    position: Int
) {
    val files = viewModel.videos.value as List<WebMediaData>

    // Valid positions run from 0 to size - 1, so with three videos, position 3 returns without
    // changes.
    if (files.isEmpty() || position < 0 || position > files.size - 1) return


    val deletedData = (files as? ArrayList<WebMediaData>)?.removeAt(position)
    if (deletedData != null) {

        CoroutineUtils.deleteFile(deletedData.filePath)
        LitePal.delete(FileData::class.java, deletedData.id)
    }

    viewModel.videos.value = files
}
