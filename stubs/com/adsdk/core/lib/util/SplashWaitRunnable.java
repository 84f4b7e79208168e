// Stand-in for the ad SDK's splash wait: polls until no ad load is in flight or the longest wait
// has passed, then runs the task.
package com.adsdk.core.lib.util;

import android.os.Handler;

import com.adsdk.core.lib.ad.AdManager;

import lib.sdk.task.Task;

public class SplashWaitRunnable implements Runnable {

    private final Task task;
    private final long startMillis;
    private final long maxWaitMillis;
    private final Handler handler;
    private final long pollMillis;

    public SplashWaitRunnable(Task task, long startMillis, long maxWaitMillis, Handler handler, long pollMillis) {
        this.task = task;
        this.startMillis = startMillis;
        this.maxWaitMillis = maxWaitMillis;
        this.handler = handler;
        this.pollMillis = pollMillis;
    }

    @Override
    public void run() {
        if (AdManager.getInstance().isLoading()
                && System.currentTimeMillis() - startMillis < maxWaitMillis) {
            handler.postDelayed(this, pollMillis);
        } else {
            task.run();
        }
    }
}
