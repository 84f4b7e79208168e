/*
 * Adds a checked flag and a file-exists flag to a FileData record.
 */
package com.lanvedor.web.scanner.dual.app.scan.data

import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData

data class WebMediaData(
    var isChecked: Boolean = false,
    var fileExist: Boolean = true
) : FileData()
