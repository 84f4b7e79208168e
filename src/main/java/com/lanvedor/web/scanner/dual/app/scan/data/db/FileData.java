/*
 * LitePal model for one stored file record: each field maps to a table column, and LitePalSupport
 * supplies the save and query calls. The accessors read and write the public fields directly and
 * add no checks, so either path gives the same result.
 */
package com.lanvedor.web.scanner.dual.app.scan.data.db;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class FileData extends LitePalSupport {

    public long id;
    /**
     * fileType is a bare int, and this class assigns no meaning to its values.
     */
    public int fileType;
    public long lastModifiedTime;
    public long duration;
    /**
     * String columns start empty rather than null, so a getter returns null only after a setter
     * stores null.
     */
    public String fileName = "";
    public String filePath = "";
    /**
     * The unique constraint makes the database refuse a second record with the same
     * originFileName.
     */
    @Column(unique = true)
    public String originFileName = "";
    public String mimeType = "";
    public boolean downloadSuc;

    public final boolean getDownloadSuc() {
        return this.downloadSuc;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final int getFileType() {
        return this.fileType;
    }

    public final long getId() {
        return this.id;
    }

    public final long getLastModifiedTime() {
        return this.lastModifiedTime;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getOriginFileName() {
        return this.originFileName;
    }

    public final void setDownloadSuc(boolean downloadSuc) {
        this.downloadSuc = downloadSuc;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLastModifiedTime(long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public final void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public final void setOriginFileName(String originFileName) {
        this.originFileName = originFileName;
    }
}
