/*
 * Runnable that, when run, hides the keyboard for the given WebActivity and then removes focus
 * from its webContainer view.
 */
package app.web.listeners;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

import app.scan.helper.CoroutineUtils;

public final class ClearFocusRunnable implements Runnable {
    public final WebActivity activity;

    public ClearFocusRunnable(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CoroutineUtils.hideKeyboard(this.activity);
        WebActivity.getBinding(this.activity).webContainer.clearFocus();
    }
}
