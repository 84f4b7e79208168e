/*
 * Loads the video list on the IO dispatcher by running LoadVideosCoroutine directly, then stores
 * the result, possibly null, in videos.
 */
package app.filemanager

import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebFileManagerViewModel.getVideosCoroutine() {
    videos.value = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        (LoadVideosCoroutine(this@getVideosCoroutine, null).invokeSuspend(Unit) as List<WebMediaData>?)
    }
}
