/*
 * Builds the status image list from the fragment's watch path, newest first, adding date header
 * entries when getIsSaved() is true.
 */
package app.scan.ui.media

import app.media.status.StatusPaths
import app.media.util.MediaTypes
import app.scan.bean.StatusFile
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.BaseStatusFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun BaseStatusFragment<*>.getMediaDataList(): ArrayList<StatusFile> {
    val list: ArrayList<StatusFile> = ArrayList()
    try {
        val dir = File(this.getWatchPath())
        if (!dir.exists() || !dir.isDirectory) {
            return list
        }
        // Keeps image files only and skips the .nomedia marker and names ending in .hwbk.
        // listFiles returns null when the directory can't be read.
        val fileArr = dir.listFiles { file ->
            MediaTypes.isImageFile(file) && file.name != ".nomedia" && !file.name.endsWith(".hwbk")
        }
        if (fileArr == null || fileArr.isEmpty()) {
            return list
        }
        fileArr.sortWith(FileModifiedComparator)
        for (file in fileArr) {
            if (getIsSaved()) {
                // A header entry starts each group whose formatted date differs from the previous one
                if (list.isEmpty()) {
                    list.add(StatusFile(file.absolutePath, true))
                } else {
                    // The last entry is always the previous file's own entry, because every file
                    // is appended right after any header for it.
                    val previousTime = list[list.size - 1].lastModified()
                    val fileTime = file.lastModified()
                    val format = SimpleDateFormat(StatusPaths.monthYearPattern, Locale.getDefault())
                    if (format.format(Date(previousTime)) != format.format(Date(fileTime))) {
                        list.add(StatusFile(file.absolutePath, true))
                    }
                }
            }
            list.add(StatusFile.fromFile(file))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return list
}
