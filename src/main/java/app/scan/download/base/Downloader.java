/*
 * Abstract base declaring one download method taking a url, file name and callback.
 */
package app.scan.download.base;

import app.scan.download.DownloadCallback;

/**
 * 下载基类
 */
public abstract class Downloader {

    public abstract void download(String url, String fileName, DownloadCallback callback);

}
