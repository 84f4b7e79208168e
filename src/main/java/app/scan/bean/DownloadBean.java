/*
 * Value holder for one download: its url, mime type, original name, the file name it is saved
 * under, and whether it has been downloaded. Equality, hashing and toString cover all five fields,
 * so two beans match only when every field matches.
 */
package app.scan.bean;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadBean {
    /**下载地址*/
    public final String url;
    public final String mimeType;
    public final String originName;
    /**新文件名*/
    public String newFileName;
    public boolean isDownloaded;

    /**
     * Every String argument must be non-null; Intrinsics.checkNotNullParameter throws
     * NullPointerException naming the first null argument.
     */
    public DownloadBean(String url, String mimeType, String originName, String newFileName, boolean isDownloaded) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(originName, "originName");
        Intrinsics.checkNotNullParameter(newFileName, "newFileName");
        this.url = url;
        this.mimeType = mimeType;
        this.originName = originName;
        this.newFileName = newFileName;
        this.isDownloaded = isDownloaded;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (other instanceof DownloadBean) {
            DownloadBean that = (DownloadBean) other;
            // newFileName and isDownloaded are mutable and take part in equality, so changing them
            // after a bean is used as a hash key or set element stops it being found.
            if (Intrinsics.areEqual(this.url, that.url)
                    && Intrinsics.areEqual(this.mimeType, that.mimeType)
                    && Intrinsics.areEqual(this.originName, that.originName)
                    && Intrinsics.areEqual(this.newFileName, that.newFileName)
                    && this.isDownloaded == that.isDownloaded)
                return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + (originName != null ? originName.hashCode() : 0);
        result = 31 * result + (newFileName != null ? newFileName.hashCode() : 0);
        // Example: if the first four steps give h, the result is 31*h + 1 when downloaded and 31*h
        // when not.
        result = 31 * result + (isDownloaded ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DownloadBean(url=" + this.url + ", mimeType=" + this.mimeType + ", originName=" + this.originName
                + ", newFileName=" + this.newFileName + ", isDownloaded=" + this.isDownloaded + ")";
    }

}
