package app.scan.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.FileProvider
import app.adkit.core.loader.nativead.NativeAdCallback
import app.ads.config.AdUnit
import app.scan.bean.StatusFile
import com.adsdk.core.lib.ad.AdManager
import com.lanvedor.web.scanner.dual.app.scan.R
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's helpers. All preferences live in one SharedPreferences file.
 */
object CoroutineUtils {

    private const val PREFS_NAME = "app_prefs"

    /** A second tap (or back key) within this many ms of the last one that passed is dropped. */
    private const val GUARD_INTERVAL_MS = 500L

    /** Last passing click and back times; they start one interval back, so the first passes. */
    private var lastClickTime = -GUARD_INTERVAL_MS
    private var lastBackTime = -GUARD_INTERVAL_MS

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getBooleanPref(context: Context, key: String, defValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defValue)

    @JvmStatic
    fun putBooleanPref(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getPrefInt(context: Context, key: String, defValue: Int): Int = prefs(context).getInt(key, defValue)

    @JvmStatic
    fun putPrefInt(context: Context, key: String, value: Int) {
        prefs(context).edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    /** True when a click comes within the guard interval of the last one that passed. */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < GUARD_INTERVAL_MS) {
            return true
        }
        lastClickTime = now
        return false
    }

    /** True when a back key comes within the guard interval of the last one that passed. */
    @JvmStatic
    fun isBackBlocked(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastBackTime < GUARD_INTERVAL_MS) {
            return true
        }
        lastBackTime = now
        return false
    }

    /** A content URI (the app's FileProvider) that other apps may be granted to read. */
    @JvmStatic
    fun getFileUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

    @JvmStatic
    fun deleteFile(path: String): Boolean = File(path).delete()

    /** Milliseconds as mm:ss. */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The store app's page for the package, or the store's web page without a store app. */
    @JvmStatic
    fun openStorePage(activity: Activity, packageName: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    /** Shares the files through the system chooser. */
    @JvmStatic
    fun shareFiles(context: Context, uris: ArrayList<Uri>) {
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.type = "*/*"
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, "Share"))
    }

    /** Sends the files to the chat app; a toast says so when it is not installed. */
    @JvmStatic
    fun repostFiles(context: Context, uris: ArrayList<Uri>) {
        try {
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.type = "video/*;image/*"
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setPackage("com.lanvedor")
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.toast_not_installed, Toast.LENGTH_SHORT).show()
        }
    }

    /** A mail to the feedback address (a string setting), its subject naming the package. */
    @JvmStatic
    fun sendFeedback(activity: Activity, packageName: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)))
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.settings_feedback) + " (" + packageName + ")")
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.settings_feedback)))
    }

    /** When the privacy dialog shows, its web view loads the privacy policy page (a string setting). */
    @JvmStatic
    fun onPrivacyDialogEvent(webView: WebView, dialog: DialogInterface) {
        webView.loadUrl(webView.context.getString(R.string.privacy_policy_url))
    }

    /** Deletes the status files and their media-store rows, off the main thread. */
    @JvmStatic
    suspend fun deleteMediaFiles(files: List<StatusFile>, context: Context) {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, MediaDeleteJob(files, context, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Copies the status files into targetDir, off the main thread. */
    @JvmStatic
    suspend fun saveMediaFiles(files: ArrayList<StatusFile>, context: Context, targetDir: StatusFile) {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, MediaSaveJob(files, context, targetDir, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Requests native ads from the ad SDK, which answers the callback. */
    @JvmStatic
    fun requestAd(context: Context, adUnit: AdUnit, count: Int, callback: NativeAdCallback) {
        AdManager.getInstance().loadNative(context, adUnit, count, callback)
    }
}
