package app.web.listeners;

import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;

import app.scan.bean.DownloadBean;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

/**
 * The page's JavaScript object "parser": WebDownloadListener's header script hands it the type and
 * the disposition of a blob that came with no MIME type, and the download goes on as for a blob
 * with one.
 */
public final class WebHeaderParser {
    public final WebActivity activity;

    public WebHeaderParser(WebActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void processHeader(String contentType, String contentDisposition) {
        // downloadUrl is the blob WebDownloadListener sent the header script for.
        String url = activity.downloadUrl;
        String guessName = URLUtil.guessFileName(url, contentDisposition, contentType);
        DownloadBean downloadInfo = new DownloadBean(url, contentType, guessName, "", false);
        WebActivity.getViewModel(activity).isDownloaded(downloadInfo);
    }
}
