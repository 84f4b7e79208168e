/*
 * Shows the keyboard-disabled tip when a touch starts on the view, without taking the touch.
 */
package app.web.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.media.util.ToastUtil;
import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

/**
 * 按下时弹出键盘不可用的提示。
 */
public final class WebTouchListener implements View.OnTouchListener {

    public final WebActivity activity;

    public WebTouchListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        // getActionMasked strips the pointer index, so only a first finger going down shows the
        // tip; other pointers and moves do not.
        if (action == MotionEvent.ACTION_DOWN) {
            ToastUtil.showFormatted(activity.getString(R.string.keyboard_disable_tips));
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch as
        // usual.
        return false;
    }
}
