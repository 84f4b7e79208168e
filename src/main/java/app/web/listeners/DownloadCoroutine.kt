/*
 * Downloads a DownloadBean and reports each outcome to downloadListener as a DownloadResult code.
 * Only a URL containing "blob", with a non-empty new file name and no same-named existing file,
 * goes on, after code 16 is reported. Any other URL reports 2, and a name clash reports 8; both
 * stop there. Next a file record is created and the data source download is awaited. Whether the
 * file then exists decides between recording success and deleting the record. File and database
 * work runs on Dispatchers.IO.
 */
package app.web.listeners

import android.media.MediaMetadataRetriever
import android.text.TextUtils
import app.scan.bean.DownloadBean
import app.scan.download.DownloadResult
import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebChatViewModel
import lib.sdk.analytics.EventTracker
import java.io.File
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WebChatViewModel.downloadCoroutine(bean: DownloadBean) {
    val url = bean.url
    if (url.contains("blob")) {
        if (bean.newFileName.isEmpty()) {
            downloadListener?.onResult(DownloadResult(2, -1, bean))
            return
        }
        val sameNameExists = withContext(Dispatchers.IO) {
            sameNameFileExist(bean)
        }
        if (sameNameExists) {
            downloadListener?.onResult(DownloadResult(8, -1, bean))
            return
        }
        downloadListener?.onResult(DownloadResult(16, -1, bean))
    } else {
        downloadListener?.onResult(DownloadResult(2, -1, bean))
        return
    }

    val fileData: FileData = withContext(Dispatchers.IO) {
        createFileData(bean)
    }
    // Suspends until ResumeCallback resumes the continuation, which must happen exactly once. A
    // second resume throws IllegalStateException, and a null dataSource throws
    // NullPointerException here.
    suspendCoroutine<Unit> {
        dataSource!!.download(url, fileData.fileName, ResumeCallback(it))
    }
    val downloadFile = File(fileData.filePath)
    // Success is judged only by whether a file exists at filePath, not by anything the callback
    // reports.
    if (downloadFile.exists()) {
        if (fileData.fileType == 2) {
            withContext(Dispatchers.IO) {
                val mmr = MediaMetadataRetriever()
                try {
                    mmr.setDataSource(fileData.filePath)
                    val duration: String? = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    // The duration string is stored as a Long, so "12345" becomes 12345. An empty
                    // or non-digit string gives -1, and an exception leaves duration unchanged.
                    fileData.duration = if (!TextUtils.isEmpty(duration) && TextUtils.isDigitsOnly(duration)) {
                        duration!!.toLong()
                    } else {
                        -1L
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    mmr.release()
                }
            }
        }
        withContext(Dispatchers.IO) {
            downloadSuc(fileData)
        }
        EventTracker.logEvent("success_download")
        downloadListener?.onResult(DownloadResult(1, fileData.fileType, bean))
    } else {
        // The record is removed so that no entry is kept for a file that was never written.
        withContext(Dispatchers.IO) {
            deleteFileData(fileData)
        }
        downloadListener?.onResult(DownloadResult(2, fileData.fileType, bean))
    }
}
