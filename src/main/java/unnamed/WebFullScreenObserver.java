/*
 * Reacts to observed value changes for the target WebActivity. Action 0 ignores the value and
 * reruns checkThemeStyle. Action 1 swaps the title bar and the quit-full-screen button, so the two
 * are never visible together after an update.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

/**
 * The action code picks what is watched: 0 the check state, 1 the full-screen flag of the target
 * WebActivity. For action 1 the value must be a non-null Boolean, or unboxing throws.
 */
public final class WebFullScreenObserver<T> implements Observer<T> {
    /**
     * Any code other than 0 or 1 reaches throw null, which raises a NullPointerException on each
     * change.
     */
    public final int action;
    public final WebActivity target;

    public WebFullScreenObserver(int action, WebActivity target) {
        this.action = action;
        this.target = target;
    }

    public final void onChanged(T value) {
        int action = this.action;
        if (action == 0) {
            WebActivity.checkThemeStyle(this.target);
        } else if (action == 1) {
            Boolean fullScreen = (Boolean) value;
            // True hides the title bar, shows the quit button and returns early. False shows the
            // title bar and hides the quit button.
            if (fullScreen.booleanValue()) {
                ViewGroup titleBar = WebActivity.getBinding(this.target).clTitle;
                titleBar.setVisibility(View.GONE);
                ImageView quitButton = WebActivity.getBinding(this.target).ivQuitFullScreen;
                quitButton.setVisibility(View.VISIBLE);
                return;
            }
            ImageView quitButton = WebActivity.getBinding(this.target).ivQuitFullScreen;
            quitButton.setVisibility(View.GONE);
            ViewGroup titleBar = WebActivity.getBinding(this.target).clTitle;
            titleBar.setVisibility(View.VISIBLE);
        } else {
            throw null;
        }
    }
}
