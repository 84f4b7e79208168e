package com.lanvedor.web.scanner.dual.app.scan.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import com.adsdk.core.lib.ad.AdManager;
import com.adsdk.core.lib.ad.AdSlot;
import com.adsdk.core.lib.callback.OnCPCallBack;
import com.adsdk.core.lib.util.EventTracker;
import app.ads.ids.AdUnitIds;
import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.WhatsAppWebApplication;
import com.lanvedor.web.scanner.dual.app.scan.base.BaseActivity;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ActivityMainBinding;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.dialog.RateDialog;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.HomeBottomADView;
import com.lanvedor.web.scanner.dual.app.scan.util.AppUtils;
import app.scan.helper.CallbackWrapper;

import e.i.b.b.b.l.j;
import e.j.a.f.g;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import r.a.a.a;
import r.a.a.f;

/**
 * Home screen with four entries and a native ad at the bottom. Screens opened from here go through
 * startActivityWithAd, so every third launch shows an interstitial first.
 */
public final class MainActivity extends BaseActivity {
    /**
     * Static, so the count is shared by all instances and survives recreation of the activity
     * within the process. Between calls it stays in the range 0..2.
     */
    public static int adLaunchCounter;
    public a nativeAdManager;

    static {
        AppUtils.touch(WebFileManagerActivity.class);
        AppUtils.touch(AdUnitIds.adUnitSet2);
    }

    /**
     * When j.k returns true for WRITE_EXTERNAL_STORAGE, StatusActivity opens at once with request
     * code -1, so no result comes back. Otherwise read and write storage are passed on through g.
     */
    public static final void checkStoragePermission(MainActivity activity) {
        if (j.k(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.startActivityWithAd(StatusActivity.class, -1);
        } else {
            String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
            // The set drops duplicate names and does not keep the array order.
            HashSet<String> requested = new HashSet<>(permissionList);
            HashSet<String> skipped = new HashSet<>();
            boolean requireBackgroundLocation;
            // Background location is requested on its own from Android 11 on and not at all before Android 10
            if (requested.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                int targetSdkVersion = activity.getApplicationInfo().targetSdkVersion;
                // On SDK 30 or later, the permission is held back from requested and flagged
                // through requireBackgroundLocation. Below 29 it moves to skipped. On exactly 29
                // it stays in requested.
                if (sdkInt >= 30 && targetSdkVersion >= 30) {
                    requested.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requireBackgroundLocation = true;
                } else {
                    if (sdkInt < 29) {
                        requested.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        skipped.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    requireBackgroundLocation = false;
                }
            } else {
                requireBackgroundLocation = false;
            }
            g builder = new g(activity, null, requested, requireBackgroundLocation, skipped);
            // Both fields are assigned before b is called, so they are already set on the builder
            // when b runs.
            builder.q_3 = new MainStoragePermissionListener(activity);
            builder.s = new MainPermissionListener(activity);
            builder.b(new MainStatusPermissionListener(activity));
        }
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public ViewBinding inflateBinding() {
        ActivityMainBinding bind = ActivityMainBinding.inflate(getLayoutInflater());
        return bind;
    }

    @Override
    public void initView() {
        e.i.b.b.b.j.k.m(this);
        EventTracker.logEvent("enter_home");
        ((ActivityMainBinding) getBinding()).clWhatsappWeb.setOnClickListener(new MainNavClickListener(0, this));
        ((ActivityMainBinding) getBinding()).clStatus.setOnClickListener(new MainNavClickListener(1, this));
        ((ActivityMainBinding) getBinding()).clDirectChat.setOnClickListener(new MainNavClickListener(2, this));
        ((ActivityMainBinding) getBinding()).ibSettings.setOnClickListener(new MainNavClickListener(3, this));
        ((ActivityMainBinding) getBinding()).viewAd.setNativeADListener(new HomeBottomADView.NativeADListener() {
            @Override
            public void onLoadFailed() {
                ViewGroup viewAd = MainActivity.access$getMBinding$p(MainActivity.this).viewAd;
                viewAd.setVisibility(8);
                a placeholder = MainActivity.this.nativeAdManager;
                if (placeholder != null) {
                    placeholder.b();
                }
            }

            @Override
            public void isLoaded() {
                ViewGroup viewAd = MainActivity.access$getMBinding$p(MainActivity.this).viewAd;
                viewAd.setVisibility(0);
                a placeholder = MainActivity.this.nativeAdManager;
                if (placeholder != null) {
                    placeholder.b();
                }
            }
        });
        // Placeholders drawn over the native ad views until the ad has loaded
        this.nativeAdManager = new a();
        a adPlaceholder = this.nativeAdManager;
        // There is one entry per native ad view id, and each gets a white ColorDrawable. The array
        // size must match the number of entries filled.
        f[] placeholders = new f[7];
        f adLabelParam = new f(null);
        adLabelParam.b = findViewById(R.id.tv_ad);
        adLabelParam.a = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        placeholders[0] = adLabelParam;
        f mediaViewParam = new f(null);
        mediaViewParam.b = findViewById(R.id.media_view);
        mediaViewParam.a = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        placeholders[1] = mediaViewParam;
        f iconParam = new f(null);
        iconParam.b = findViewById(R.id.iv_icon);
        iconParam.a = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        placeholders[2] = iconParam;
        f headlineParam = new f(null);
        headlineParam.b = findViewById(R.id.tv_headline);
        headlineParam.a = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        placeholders[3] = headlineParam;
        f bodyParam = new f(null);
        bodyParam.b = findViewById(R.id.tv_body);
        bodyParam.a = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        placeholders[4] = bodyParam;
        f ratingBarParam = new f(null);
        ratingBarParam.b = findViewById(R.id.rating_bar);
        ratingBarParam.a = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        placeholders[5] = ratingBarParam;
        f downloadParam = new f(null);
        downloadParam.b = findViewById(R.id.tv_download);
        downloadParam.a = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        placeholders[6] = downloadParam;
        // The entries are handed to a before c is called on the same object.
        adPlaceholder.a(placeholders);
        a currentPlaceholder = this.nativeAdManager;
        if (currentPlaceholder != null) {
            currentPlaceholder.c();
        }
        ((ActivityMainBinding) getBinding()).viewAd.loadAd(this, AdUnitIds.adUnitSet4);
    }

    /**
     * A request code below 0 means onActivityResult is not called for that launch.
     */
    public final void startActivityWithAd(Class<? extends Activity> cls, int requestCode) {
        Intent intent = new Intent(this, cls);
        // Every third launch shows an interstitial before the target screen opens
        if (++adLaunchCounter >= 3) {
            adLaunchCounter = 0;
            OnCPCallBack callBack = new OnCPCallBack() {
                @Override
                public void onFinish() {
                    // On the ad path the screen opens only from this callback.
                    MainActivity.this.startActivityForResult(intent, requestCode);
                }
            };
            AdSlot adSlot = AdUnitIds.adUnitSet2;
            AdManager.getInstance().show(this, adSlot, new CallbackWrapper(callBack));
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The rate dialog appears only on return from request code 1, and only while the stored
        // RATE_DIALOG_SHOW_COUNT is 0. A missing value also reads as 0.
        if (requestCode == 1 && AppUtils.getInt(WhatsAppWebApplication.getInstance(), "RATE_DIALOG_SHOW_COUNT", 0) == 0) {
            EventTracker.logEventWithValue("rate_afterexit_click", "show");
            RateDialog.show(this, new RateDialogListener(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // b on the placeholder runs before the ad view is destroyed.
        a placeholder = this.nativeAdManager;
        if (placeholder != null) {
            placeholder.b();
        }
        ((ActivityMainBinding) getBinding()).viewAd.destroyAd();
    }

    /**
     * Lets the anonymous listeners reach the binding.
     */
    public static final ActivityMainBinding access$getMBinding$p(MainActivity activity) {
        return (ActivityMainBinding) activity.getBinding();
    }

    public static final void access$startActivityWithAd(MainActivity activity, Class cls, int requestCode) {
        activity.startActivityWithAd(cls, requestCode);
    }

    // Falls back to request code -1 when bit 2 of the mask is set
    public static void launchActivityWithAd$default(MainActivity activity, Class cls, int requestCode, int mask) {
        // Only bit 2 is tested: a mask of 2 or 3 gives -1, and a mask of 1 keeps requestCode.
        activity.startActivityWithAd(cls, (mask & 2) != 0 ? -1 : requestCode);
    }
}
