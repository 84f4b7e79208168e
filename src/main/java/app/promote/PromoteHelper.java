package app.promote;

import android.app.Activity;
import android.net.Uri;

import app.promote.ui.DismissClickListener;
import app.promote.ui.PromoteClickListener;
import app.promote.ui.PromoteDialog;

import java.io.File;

/**
 * Shows the promotion the service has for an entry point of the app.
 */
public class PromoteHelper {

  /**
   * source names the entry point (e.g. "94web_topbar"). With no promotion served for it, nothing
   * is shown.
   */
  public static void openFrom(Activity activity, String source) {
    PromoteInfo info = PromoteServer.getPromote(activity, source);
    if (info == null) {
      return;
    }
    PromoteDialog dialog = new PromoteDialog(activity);
    // show runs onCreate, which finds the views filled here.
    dialog.show();
    dialog.tvTitle.setText(info.title);
    dialog.tvDesc.setText(info.desc);
    if (PromoteUtils.isDrawableResource(activity, info.icon)) {
      dialog.ivIcon.setImageResource(activity.getResources().getIdentifier(info.icon.split("\\.")[0],
          "drawable", activity.getPackageName()));
    } else if (PromoteUtils.fileExists(PromoteUtils.getPromoteFilesDir(activity), info.icon)) {
      dialog.ivIcon.setImageURI(Uri.fromFile(new File(PromoteUtils.getPromoteFilesDir(activity) + info.icon)));
    }
    dialog.ivInstall.setOnClickListener(new PromoteClickListener(dialog, info));
    dialog.ivClose.setOnClickListener(new DismissClickListener(dialog));
  }
}
