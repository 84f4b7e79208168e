/*
 * Runs the home screen. initView gives four navigation tiles MainNavClickListener instances that
 * differ only in their index, 0 to 3. It also covers the bottom native ad with white placeholders
 * and starts loading the ad, and the ad listener later sets the ad view visible or gone and clears
 * the placeholders. Screens open through startActivityWithAd, which uses the static
 * adLaunchCounter to put an interstitial in front of every third launch. checkStoragePermission
 * either opens StatusActivity directly or hands the storage request to PermissionX, and
 * onActivityResult may show the rate dialog.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import com.adsdk.core.lib.ad.AdManager;
import app.ads.config.AdUnit;
import lib.sdk.task.TaskCallback;
import lib.sdk.analytics.EventTracker;
import app.ads.ids.AdUnitIds;
import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.WhatsAppWebApplication;
import com.lanvedor.web.scanner.dual.app.scan.base.BaseActivity;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ActivityMainBinding;
import com.lanvedor.web.scanner.dual.app.scan.ui.dialog.RateDialog;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.HomeBottomADView;
import app.scan.helper.CallbackWrapper;
import app.scan.helper.CoroutineUtils;
import app.main.listeners.MainStorageDeniedListener;
import app.main.listeners.MainStatusPermissionListener;
import app.main.listeners.MainStoragePermissionListener;
import app.main.listeners.RateDialogListener;
import unnamed.MainNavClickListener;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import lib.placeholder.Placeholders;
import lib.placeholder.PlaceholderParameter;

public final class MainActivity extends BaseActivity {
    /**
     * Static, so the count is shared by every MainActivity instance for as long as the process
     * lives. startActivityWithAd raises it by one on each call and sets it back to 0 when it
     * reaches 3.
     */
    public static int adLaunchCounter;
    /**
     * Null until initView builds it. The ad callbacks and onDestroy test for null before clearing,
     * so they are harmless if they run before initView has assigned it.
     */
    public Placeholders adPlaceholders;

    /**
     * When WRITE_EXTERNAL_STORAGE is granted, StatusActivity opens at once with request
     * code -1, so no result comes back. Otherwise read and write storage are passed on through PermissionBuilder.
     */
    public static final void checkStoragePermission(MainActivity activity) {
        // Only the write permission decides the fast path; the read permission is not checked
        // here. Because the launch goes through startActivityWithAd, it also advances the
        // interstitial counter.
        if (PermissionX.isGranted(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.startActivityWithAd(StatusActivity.class, -1);
        } else {
            String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
            // Copying the list into a HashSet drops duplicate names, so the builder receives each
            // permission once.
            HashSet<String> requested = new HashSet<>(permissionList);
            HashSet<String> skipped = new HashSet<>();
            boolean requireBackgroundLocation;
            // Background location is requested on its own from Android 11 on and not at all before Android 10
            if (requested.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                int targetSdkVersion = activity.getApplicationInfo().targetSdkVersion;
                // Trace: on SDK 30 with target 30, the permission leaves the normal set and the
                // separate flag is set. On SDK 29 it stays in the normal set with the flag off. On
                // SDK 28 it is moved into skipped.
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
            // The last argument holds only the background location name when the flag is set and
            // is empty otherwise, so that permission reaches the builder apart from the normal
            // set.
            PermissionBuilder builder = new PermissionBuilder(activity, null, requested, requireBackgroundLocation ? new HashSet<>(Collections.singleton("android.permission.ACCESS_BACKGROUND_LOCATION")) : new HashSet<String>());
            // Both callbacks are set before request is called, so they are already on the builder
            // when request runs.
            builder.onExplainRequestReason(new MainStoragePermissionListener(activity));
            builder.onForwardToSettings(new MainStorageDeniedListener(activity));
            // request starts the prompt and this method returns without waiting, so anything done
            // with the outcome belongs in the listener passed here.
            builder.request(new MainStatusPermissionListener(activity));
        }
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public ViewBinding inflateBinding() {
        // Every cast of getBinding to ActivityMainBinding in this class relies on the binding made
        // here being of that type.
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Registers this activity with the shared AdManager instance before this screen loads or
        // shows any ad unit.
        AdManager.getInstance().attach(this);
        EventTracker.logEvent("enter_home");
        ((ActivityMainBinding) getBinding()).clWhatsappWeb.setOnClickListener(new MainNavClickListener(0, this));
        ((ActivityMainBinding) getBinding()).clStatus.setOnClickListener(new MainNavClickListener(1, this));
        ((ActivityMainBinding) getBinding()).clDirectChat.setOnClickListener(new MainNavClickListener(2, this));
        ((ActivityMainBinding) getBinding()).ibSettings.setOnClickListener(new MainNavClickListener(3, this));
        ((ActivityMainBinding) getBinding()).viewAd.setNativeADListener(new HomeBottomADView.AdListener() {
            @Override
            public void onAdFailed() {
                // A failed ad sets the whole view to GONE, so it takes no layout space, and it
                // also takes the white cover off.
                ViewGroup viewAd = MainActivity.bindingOf(MainActivity.this).viewAd;
                viewAd.setVisibility(View.GONE);
                Placeholders placeholder = MainActivity.this.adPlaceholders;
                if (placeholder != null) {
                    placeholder.clear();
                }
            }

            @Override
            public void onAdLoaded() {
                // A loaded ad makes the view visible and drops the placeholders so the real
                // content shows. Both callbacks clear the same object, so whichever fires removes
                // the cover.
                ViewGroup viewAd = MainActivity.bindingOf(MainActivity.this).viewAd;
                viewAd.setVisibility(View.VISIBLE);
                Placeholders placeholder = MainActivity.this.adPlaceholders;
                if (placeholder != null) {
                    placeholder.clear();
                }
            }
        });
        // Placeholders drawn over the native ad views until the ad has loaded
        this.adPlaceholders = new Placeholders();
        Placeholders adPlaceholder = this.adPlaceholders;
        // Seven entries in a fixed order: ad label, media, icon, headline, body, rating bar and
        // download button. Each gets its own white ColorDrawable resolved against the current
        // theme.
        PlaceholderParameter[] placeholders = new PlaceholderParameter[7];
        PlaceholderParameter adLabelParam = new PlaceholderParameter(null);
        // findViewById searches the whole content view and returns null for an id it cannot find,
        // so these ids are looked up across the entire home layout.
        adLabelParam.view = findViewById(R.id.tv_ad);
        adLabelParam.drawable = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        placeholders[0] = adLabelParam;
        PlaceholderParameter mediaViewParam = new PlaceholderParameter(null);
        mediaViewParam.view = findViewById(R.id.media_view);
        mediaViewParam.drawable = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        placeholders[1] = mediaViewParam;
        PlaceholderParameter iconParam = new PlaceholderParameter(null);
        iconParam.view = findViewById(R.id.iv_icon);
        iconParam.drawable = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        placeholders[2] = iconParam;
        PlaceholderParameter headlineParam = new PlaceholderParameter(null);
        headlineParam.view = findViewById(R.id.tv_headline);
        headlineParam.drawable = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        placeholders[3] = headlineParam;
        PlaceholderParameter bodyParam = new PlaceholderParameter(null);
        bodyParam.view = findViewById(R.id.tv_body);
        bodyParam.drawable = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        placeholders[4] = bodyParam;
        PlaceholderParameter ratingBarParam = new PlaceholderParameter(null);
        ratingBarParam.view = findViewById(R.id.rating_bar);
        ratingBarParam.drawable = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        placeholders[5] = ratingBarParam;
        PlaceholderParameter downloadParam = new PlaceholderParameter(null);
        downloadParam.view = findViewById(R.id.tv_download);
        downloadParam.drawable = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        placeholders[6] = downloadParam;
        // The entries are handed to addPlaceholders before show is called on the same object.
        adPlaceholder.addPlaceholders(placeholders);
        // The field was just assigned, so this check always passes. show runs before loadAd, so
        // the cover is already up before either ad callback can clear it.
        Placeholders currentPlaceholder = this.adPlaceholders;
        if (currentPlaceholder != null) {
            currentPlaceholder.show();
        }
        ((ActivityMainBinding) getBinding()).viewAd.loadAd(this, AdUnitIds.adUnitSet4);
    }

    /**
     * Opens cls with startActivityForResult, either at once or after an interstitial from
     * adUnitSet2. Trace from a counter of 0: the first call makes it 1 and opens at once; the
     * second makes it 2 and opens at once; the third reaches 3, resets it to 0, shows the ad and
     * opens the screen from the callback. A negative requestCode, as checkStoragePermission
     * passes, means no result comes back.
     */
    public final void startActivityWithAd(Class<? extends Activity> cls, int requestCode) {
        Intent intent = new Intent(this, cls);
        // Every third launch shows an interstitial before the target screen opens
        if (++adLaunchCounter >= 3) {
            // The reset happens before the ad is shown, so a launch made while the ad is up starts
            // a new count of three.
            adLaunchCounter = 0;
            // The callback captures the intent and requestCode, so the target opens with the same
            // values whenever AdManager runs the wrapped callback.
            TaskCallback callBack = new TaskCallback() {
                @Override
                public void run() {
                    MainActivity.this.startActivityForResult(intent, requestCode);
                }
            };
            AdUnit adSlot = AdUnitIds.adUnitSet2;
            AdManager.getInstance().show(this, adSlot, new CallbackWrapper(callBack));
        } else {
            // Counts 1 and 2 reach this branch and open the screen without an ad.
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The dialog shows only for request code 1 while the stored RATE_DIALOG_SHOW_COUNT is 0,
        // with a missing key read as 0. For example, code 1 with count 0 shows it, while code 1
        // with count 1, or code -1, does nothing. resultCode and the returned intent are ignored.
        if (requestCode == 1 && CoroutineUtils.getPrefInt(WhatsAppWebApplication.getInstance(), "RATE_DIALOG_SHOW_COUNT", 0) == 0) {
            EventTracker.logEvent("rate_afterexit_click", "show");
            RateDialog.show(this, new RateDialogListener(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear on the placeholder runs before the ad view is destroyed.
        Placeholders placeholder = this.adPlaceholders;
        // The null check covers a destroy that arrives before initView assigned the field.
        if (placeholder != null) {
            placeholder.clear();
        }
        ((ActivityMainBinding) getBinding()).viewAd.destroyAd();
    }

    /**
     * Static accessor that lets the anonymous ad listener reach this activity's typed binding
     * without repeating the cast.
     */
    public static final ActivityMainBinding bindingOf(MainActivity activity) {
        return (ActivityMainBinding) activity.getBinding();
    }

    /**
     * Forwards to startActivityWithAd unchanged, so calls made through it also advance the shared
     * interstitial counter.
     */
    public static final void launchActivityWithAd(MainActivity activity, Class cls, int requestCode) {
        activity.startActivityWithAd(cls, requestCode);
    }

    // Falls back to request code -1 when bit 2 of the mask is set
    public static void launchActivityWithAdDefault(MainActivity activity, Class cls, int requestCode, int mask) {
        // Only the bit worth 2 is tested. Mask 2 or 3 gives -1, so no result returns, while mask 0
        // or 1 keeps requestCode; for example, mask 1 with code 1 still launches with code 1.
        activity.startActivityWithAd(cls, (mask & 2) != 0 ? -1 : requestCode);
    }
}
