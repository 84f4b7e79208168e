/*
 * Application subclass that, on process start, installs MultiDex, runs app setup with the first ad
 * unit set, initializes the LitePal database and the UMConfigure analytics SDK, and publishes
 * itself as a static singleton.
 */
package com.lanvedor.web.scanner.dual.app.scan;

import android.content.Context;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.promote.PromoteApplication;
import app.ads.ids.AdUnitIds;
import app.setup.AppSetup;

import org.litepal.LitePal;

public final class WhatsAppWebApplication extends PromoteApplication {
    public static WhatsAppWebApplication sInstance;

    /**
     * Returns null until onCreate has reached the assignment of sInstance.
     */
    public static final WhatsAppWebApplication getInstance() {
        return sInstance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        AppSetup.init(this, AdUnitIds.adUnitSet1);
        super.onCreate();
        LitePal.initialize(this);
        sInstance = this;
        String channel = "GP";
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // An empty VmPolicy replaces any earlier VM policy, so no VM-level StrictMode violations
        // are detected.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }
}
