/*
 * Handles the back key while a dialog is shown. Unless CoroutineUtils reports back as blocked,
 * releasing back either goes to the activity's back handling or dismisses the dialog, as useBack
 * chooses.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity.web

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import app.scan.helper.CoroutineUtils

/**
 * 弹窗的回退监听：在弹窗里监听返回键，交给页面处理或关闭弹窗
 */
class WebActivityDialogKeyListener(
    private val dialog: Dialog,
    private val activity: WebActivity,
    private val useBack: Boolean
) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key's release acts, so one press is handled once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // When back is blocked the key is not consumed, so the dialog's own default key
            // handling still runs.
            if (!CoroutineUtils.isBackBlocked()) {
                if (useBack) {
                    activity.onBackPressed()
                } else {
                    this.dialog.dismiss()
                }
                return true
            }
        }
        return false
    }
}
