package app.scan.bean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 文件
 */
public class MediaFile {

    public final int type;
    public final String fileName;
    public final String filePath;
    public final long duration;

    public boolean isSaved;
    public long lastModified;

    public final boolean fileExists;

    public MediaFile(int type, String fileName, String filePath, long duration, boolean isSaved, long lastModified, boolean fileExists, int defaults) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        // each set bit of defaults replaces the matching argument with its default value
        this.type = type;
        this.fileName = fileName;
        this.filePath = filePath;
        // Only bits 8, 0x10, 0x20 and 0x40 are read. type, fileName and filePath always come from
        // the arguments. Example: defaults 0x18 gives duration 0 and isSaved true.
        this.duration = (defaults & 8) != 0 ? 0L : duration;
        this.isSaved = (defaults & 0x10) != 0 ? true : isSaved;
        this.lastModified = (defaults & 0x20) != 0 ? 0L : lastModified;
        this.fileExists = (defaults & 0x40) != 0 ? true : fileExists;
    }

}
