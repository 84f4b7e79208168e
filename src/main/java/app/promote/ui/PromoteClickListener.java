/*
 * A click listener for the promotion's install action: it dismisses the dialog, then opens the
 * promoted URL with a referrer query naming this app's package.
 */
package app.promote.ui;

import android.view.View;

import app.promote.PromoteInfo;
import app.promote.UrlUtils;

public class PromoteClickListener implements android.view.View.OnClickListener {

  public final PromoteInfo info;
  public final PromoteDialog dialog;


  public PromoteClickListener(final PromoteDialog dialog, final PromoteInfo info) {
    this.dialog = dialog;
    this.info = info;
  }

  @Override
  public void onClick(final View v) {
    dialog.dismiss();
    // the promoted link gets a referrer naming this app
    final String url = info.url+"&referrer=utm_source%3D"+dialog.activity.getPackageName()+"%26utm_campaign%3Dad";
    // The dialog's activity supplies both the package name above and the context used to open the
    // link.
    UrlUtils.openUrl(dialog.activity, url);
  }
}
