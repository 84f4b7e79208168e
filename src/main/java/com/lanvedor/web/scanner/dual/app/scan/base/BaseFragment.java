package com.lanvedor.web.scanner.dual.app.scan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * Base fragment that loads its data once per instance, on the first resume.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    public boolean hasLoaded;
    public T binding;

    public abstract T inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set here and never cleared in this class, so it still points at the old view after that
        // view is gone.
        binding = inflateBinding(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData runs after the view exists and only once per view. A later resume does not run
        // it again; a recreated view does.
        if (!hasLoaded) {
            initData();
            hasLoaded = true;
        }
    }

    @Override
    public void onDestroyView() {
        // Reset so that a view made again for this same instance loads its data again.
        hasLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onMessageEvent(T event) {

    }

    /**
     * Get the ViewBinding instance.
     *
     * @return The ViewBinding instance
     */
    public final T getBinding() {
        return binding;
    }
}
