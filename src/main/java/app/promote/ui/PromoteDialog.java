/*
 * A centered dialog that shows a promoted app. onCreate inflates the layout, stretches the window
 * to the display width, and binds the title, description, icon, install and close views into
 * public fields that callers fill and wire up. The close view is made visible two seconds after
 * creation, and only if the dialog is still showing then. Touches outside the dialog never close
 * it. The activity is kept public so that listeners such as the install handler can use it as
 * their context.
 */
package app.promote.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanvedor.web.scanner.dual.app.scan.R;

public class PromoteDialog extends Dialog {

  public android.app.Activity activity;

  public TextView tvTitle;
  public TextView tvDesc;
  public ImageView ivInstall;
  public ImageView ivClose;
  public ImageView ivIcon;

  public PromoteDialog(Activity activity) {
    super(activity, R.style.theme_dialog_promote);
    this.activity = activity;
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Window dialogWindow = getWindow();
    dialogWindow.setGravity(Gravity.CENTER);
    dialogWindow.setWindowAnimations(R.style.anim_dialog);
    setContentView(R.layout.dialog_promote_enter);
    Display display = activity.getWindowManager().getDefaultDisplay();
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    // The width comes from the activity's default display, so the dialog spans the full screen
    // width rather than the width the theme would give it.
    lp.width = display.getWidth();//定义宽度
    getWindow().setAttributes(lp);

    // Outside touches leave the dialog open, so it closes only through code that calls dismiss,
    // such as the close and install listeners.
    setCanceledOnTouchOutside(false);
    // These lookups happen only after setContentView; until onCreate has run, all five view fields
    // are null.
    ivClose = (ImageView) findViewById(R.id.ivClose);
    ivIcon = (ImageView) findViewById(R.id.ivIcon);
    tvTitle = (TextView) findViewById(R.id.tvTitle);
    tvDesc = (TextView) findViewById(R.id.tvDesc);
    ivInstall = (ImageView) findViewById(R.id.ivInstall);


    // The Handler is bound to the creating thread's looper. If the dialog was dismissed within the
    // 2000 ms, the close view keeps whatever visibility the layout gave it.
    new Handler().postDelayed(new Runnable() {
      public void run() {
        if (PromoteDialog.this.isShowing() && ivClose != null) {
          ivClose.setVisibility(View.VISIBLE);
        }

      }
    }, 2000); //延迟2S

  }
}
