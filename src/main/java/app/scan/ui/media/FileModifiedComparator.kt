/*
 * Comparator over File.lastModified that returns -1 when the first file is more recent, 1 when it
 * is older and 0 on a tie.
 */
package app.scan.ui.media

import java.io.File

// Orders files newest first
internal object FileModifiedComparator : Comparator<File> {
    override fun compare(first: File, second: File): Int {
        val secondTime = second.lastModified()
        val firstTime = first.lastModified()
        return if (secondTime < firstTime) -1 else if (secondTime == firstTime) 0 else 1
    }
}
