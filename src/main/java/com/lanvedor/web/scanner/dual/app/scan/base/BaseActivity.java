/*
 * Base for view-binding activities. onCreate inflates the subclass's binding, sets its root as
 * content, applies full screen and a light or dark status bar from the two overridable hooks, and
 * attaches the activity to AdManager. Only then does it call initView, so initView can use
 * binding. The activity is registered with the default EventBus between onStart and onStop.
 */
package com.lanvedor.web.scanner.dual.app.scan.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.adsdk.core.lib.ad.AdManager;
import lib.common.base.core.ui.StatusBarUtil;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    public T binding;

    public abstract T inflateBinding();

    public boolean isStatusBarLight() {
        return true;
    }

    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());

        if (isFullScreen()) {
            StatusBarUtil.setFullScreen(this);
        }
        if (isStatusBarLight()) {
            StatusBarUtil.setLightMode(this);
        } else {
            StatusBarUtil.setDarkMode(this);
        }
        AdManager.getInstance().attach(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering needs at least one @Subscribe method, which onMessageEvent supplies; the
        // matching unregister in onStop keeps the calls paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The parameter erases to Object, so EventBus delivers events of any class here on the main
     * thread; subclasses override this to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onMessageEvent(T event) {

    }

    public abstract void initView();

    /**
     * Get the ViewBinding instance.
     *
     * @return The ViewBinding instance
     */
    public final T getBinding() {
        return binding;
    }
}
