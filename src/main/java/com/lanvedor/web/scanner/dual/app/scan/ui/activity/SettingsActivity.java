package com.lanvedor.web.scanner.dual.app.scan.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import app.ads.ids.AdUnitIds;
import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.base.BaseActivity;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ActivitySettingsBinding;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.HomeBottomADView;

import r.a.a.a;
import r.a.a.f;

/**
 * Settings screen with back, share, feedback, privacy and more entries, plus a bottom native ad on
 * adUnitSet5. The ad placeholder setup is the same as on the home screen.
 */
public final class SettingsActivity extends BaseActivity {

    /**
     * Null until initView assigns it, which is why every use checks for null first.
     */
    public a nativeAdManager;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public ViewBinding inflateBinding() {
        ActivitySettingsBinding bind = ActivitySettingsBinding.inflate(getLayoutInflater());
        return bind;
    }

    @Override
    public void initView() {
        ((ActivitySettingsBinding) getBinding()).ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Closes the screen without setting a result.
                SettingsActivity.this.finish();
            }
        });
        ((ActivitySettingsBinding) getBinding()).viewShare.setOnClickListener(new SettingsClickListener(0, this));
        ((ActivitySettingsBinding) getBinding()).viewFeedback.setOnClickListener(new SettingsClickListener(1, this));
        ((ActivitySettingsBinding) getBinding()).viewPrivacy.setOnClickListener(new SettingsClickListener(2, this));
        ((ActivitySettingsBinding) getBinding()).viewMore.setOnClickListener(new SettingsClickListener(3, this));
        ((ActivitySettingsBinding) getBinding()).viewAd.setNativeADListener(new HomeBottomADView.NativeADListener() {
            @Override
            public void onLoadFailed() {
                ViewGroup viewAd = SettingsActivity.access$getMBinding$p(SettingsActivity.this).viewAd;
                viewAd.setVisibility(8);
                a placeholder = SettingsActivity.this.nativeAdManager;
                if (placeholder != null) {
                    placeholder.b();
                }
            }

            @Override
            public void isLoaded() {
                ViewGroup viewAd = SettingsActivity.access$getMBinding$p(SettingsActivity.this).viewAd;
                viewAd.setVisibility(0);
                a placeholder = SettingsActivity.this.nativeAdManager;
                if (placeholder != null) {
                    placeholder.b();
                }
            }
        });
        // Placeholders drawn over the native ad views until the ad has loaded
        this.nativeAdManager = new a();
        a adPlaceholder = this.nativeAdManager;
        // There are seven entries, one per native ad view id, each with a white ColorDrawable.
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
        // The entries are handed to a before c is called.
        adPlaceholder.a(placeholders);
        a currentPlaceholder = this.nativeAdManager;
        if (currentPlaceholder != null) {
            currentPlaceholder.c();
        }
        ((ActivitySettingsBinding) getBinding()).viewAd.loadAd(this, AdUnitIds.adUnitSet5);
    }

    @Override
    public void onDestroy() {
        // b runs on the placeholder before the ad view is destroyed.
        super.onDestroy();
        a placeholder = this.nativeAdManager;
        if (placeholder != null) {
            placeholder.b();
        }
        ((ActivitySettingsBinding) getBinding()).viewAd.destroyAd();
    }

    public static final ActivitySettingsBinding access$getMBinding$p(SettingsActivity activity) {
        return (ActivitySettingsBinding) activity.getBinding();
    }
}
