/*
 * Holds the launch screen while ads are prepared, then opens WebActivity. initView asks AdManager
 * to load two ad units and wraps the move to WebActivity in a TaskCallback handed to
 * AdPreloadTask. It then posts a SplashWaitRunnable on this activity's handler 800 ms later,
 * passing along the start time. Back presses are ignored, and onDestroy empties the handler.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.viewbinding.ViewBinding;

import com.adsdk.core.lib.ad.AdManager;
import lib.sdk.task.TaskCallback;
import lib.sdk.analytics.EventTracker;
import com.adsdk.core.lib.util.SplashWaitRunnable;
import app.ads.ids.AdUnitIds;
import com.lanvedor.web.scanner.dual.app.scan.WhatsAppWebApplication;
import com.lanvedor.web.scanner.dual.app.scan.base.BaseActivity;
import com.lanvedor.web.scanner.dual.app.scan.common.AppState;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ActivitySplashBinding;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;
import app.scan.helper.AdPreloadTask;

import app.ads.ids.AdConfig;

public final class SplashActivity extends BaseActivity {

    /** Runs the wait; emptied at destroy, so a splash that is gone opens nothing. */
    private final Handler handler = new Handler();

    @Override
    public ViewBinding inflateBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        Context context = WhatsAppWebApplication.getInstance();
        TaskCallback openWebScreen = new TaskCallback() {
            @Override
            public void run() {
                // The flag is set before WebActivity is started, and finish then takes the splash
                // out of the back stack.
                AppState.splashFinished = true;
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, WebActivity.class));
                EventTracker.logEvent("enter_home");
                SplashActivity.this.finish();
            }
        };
        AdManager.getInstance().load(context.getApplicationContext(), AdConfig.WHATSAPPWEB_INTER_MAIN_2_NEXT);
        AdManager.getInstance().load(context, AdUnitIds.adUnitSet2);
        AdPreloadTask preloadTask = new AdPreloadTask(context, openWebScreen);
        // The start time is read now, before the 800 ms delay, and given to SplashWaitRunnable
        // along with this same handler.
        long currentTimeMillis = System.currentTimeMillis();
        handler.postDelayed(new SplashWaitRunnable(preloadTask, currentTimeMillis, 3000, handler, 300), 800);
    }

    /**
     * Empty and without a call to super, so pressing back does nothing while the splash waits.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, whatever posted
        // it.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
