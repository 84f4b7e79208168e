/*
 * Holds the web chat screen's UI state as LiveData and plain flags, and starts download work.
 * download and isDownloaded launch on the main dispatcher. The suspend helpers move each file or
 * database step onto the IO dispatcher by casting listener coroutine objects to suspend lambdas.
 * Outcomes reach the screen through downloadListener. setFullscreen and parseMediaType also log
 * usage events.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity.web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanvedor.web.scanner.dual.app.scan.WhatsAppWebApplication
import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.sdk.analytics.EventTracker
import app.scan.bean.DownloadBean
import app.scan.download.base.Downloader
import app.web.listeners.CreateFileDataCoroutine
import app.web.listeners.DeleteFileDataCoroutine
import app.web.listeners.DownloadStatusListener
import app.web.listeners.DownloadSucCoroutine
import app.web.listeners.FileExistCoroutine
import app.web.listeners.SameNameFileExistCoroutine
import app.web.listeners.downloadCoroutine
import app.scan.helper.CoroutineUtils

class WebChatViewModel : ViewModel() {
    @JvmField
    var isKeyboardEnabled = MutableLiveData<Boolean>(true)

    @JvmField
    var isDarkMode = MutableLiveData<Boolean>(false)

    /**
     * 是否全屏
     */
    @JvmField
    var isFullscreen = MutableLiveData<Boolean>(false)

    /**
     * Time of the last switch into fullscreen. setFullscreen compares the current time against it
     * when fullscreen is turned off.
     */
    private var lastFullscreenTime = 0L

    @JvmField
    var isFirstLoad = true

    /**
     * 是否第一次使用Web端
     */
    var isFirstTimeWeb = CoroutineUtils.getBooleanPref(
        WhatsAppWebApplication.getInstance(), "FIRST_TIME_USE_WEB", true
    )

    /**
     * 是否第一次使用手机端
     */
    var isFirstTimeApp = CoroutineUtils.getBooleanPref(
        WhatsAppWebApplication.getInstance(), "FIRST_TIME_USE_APP", true
    )
    @JvmField
    var dataSource: Downloader? = null
    @JvmField
    var downloadListener: DownloadStatusListener? = null

    /**
     * Checks whether originName is already downloaded and stores the answer on data. It then calls
     * downloadListener.onStart on the main thread. With no listener set, the result is only stored
     * on data.
     */
    fun isDownloaded(data: DownloadBean) {
        GlobalScope.launch(Dispatchers.Main) {
            val downloaded = isFileDownloaded(data.originName)
            data.isDownloaded = downloaded
            downloadListener?.onStart(data)
        }
    }

    /**
     * 在 IO 线程查询该文件是否已下载
     */
    private suspend fun isFileDownloaded(originName: String): Boolean =
        withContext(Dispatchers.IO, FileExistCoroutine(originName, null).body())

    /**
     * Checks for a same-name file, records the row, has dataSource fetch the file and reports each
     * step to downloadListener (DownloadCoroutine.kt).
     */
    fun download(bean: DownloadBean) {
        GlobalScope.launch(Dispatchers.Main) {
            downloadCoroutine(bean)
        }
    }

    /**
     * Each of these wrappers runs one step on the IO dispatcher and resumes the caller on its own
     * dispatcher with the result.
     */
    suspend fun sameNameFileExist(bean: DownloadBean): Boolean =
        withContext(Dispatchers.IO, SameNameFileExistCoroutine(this, bean, null).body())

    suspend fun createFileData(bean: DownloadBean): FileData =
        withContext(Dispatchers.IO, CreateFileDataCoroutine(this, bean, null).body())

    suspend fun downloadSuc(fileData: FileData) {
        withContext(Dispatchers.IO, DownloadSucCoroutine(fileData, null).body<Unit>())
    }

    suspend fun deleteFileData(fileData: FileData): Int =
        withContext(Dispatchers.IO, DeleteFileDataCoroutine(fileData, null).body())

    /**
     * The coroutine bodies are suspend lambdas of this shape.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.body(): suspend CoroutineScope.() -> T = this as suspend CoroutineScope.() -> T

    /**
     * Turning fullscreen on records the time and logs click_fullscreen. Turning it off logs
     * keep_fullscreen only when at least 300,000 ms have passed since the last turn-on. For
     * example, on at t and off at t+200,000 logs nothing. Turning it off before any turn-on
     * compares against 0, so it logs. The LiveData is updated in every case.
     */
    fun setFullscreen(isFullscreen: Boolean) {
        val currentTime = System.currentTimeMillis()
        when {
            isFullscreen -> {
                lastFullscreenTime = currentTime
                EventTracker.logEvent("click_fullscreen")
            }

            currentTime - lastFullscreenTime >= 300_000 -> {
                EventTracker.logEvent("keep_fullscreen")
            }
        }
        // LiveData.value may only be set on the main thread, so callers must be on it.
        this.isFullscreen.value = isFullscreen
    }

    companion object {
        @JvmStatic
        fun parseMediaType(viewModel: WebChatViewModel, mediaType: String): Int {
            // Keeps the part before the first slash, so image/png gives image. A type with no
            // slash makes indexOf return -1, and substring then throws.
            val mediaTypeGroup = mediaType.substring(0, mediaType.indexOf("/"))
            // Maps image to 1, video to 2 and any other group to 4, logging the group name with
            // each.
            return when (mediaTypeGroup) {
                "image" -> {
                    EventTracker.logEvent("click_download_file", "image")
                    1
                }

                "video" -> {
                    EventTracker.logEvent("click_download_file", "video")
                    2
                }

                else -> {
                    EventTracker.logEvent("click_download_file", "doc")
                    4
                }
            }
        }
    }
}
