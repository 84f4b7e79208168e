/*
 * Handles child clicks in the web documents list. A row click either adjusts the selection count,
 * when the hosting WebFileManagerActivity is in selection mode, or opens the file with an
 * ACTION_VIEW intent built from CoroutineUtils.getFileUri and the item's mime type. A click on the
 * more icon records the position and shows a popup whose background view starts renaming through
 * RenameDocClickListener. When the file can't be opened, the error is printed and a toast from
 * R.string.third_apps_tips is shown.
 */
package app.scan.ui.media

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanvedor.web.scanner.dual.app.scan.R
import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerActivity
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebDocsFragment
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.scan.helper.CoroutineUtils
import app.media.util.ToastUtil
import java.io.File

class WebDocsItemClickListener(private val fragment: WebDocsFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.cl_root) {
            val activity = fragment.activity
            // Row clicks do nothing when the fragment isn't attached to a WebFileManagerActivity,
            // including when activity is null.
            if (activity is WebFileManagerActivity) {
                if (activity.isSelectionMode) {
                    val item = adapter.data[position] as WebMediaData
                    // In selection mode an already checked item lowers selectedCount by one and any other
                    // raises it, then the toolbar shows the new value.
                    fragment.selectedCount = if (item.isChecked) fragment.selectedCount - 1 else fragment.selectedCount + 1
                    // Returning here means a row click in selection mode never opens the file.
                    activity.updateToolBar(fragment.selectedCount)
                    return
                }
                val mediaData = adapter.data[position] as WebMediaData
                mediaData.mimeType
                // APK files take their own branch, which differs only in granting read access just
                // on API 24 and later.
                if ("application/vnd.android.package-archive" == mediaData.mimeType) {
                    val context = fragment.requireContext()
                    val fileUri = CoroutineUtils.getFileUri(
                        fragment.requireContext(),
                        File(mediaData.filePath)
                    )
                    val type = mediaData.mimeType
                    // startActivity throws when no app handles the URI and type, and the catch
                    // turns that into the toast.
                    try {
                        val intent = Intent()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.action = Intent.ACTION_VIEW
                        intent.setDataAndType(fileUri, type)
                        context.startActivity(intent)
                        return
                    } catch (e: Exception) {
                        e.printStackTrace()
                        e.message
                        e.message
                        ToastUtil.showFormatted(fragment.getString(R.string.third_apps_tips))
                        return
                    }
                }
                val context = fragment.requireContext()
                val fileUri = CoroutineUtils.getFileUri(
                    fragment.requireContext(),
                    File(mediaData.filePath)
                )
                val type = mediaData.mimeType
                try {
                    val intent = Intent()
                    // Both flags from the APK branch are set on every API level.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(fileUri, type)
                    context.startActivity(intent)
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                    e.message
                    e.message
                    ToastUtil.showFormatted(fragment.getString(R.string.third_apps_tips))
                    return
                }
            }
            return
        }
        if (view.id == R.id.iv_file_more) {
            // The clicked position is kept on the fragment, where later popup handling can read
            // it.
            fragment.selectedPosition = position
            val mediaData = adapter.data[position] as WebMediaData
            // The layout is inflated without a parent, so its root layout params are ignored and
            // the PopupWindow sizes it to wrap content.
            val popupView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.layout_file_more, null as ViewGroup?, false)
            // The last argument makes the popup focusable, so the back key dismisses it.
            val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            (popupView.findViewById<View>(R.id.iv_bg) as ImageView).setOnClickListener(
                RenameDocClickListener(fragment, popupWindow, mediaData)
            )
            // Shifts the popup 110 dp left and 12 dp up from the icon's lower left corner, with
            // CoroutineUtils.dpToPx converting dp to pixels.
            popupWindow.showAsDropDown(
                view,
                CoroutineUtils.dpToPx(fragment.requireContext(), -110.0f),
                CoroutineUtils.dpToPx(fragment.requireContext(), -12.0f)
            )
        }
    }
}
