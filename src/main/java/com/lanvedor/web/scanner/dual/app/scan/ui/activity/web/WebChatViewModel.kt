package com.lanvedor.web.scanner.dual.app.scan.ui.activity.web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanvedor.web.scanner.dual.app.scan.WhatsAppWebApplication
import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import scanapp.analytics.sdk.core.event.EventTracker
import app.scan.bean.DownloadBean
import app.scan.download.base.Downloader
import app.web.listeners.DownloadCallback
import app.scan.helper.CoroutineUtils

class WebChatViewModel : ViewModel() {
    var isReady = MutableLiveData<Boolean>(true)

    var isLoading = MutableLiveData<Boolean>(false)

    /**
     * 是否全屏
     */
    var isFullscreen = MutableLiveData<Boolean>(false)

    private var lastFullscreenTime = 0L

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
    var dataSource: Downloader? = null
    var downloadListener: DownloadCallback? = null

    /**
     * The result is set on data.isDownloaded and passed to downloadListener.onStart; with no
     * listener it is only stored on data.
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
    private suspend fun isFileDownloaded(originName: String): Boolean = withContext(Dispatchers.IO) {
        // A file counts as downloaded when any FileData row has the same originFileName.
        LitePal.where("originFileName = ?", originName).count(FileData::class.java) > 0
    }

    fun setFullscreen(isFullscreen: Boolean) {
        val currentTime = System.currentTimeMillis()
        when {
            isFullscreen -> {
                lastFullscreenTime = currentTime
                EventTracker.logEvent("click_fullscreen")
            }

            // Leaving fullscreen logs keep_fullscreen only when at least 300,000 ms (5 minutes)
            // passed since fullscreen was last entered.
            currentTime - lastFullscreenTime >= 300_000 -> {
                EventTracker.logEvent("keep_fullscreen")
            }
        }
        // setValue must run on the main thread, so callers must be on it.
        this.isFullscreen.value = isFullscreen
    }

    companion object {
        @JvmStatic
        fun parseMediaType(viewModel: WebChatViewModel, mediaType: String): Int {
            // Takes the text before the first slash, so "video/mp4" gives "video". Without a
            // slash, indexOf returns -1 and substring throws.
            val mediaTypeInt = mediaType.substring(0, mediaType.indexOf("/"))
            // Codes: image 1, video 2, anything else 4. Each branch also logs its choice.
            return when (mediaTypeInt) {
                "image" -> {
                    EventTracker.logEventWithValue("click_download_file", "image")
                    1
                }

                "video" -> {
                    EventTracker.logEventWithValue("click_download_file", "video")
                    2
                }

                else -> {
                    EventTracker.logEventWithValue("click_download_file", "doc")
                    4
                }
            }
        }
    }
}
