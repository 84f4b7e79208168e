/*
 * Renames a stored document record and its file. Both name lookups and the save run on the IO
 * dispatcher, while the on-disk rename and the status update run on the caller's dispatcher. Every
 * path sets request.state and then publishes request through viewModel.downloadStatus.
 */
package app.filemanager

import app.media.status.StatusPaths
import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Resulting states: 8 = source entry or file missing or not moved, 4 = new name already taken,
// 2 = renamed
internal suspend fun renameFile(viewModel: WebFileManagerViewModel, request: DocRenameData) {
    val entityByName = withContext(Dispatchers.IO) {
        QueryDocByNameCoroutine(request.originFileName, null).invokeSuspend(Unit) as FileData?
    }
    if (entityByName == null) {
        request.state = 8
        viewModel.downloadStatus.value = request
        return
    }
    val duplicate = withContext(Dispatchers.IO) {
        QueryDocByNameCoroutine(request.newFileName, null).invokeSuspend(Unit) as FileData?
    }
    if (duplicate != null) {
        request.state = 4
        viewModel.downloadStatus.value = request
        return
    }
    val originFile = File(entityByName.filePath)
    if (originFile.exists()) {
        // The file always moves into the app files directory, whatever folder it was in. For
        // example, newFileName "b.pdf" gives appFilesDirPath + separator + "b.pdf".
        val newPath = StatusPaths.appFilesDirPath + File.separator + request.newFileName
        // The entity fields change before renameTo runs. If the rename fails they stay changed in
        // memory but are never saved.
        entityByName.fileName = request.newFileName
        entityByName.filePath = newPath
        if (originFile.renameTo(File(entityByName.filePath))) {
            withContext(Dispatchers.IO) { entityByName.save() }
            request.state = 2
        } else {
            request.state = 8
        }
    } else {
        request.state = 8
    }
    viewModel.downloadStatus.value = request
}
