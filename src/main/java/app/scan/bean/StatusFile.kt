package app.scan.bean

import app.media.util.MediaTypes
import java.io.File
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A file on the status screens: a status image or video, the month header before a group of saved
 * ones (isHeader true), or the folder statuses are saved to.
 */
class StatusFile : File, Serializable {

    @JvmField var isVideo = false
    @JvmField var isHeader = false

    @JvmField var duration: Long = 0
    @JvmField var absoluteFilePath: String = ""


    /**
     * Equality covers isVideo and duration as well as the path. Changing either one changes equals and
     * hashCode, so they must not change while the instance is in a hash set or used as a map key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false
        if (!super.equals(other)) return false

        other as StatusFile

        if (duration != other.duration) return false
        if (isVideo != other.isVideo) return false
        if (absoluteFilePath != other.absoluteFilePath) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + isVideo.hashCode()
        result = 31 * result + absoluteFilePath.hashCode()
        return result
    }

    constructor(pathname: String, isHeader: Boolean) : super(pathname) {
        // Captured once at construction and not updated later.
        this.absoluteFilePath = this.absolutePath
        this.isHeader = isHeader
    }

    companion object {
        suspend fun fromFile(file: File): StatusFile {
            val mediaFile = StatusFile(file.absolutePath, false).apply {
                // Only videos get a duration read by MediaDurationJob.
                this.isVideo = MediaTypes.isVideoFile(this)
            }
            val fileRef = Ref.ObjectRef<StatusFile>().apply { element = mediaFile }
            return withContext(Dispatchers.IO, MediaDurationJob(fileRef, null) as suspend CoroutineScope.() -> StatusFile)
        }
    }


}
