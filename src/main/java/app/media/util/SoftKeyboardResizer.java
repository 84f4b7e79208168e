/*
 * Shrinks an activity's content view to the visible window area while the soft keyboard covers it,
 * and restores the height measured at first layout once the keyboard is gone. A global layout
 * listener registered in the constructor drives adjustContentHeight. The enabled flag can switch
 * it off.
 */
package app.media.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public class SoftKeyboardResizer {

    /**
     * Visible height from the previous adjustment, used to skip repeated layouts with no change.
     */
    public int lastVisibleHeight;
    public final View contentView;
    public final FrameLayout.LayoutParams contentLayoutParams;
    public boolean firstLayout = true;
    /**
     * Height of the content view at its first global layout, taken as the height with no keyboard.
     */
    public int fullHeight;
    public boolean enabled = true;

    public SoftKeyboardResizer(Activity activity) {
        this.contentView = ((FrameLayout) activity.findViewById(
                android.R.id.content)).getChildAt(0);

        // Fires on every layout pass of the tree, including the ones caused by requestLayout
        // below.
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (firstLayout) {
                fullHeight = contentView.getHeight();
                firstLayout = false;
            }

            if (enabled) {
                adjustContentHeight();
            }
        });
        // The cast holds because the view is a direct child of the content FrameLayout.
        this.contentLayoutParams = (FrameLayout.LayoutParams) this.contentView.getLayoutParams();
    }

    public final void adjustContentHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        int visibleHeight = rect.bottom - rect.top;
        // Returning early when nothing changed stops the requestLayout below from starting an
        // endless chain of layout passes.
        if (visibleHeight == lastVisibleHeight) return;

        int rootViewHeight = contentView.getRootView().getHeight();
        int heightDiff = rootViewHeight - visibleHeight;
        int keyboardHeight = 0;
        // A difference above a quarter of the root height means the soft keyboard is shown
        if (heightDiff > (rootViewHeight / 4)) {
            // keyboardHeight is zero, so this equals the visible height. For example, root 2000
            // and visible 1200 give a difference of 800, which exceeds 500, so the height becomes
            // 1200. Visible 1900 gives a difference of 100, so fullHeight is restored.
            contentLayoutParams.height = rootViewHeight - heightDiff + keyboardHeight;
        } else {
            contentLayoutParams.height = fullHeight;
        }

        contentView.requestLayout();

        lastVisibleHeight = visibleHeight;
    }

}
