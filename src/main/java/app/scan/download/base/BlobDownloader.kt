/*
 * Downloads blob URLs from the page shown in AgentWeb by injecting script that fetches the blob,
 * reads it as a base64 data URL and hands it back through the "downloader" JavaScript interface.
 * downloadFromBlobUrl stores the callback under the file name and then runs the script. The page
 * later calls processBase64Data, which writes the decoded bytes under StatusPaths.appFilesDirPath,
 * then removes and fires the callback. The map is shared, so a name links the page's reply to the
 * right callback.
 */
package app.scan.download.base

import android.graphics.Bitmap
import android.os.Build
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import androidx.annotation.RequiresApi
import app.media.status.StatusPaths
import app.scan.download.DownloadCallback
import com.just.agentweb.AgentWeb
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

class BlobDownloader(private val agentWeb: AgentWeb) : Downloader() {

    companion object {
        /**
         * Each pending download's callback under the file name its data is saved as. The page's
         * script hands that name back with the data, so downloads that overlap stay apart.
         */
        val downloadCallbacks = ConcurrentHashMap<String, DownloadCallback>()
        const val TAG = "BlobDownloader"
    }

    init {
        // Exposes this object to the page as "downloader", the name the injected script calls; if
        // jsInterfaceHolder is null, nothing is registered and processBase64Data is never reached.
        agentWeb.jsInterfaceHolder?.addJavaObject("downloader", this)
    }

    private fun saveData(base64Data: String, fileName: String) {
        // drop the "data:...;base64," prefix of the data URL
        val encodedData = if (base64Data.contains(",")) {
            // For example, "data:video/mp4;base64,AAAA" splits into two pieces, and index 1 gives
            // "AAAA".
            base64Data.split(",".toRegex()).toTypedArray()[1]
        } else base64Data
        var outputStream: FileOutputStream? = null
        var bos: BufferedOutputStream? = null
        try {
            // Malformed base64 makes decode throw, and the catch below handles it like a write
            // failure.
            val fileData = Base64.decode(encodedData, Base64.DEFAULT)
            // Uses the name the script handed back and overwrites any file already there.
            val file = File(StatusPaths.appFilesDirPath, fileName)
            outputStream =FileOutputStream(file)

            bos = BufferedOutputStream(outputStream)
            bos.write(fileData)
            bos.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            // A file half written is removed, so the caller sees the download as failed.
            if (outputStream != null) File(StatusPaths.appFilesDirPath, fileName).delete()
        } finally {
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                bos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun download(url: String, fileName: String, downloadCallback: DownloadCallback) {
        downloadFromBlobUrl(url, fileName, downloadCallback)
    }

    fun savePictureToAlbum(bitmap: Bitmap?) {
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun downloadFromBlobUrl(url: String, fileName: String, downloadCallback: DownloadCallback) {
        // A second download with the same name replaces the first callback, which is then never
        // fired.
        downloadCallbacks[fileName] = downloadCallback //指定导出文件名
        // For any URL not starting with "blob", nothing is fetched and the stored callback is
        // never called.
        if (url.startsWith("blob")) {
            // Backslashes are doubled before quotes are escaped, so the values stay inside the
            // single-quoted JS literals; it's becomes it\'s, whereas the reverse order would
            // double the added backslash.
            val escapedUrl = url.replace("\\", "\\\\").replace("'", "\\'")
            val escapedName = fileName.replace("\\", "\\\\").replace("'", "\\'")
            val result = StringBuilder()
            result.append("  var request = new XMLHttpRequest();")
            result.append("        request.open('GET', '$escapedUrl', true);")
            result.append("        request.setRequestHeader('Content-type', 'text/plain');")
            result.append("        request.responseType = 'blob';")
            result.append("        request.onload = function (e) {")
            result.append("            console.log('执行测试:'+this.status);")
            // Only a 200 response passes data back; any other status or a network error leaves the
            // callback waiting in the map.
            result.append("            if (this.status === 200) {")
            result.append("                var blobFile = this.response;")
            result.append("                var reader = new FileReader();")
            result.append("                reader.readAsDataURL(blobFile);")
            result.append("                reader.onloadend = function() {")
            result.append("                var base64data = reader.result;")
            result.append("                downloader.processBase64Data(base64data, '$escapedName');")
            result.append("                }")
            result.append("             }")
            result.append("        };")
            result.append("        request.send();")
            // The "javascript:" prefix makes callJs run the text as script in the current page.
            val jsStr = "javascript:" + result.toString()

            val jsAccessEntrace = agentWeb.jsAccessEntrace
            jsAccessEntrace?.callJs(jsStr, LogValueCallback.instance)
        }
    }

    //创建一个回调，用于处理上面下载后得到的 blob 数据
    @JavascriptInterface
    fun processBase64Data(base64data: String, fileName: String) {
        saveData(base64data, fileName)
        // onComplete runs after saveData even when the write failed and the file was deleted;
        // removing first means each registration fires at most once.
        downloadCallbacks.remove(fileName)?.onComplete()
    }

    private class LogValueCallback : ValueCallback<String> {

        companion object {
            val instance = LogValueCallback()
        }

        /**
         * The value the script evaluates to is ignored; the real result arrives through
         * processBase64Data.
         */
        override fun onReceiveValue(value: String?) {
        }
    }
}
