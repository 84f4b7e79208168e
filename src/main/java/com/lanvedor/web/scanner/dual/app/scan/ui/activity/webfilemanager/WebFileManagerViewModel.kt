/*
 * Backs the screen that lists downloaded files, keeping images, videos and documents in three
 * LiveData lists of WebMediaData. Loading happens in helper coroutines launched on the main
 * dispatcher. toWebMediaList turns database rows into list items and drops rows whose file no
 * longer exists. Selection and deletion act on the current list of one type, so that type must be
 * loaded first or the non-null assertions throw. Type 1 means images, 2 means videos and any other
 * value means documents, matching parseMediaType's 1, 2 and 4.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanvedor.web.scanner.dual.app.scan.WhatsAppWebApplication
import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData
import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import app.filemanager.DocRenameData
import app.filemanager.getDocumentsCoroutine
import app.filemanager.getImagesCoroutine
import app.filemanager.getVideosCoroutine
import app.scan.helper.CoroutineUtils

class WebFileManagerViewModel : ViewModel() {
    /**
     * 下载的文件
     */
    @JvmField val images = MutableLiveData<List<WebMediaData>>()
    @JvmField val videos = MutableLiveData<List<WebMediaData>>()
    @JvmField val docs = MutableLiveData<List<WebMediaData>>()
    /**
     * Becomes true after each deleteFiles run; nothing in this class sets it back to false.
     */
    @JvmField val deleteDone = MutableLiveData(false)

    @JvmField val downloadStatus = MutableLiveData<DocRenameData>()

    /**
     * Each loads its type's rows into its LiveData (null when there are none).
     */
    fun getImages() {
        GlobalScope.launch(Dispatchers.Main) { getImagesCoroutine() }
    }

    fun getVideos() {
        GlobalScope.launch(Dispatchers.Main) { getVideosCoroutine() }
    }

    fun getDocuments() {
        GlobalScope.launch(Dispatchers.Main) { getDocumentsCoroutine() }
    }

    /**
     * Any type other than 1 or 2 reads docs. The chosen list must already hold a value, because a
     * null value throws here.
     */
    fun getCheckedUrisByType(type: Int): ArrayList<Uri> = when (type) {
        1 -> getCheckedUris(images.value!!)
        2 -> getCheckedUris(videos.value!!)
        else -> getCheckedUris(docs.value!!)
    }

    /**
     * Builds URIs through CoroutineUtils.getFileUri from each checked item's file path, in list
     * order. An empty list, or one with nothing checked, gives an empty result.
     */
    fun getCheckedUris(list: List<WebMediaData>): ArrayList<Uri> {
        val uris = ArrayList<Uri>()
        list.forEach {
            if (it.isChecked) {
                val uri = CoroutineUtils.getFileUri(WhatsAppWebApplication.getInstance(), File(it.filePath))
                uris.add(uri)
            }
        }
        return uris
    }

    companion object {
        @JvmStatic
        fun toWebMediaList(viewModel: WebFileManagerViewModel, list: List<FileData>): List<WebMediaData> =
            arrayListOf<WebMediaData>().apply {
                list.forEach {
                    val data = WebMediaData(false).apply {
                        id = it.id
                        fileName = it.fileName
                        filePath = it.filePath
                        originFileName = it.originFileName
                        fileType = it.fileType
                        duration = it.duration
                        downloadSuc = it.downloadSuc
                        mimeType = it.mimeType
                        lastModifiedTime = it.lastModifiedTime
                    }
                    if (File(it.filePath).exists()) {
                        add(data)
                    } else {
                        LitePal.delete(FileData::class.java, it.id)
                    }
                }
            }

        @JvmStatic
        fun setAllChecked(
            viewModel: WebFileManagerViewModel,
            dataList: List<WebMediaData>,
            checked: Boolean
        ): ArrayList<WebMediaData> {
            // Sets isChecked on the given item objects in place and returns them in a new
            // ArrayList. The old list and the new one share the same items.
            val data = ArrayList<WebMediaData>()
            dataList.forEach {
                it.isChecked = checked
                data.add(it)
            }
            return data
        }
    }

    fun select(type: Int, checked: Boolean) {
        // Runs on the main dispatcher because the LiveData values are set directly here.
        GlobalScope.launch(Dispatchers.Main) {
            when (type) {
                1 -> {
                    images.value = setAllChecked(this@WebFileManagerViewModel, images.value!!, checked)
                }

                2 -> {
                    videos.value = setAllChecked(this@WebFileManagerViewModel, videos.value!!, checked)
                }

                else -> {
                    docs.value = setAllChecked(this@WebFileManagerViewModel, docs.value!!, checked)
                }
            }
        }
    }

    /**
     * Deletes the checked files of one type and replaces that type's LiveData with the unchecked
     * remainder. deleteDone is raised only after this. Filtering runs on IO, and the assignments
     * happen back on main.
     */
    fun deleteFiles(type: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            var list = arrayListOf<WebMediaData>()
            when (type) {
                1 -> {
                    list = filterAndDeleteList(images.value!!)
                    images.value = list
                }

                2 -> {
                    list = filterAndDeleteList(videos.value!!)
                    videos.value = list
                }

                else -> {
                    list = filterAndDeleteList(docs.value!!)
                    docs.value = list
                }
            }
            deleteDone.value = true
        }
    }

    /**
     * Deletes each checked item's file and its database row by id, and keeps the unchecked items
     * in their order. For example, three items with only the middle one checked return the first
     * and the third.
     */
    suspend fun filterAndDeleteList(it: List<WebMediaData>): ArrayList<WebMediaData> =
        withContext(Dispatchers.IO) {
            val list = arrayListOf<WebMediaData>()
            it.forEach {
                if (it.isChecked) {
                    CoroutineUtils.deleteFile(it.filePath)
                    LitePal.delete(FileData::class.java, it.id)
                } else {
                    list.add(it)
                }
            }
            list
        }
}
