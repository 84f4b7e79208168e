package app.web.listeners;

import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;

import app.scan.bean.DownloadBean;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

/**
 * The page's JavaScript object "parser": WebDownloadListener's header script hands it the type,
 * the disposition and the URL of a blob that came with no MIME type, and the download goes on as
 * for a blob with one.
 */
public final class WebHeaderParser {
    public final WebActivity activity;

    public WebHeaderParser(WebActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void processHeader(String contentType, String contentDisposition, String url) {
        // url is the blob WebDownloadListener sent this header script for, handed back with it.
        String guessName = URLUtil.guessFileName(url, contentDisposition, contentType);
        DownloadBean downloadInfo = new DownloadBean(url, contentType, guessName, "", false);
        WebActivity.getViewModel(activity).isDownloaded(downloadInfo);
    }
}
