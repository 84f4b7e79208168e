/*
 * Handles WebView download requests and only acts on blob URLs. Every URL is first saved as the
 * activity's downloadUrl. A blob with no MIME type is fetched again by injected JavaScript, which
 * reports its headers through the page's "parser" object. A blob with a known type is turned into
 * a DownloadBean and passed to the view model.
 */
package app.web.listeners;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import app.scan.bean.DownloadBean;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.JsAccessEntrace;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

import java.util.Locale;

public final class WebDownloadListener implements DownloadListener {
    public final WebActivity activity;

    public WebDownloadListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(
            String url,
            String userAgent,
            String contentDisposition,
            String mimeType,
            long contentLength
    ) {
        // A null URL returns before downloadUrl is touched, so the previous value stays.
        if (url == null) return;
        activity.downloadUrl = url;
        // Any URL that does not start with "blob" stops after downloadUrl is recorded.
        if (url.startsWith("blob")) {
            if (mimeType == null || mimeType.length() == 0) {
                // No MIME type known: request the blob from the page so the headers reach the "parser" interface.
                StringBuilder builder = new StringBuilder("  var request = new XMLHttpRequest();        request.open('GET', ");
                // Both URLs are embedded as escaped JavaScript literals, so quotes or other
                // characters in the URL cannot break out of the script. readyState 2 means the
                // response headers have arrived, which lets processHeader run before the body is
                // read.
                builder.append(toJsStringLiteral(activity.downloadUrl))
                        .append(", true);")
                        .append("        request.onreadystatechange = function () {")
                        .append("            if(request.readyState == 2) {")
                        .append("                var contentType = request.getResponseHeader('Content-Type');")
                        .append("                var contentDisposition = request.getResponseHeader('Content-Disposition');")
                        .append("                parser.processHeader(contentType, contentDisposition, ")
                        .append(toJsStringLiteral(url)).append(");")
                        .append("                return contentType;")
                        .append("            }")
                        .append("        };")
                        .append("        request.send();");
                // The "javascript:" prefix makes callJs evaluate the text as a script instead of
                // loading a page.
                String downloadFuncScript = "javascript:" + builder.toString();
                AgentWeb agentWeb = activity.agentWeb;
                // If AgentWeb or its JS entry point is not ready yet, the request is silently
                // dropped.
                if (agentWeb != null) {
                    JsAccessEntrace jsAccessEntrace = agentWeb.getJsAccessEntrace();
                    if (jsAccessEntrace != null) {
                        jsAccessEntrace.callJs(downloadFuncScript, IgnoreValueCallback.INSTANCE);
                    }
                }
            } else {
                // guessFileName builds a name from the URL, the Content-Disposition header and the
                // MIME type.
                String guessName = URLUtil.guessFileName(url, contentDisposition, mimeType);
                DownloadBean downloadInfo = new DownloadBean(url, mimeType, guessName, "",
                        false);
                WebActivity.getViewModel(activity).isDownloaded(downloadInfo);
            }
        }
    }

    private static String toJsStringLiteral(String value) {
        StringBuilder out = new StringBuilder(value.length() + 2).append('\'');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                out.append(c);
            } else {
                out.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return out.append('\'').toString();
    }
}
