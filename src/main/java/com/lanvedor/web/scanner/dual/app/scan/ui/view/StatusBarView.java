/*
 * A placeholder view as wide as the screen and as tall as the status bar, with the height worked
 * out once and cached in StatusBarUtil.statusBarHeight for all instances. On first measure it
 * reads the system status bar dimension by reflection, trying the large variant first when
 * hasLargeStatusBar is true, then clears it for tablets or falls back to 25dp.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.scan.helper.CoroutineUtils;
import lib.common.base.core.ui.StatusBarUtil;

import java.lang.reflect.Field;

/**
 * 高度与系统状态栏一致的占位 view
 */
public class StatusBarView extends View {

    public Context context;

    public StatusBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored; width and height come only from the screen width
        // and the cached height.
        int width = CoroutineUtils.getScreenWidth(context);
        // A value of -1 means the height is not yet computed; once it holds any other value,
        // including 0, this block is skipped.
        if (StatusBarUtil.statusBarHeight == -1) {
            // 通过反射读取系统 dimen 中的状态栏高度
            Object dimenInstance = null;
            Field field = null;
            try {
                Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
                dimenInstance = dimenClass.newInstance();
                if (StatusBarUtil.hasLargeStatusBar()) {
                    try {
                        field = dimenClass.getField("status_bar_height_large");
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                if (field == null) {
                    field = dimenClass.getField("status_bar_height");
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (field != null && dimenInstance != null) {
                try {
                    // The field holds a resource ID, which is resolved to a pixel size; any
                    // failure is logged and leaves the height at -1 for the fallback below.
                    int resId = Integer.parseInt(field.get(dimenInstance).toString());
                    StatusBarUtil.statusBarHeight = context.getResources().getDimensionPixelSize(resId);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // 大屏(平板)判断, 结果缓存
            boolean isTablet;
            if (StatusBarUtil.tabletChecked) {
                isTablet = StatusBarUtil.isTablet;
            } else {
                isTablet = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
                StatusBarUtil.isTablet = isTablet;
                StatusBarUtil.tabletChecked = true;
            }
            // On a large-screen device a status bar taller than 25dp is replaced by 0, while a
            // missing or zero height becomes 25dp; with a cached density of 3.0 that is (int)(75 +
            // 0.5) = 75 px.
            if (isTablet && StatusBarUtil.statusBarHeight > StatusBarUtil.dp2px(context, 25)) {
                StatusBarUtil.statusBarHeight = 0;
            } else if (StatusBarUtil.statusBarHeight <= 0) {
                float density = StatusBarUtil.density;
                StatusBarUtil.statusBarHeight = density == -1.0F ? StatusBarUtil.dp2px(context, 25) : (int) (density * 25.0F + 0.5F);
            }
        }
        setMeasuredDimension(width, StatusBarUtil.statusBarHeight);
    }
}
