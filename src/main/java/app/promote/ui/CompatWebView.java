/*
 * A WebView whose constructor, below API 23 (M), is built on a context made from a fresh default
 * Configuration instead of the caller's context; from M on it uses the given context.
 */
package app.promote.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebView;

public class CompatWebView extends WebView {

  public CompatWebView(Context context) {
    super(Build.VERSION.SDK_INT < Build.VERSION_CODES.M
        ? context.createConfigurationContext(new Configuration())
        : context);
  }
}
