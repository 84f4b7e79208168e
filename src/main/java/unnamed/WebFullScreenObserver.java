package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

/**
 * The action code picks what is watched: 0 the check state, 1 the full-screen flag. Target must be
 * the WebActivity. For action 1 the value must be a non-null Boolean, or unboxing throws.
 */
public final class WebFullScreenObserver<T> implements Observer<T> {
    public final int action;
    public final Object target;

    public WebFullScreenObserver(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    public final void onChanged(T t) {
        int i = this.action;
        if (i == 0) {
            String message = "observerData initListener isCheck: " + (Boolean) t;
            WebActivity.onCheckStateChanged((WebActivity) this.target);
        } else if (i == 1) {
            Boolean bool = (Boolean) t;
            // True hides the title bar and shows the quit button. False reverses this, so exactly
            // one of the two is visible.
            if (bool.booleanValue()) {
                ViewGroup viewGroup = WebActivity.getBinding((WebActivity) this.target).clTitle;
                viewGroup.setVisibility(8);
                ImageView imageView = WebActivity.getBinding((WebActivity) this.target).ivQuitFullScreen;
                imageView.setVisibility(0);
                return;
            }
            ImageView imageView2 = WebActivity.getBinding((WebActivity) this.target).ivQuitFullScreen;
            imageView2.setVisibility(8);
            ViewGroup viewGroup2 = WebActivity.getBinding((WebActivity) this.target).clTitle;
            viewGroup2.setVisibility(0);
        } else {
            throw null;
        }
    }
}
