package app.scan.download;

/**
 * 下载回调
 */
public interface DownloadCallback {

    /**下载完成*/
    void onComplete();

}
