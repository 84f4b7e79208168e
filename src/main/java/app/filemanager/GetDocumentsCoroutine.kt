/*
 * Loads the document list on the IO dispatcher by running LoadDocsCoroutine directly, then stores
 * the result, possibly null, in docs.
 */
package app.filemanager

import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebFileManagerViewModel.getDocumentsCoroutine() {
    docs.value = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        (LoadDocsCoroutine(this@getDocumentsCoroutine, null).invokeSuspend(Unit) as List<WebMediaData>?)
    }
}
