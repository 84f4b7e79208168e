/*
 * Loads the image list on the IO dispatcher by running LoadImagesCoroutine directly, then stores
 * the result, possibly null, in images on the caller's dispatcher.
 */
package app.filemanager

import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebFileManagerViewModel.getImagesCoroutine() {
    val files = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        (LoadImagesCoroutine(this@getImagesCoroutine, null).invokeSuspend(Unit) as List<WebMediaData>?)
    }
    images.value = files
}
