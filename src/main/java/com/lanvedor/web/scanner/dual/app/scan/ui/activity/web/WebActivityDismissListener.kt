/*
 * Click listener that dismisses the dialog it was built with.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity.web

import android.app.Dialog
import android.view.View

class WebActivityDismissListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(it: View?) {
        dialog.dismiss()
    }
}
