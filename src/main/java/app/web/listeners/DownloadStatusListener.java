package app.web.listeners;

import app.scan.bean.DownloadBean;
import app.scan.download.DownloadResult;

/**
 * The callback interface used for downloading files.
 */
public interface DownloadStatusListener {
    /**
     * onStart receives the download info; onResult receives the final outcome.
     */
    public abstract void onStart(DownloadBean downloadInfo);

    public abstract void onResult(DownloadResult result);
}
