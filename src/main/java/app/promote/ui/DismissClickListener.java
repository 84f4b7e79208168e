/*
 * A click listener that only dismisses the promotion dialog it was built with, whichever view was
 * clicked.
 */
package app.promote.ui;

import android.view.View;

public class DismissClickListener implements android.view.View.OnClickListener {

  public final PromoteDialog dialog;

  public DismissClickListener(final PromoteDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(final View view) {
    dialog.dismiss();
  }
}
