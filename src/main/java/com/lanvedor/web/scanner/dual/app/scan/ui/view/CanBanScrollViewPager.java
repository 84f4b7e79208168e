/*
 * ViewPager whose swiping can be turned off through scrollEnabled and whose one-argument
 * setCurrentItem jumps without animation while jumpWithoutAnimation is true.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CanBanScrollViewPager extends ViewPager {
    public boolean scrollEnabled = true;

    public boolean jumpWithoutAnimation = true;

    public CanBanScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With scrolling off, both touch hooks return false, so the pager neither intercepts nor
        // consumes the gesture and it stays with the child views or returns to the parent.
        if (!scrollEnabled) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollEnabled) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item) {
        // When jumpWithoutAnimation is true, this jumps without animation. When it is false, the base
        // one-argument form decides.
        if (jumpWithoutAnimation) {
            super.setCurrentItem(item, false);
        } else {
            super.setCurrentItem(item);
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
