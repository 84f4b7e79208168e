/*
 * Pairs a DownloadBean with two int codes, a result type and a file type, and compares by all
 * three. Equality of the bean is delegated to DownloadBean.equals, so the bean's mutable fields
 * also affect whether two results match.
 */
package app.scan.download;

import app.scan.bean.DownloadBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 下载结果
 */
public final class DownloadResult {
    
    public final int resultType;
    public final int fileType;
    public final DownloadBean downloadBean;
    
    public DownloadResult(int resultType, int fileType, DownloadBean downloadBean) {
        Intrinsics.checkNotNullParameter(downloadBean, "downloadBean");
        this.resultType = resultType;
        this.fileType = fileType;
        this.downloadBean = downloadBean;
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof DownloadResult) {
            DownloadResult that = (DownloadResult) other;
            if (this.resultType == that.resultType
                    && this.fileType == that.fileType
                    && Intrinsics.areEqual(this.downloadBean, that.downloadBean))
            {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Example: resultType 1 and fileType 2 give (1*31+2)*31 = 1023, to which the bean's hash
        // is added; large codes wrap around in int arithmetic.
        int result = (resultType * 31 + fileType) * 31;
        DownloadBean suffix = downloadBean;
        result += suffix != null ? suffix.hashCode() : 0;
        return result;
    }
    
    @Override
    public String toString() {
        return "DownloadResult(resultType=" + resultType + ", fileType=" + fileType + 
                ", downloadBean=" + downloadBean + ")";
    }

}
