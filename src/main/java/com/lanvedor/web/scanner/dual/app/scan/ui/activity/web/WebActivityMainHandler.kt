/*
 * Each call returns a new Handler bound to the main looper.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity.web

import android.os.Handler
import android.os.Looper

object WebActivityMainHandler : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
