// Stand-in for the ad SDK's AdManager (an ad service not had here): it loads nothing and serves no
// ad, so showing an interstitial just runs the callback on the main thread, and a native load ends
// in onAdFailed on the main looper.
package com.adsdk.core.lib.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;

import app.adkit.core.loader.nativead.NativeAdCallback;
import app.ads.config.AdUnit;
import lib.sdk.task.TaskCallback;

public class AdManager {

    private static final String TAG = "AdManager";

    private static AdManager instance;

    /** The activity on screen, handed over by every activity's onCreate. */
    public WeakReference<Activity> currentActivity;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void attach(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    /** Each load ends at once with no fill. */
    public void load(Context context, AdUnit unit) {
        Log.d(TAG, "load " + unit.interstitial_id + ": no fill");
    }

    /** A native ad load ends with no fill too: onAdFailed runs on the main looper. */
    public void loadNative(Context context, AdUnit unit, int count, final NativeAdCallback callback) {
        Log.d(TAG, "load " + unit.native_id + ": no fill");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailed();
            }
        });
    }

    /** No request is ever in flight: every load has already ended. */
    public boolean isLoading() {
        return false;
    }

    /** There is never an ad to show, so the callback runs straight away, on the main thread. */
    public void show(Activity activity, AdUnit unit, final TaskCallback callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.run();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.run();
                }
            });
        }
    }
}
