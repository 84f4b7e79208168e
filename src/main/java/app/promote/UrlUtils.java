package app.promote;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class UrlUtils {

  /**
   * Opens the link in the app that handles it (the store for a store link, else the browser).
   */
  public static void openUrl(Activity activity, String url) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
