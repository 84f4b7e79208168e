/*
 * Runs the settings screen. A back arrow finishes the activity, and the share, feedback, privacy
 * and more rows each get a SettingsClickListener that differs only in its index, 0 to 3. A bottom
 * native ad from adUnitSet5 follows the same cycle as the home screen: white placeholders are put
 * over seven ad views, loadAd starts, and either ad callback clears them while setting the ad view
 * to VISIBLE on success or GONE on failure. onDestroy clears the placeholders and then destroys
 * the ad view. Unlike the home screen, nothing here touches the interstitial counter.
 */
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

import unnamed.SettingsClickListener;

import lib.placeholder.Placeholders;
import lib.placeholder.PlaceholderParameter;

public final class SettingsActivity extends BaseActivity {

    /**
     * Null until initView builds it, which is why the ad callbacks and onDestroy test for null
     * before using it.
     */
    public Placeholders adPlaceholders;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public ViewBinding inflateBinding() {
        // The casts of getBinding to ActivitySettingsBinding in this class rely on the binding
        // made here being of that type.
        return ActivitySettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        ((ActivitySettingsBinding) getBinding()).ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // finish closes the settings screen and returns to whatever screen opened it,
                // without setting a result.
                SettingsActivity.this.finish();
            }
        });
        ((ActivitySettingsBinding) getBinding()).viewShare.setOnClickListener(new SettingsClickListener(0, this));
        ((ActivitySettingsBinding) getBinding()).viewFeedback.setOnClickListener(new SettingsClickListener(1, this));
        ((ActivitySettingsBinding) getBinding()).viewPrivacy.setOnClickListener(new SettingsClickListener(2, this));
        ((ActivitySettingsBinding) getBinding()).viewMore.setOnClickListener(new SettingsClickListener(3, this));
        ((ActivitySettingsBinding) getBinding()).viewAd.setNativeADListener(new HomeBottomADView.AdListener() {
            @Override
            public void onAdFailed() {
                // On failure the ad area is set to GONE so no empty block is left in the layout,
                // and the white cover is removed.
                ViewGroup viewAd = SettingsActivity.bindingOf(SettingsActivity.this).viewAd;
                viewAd.setVisibility(View.GONE);
                Placeholders placeholder = SettingsActivity.this.adPlaceholders;
                if (placeholder != null) {
                    placeholder.clear();
                }
            }

            @Override
            public void onAdLoaded() {
                // On success the ad view is shown and the placeholders come off, so the loaded
                // content is not left hidden under white.
                ViewGroup viewAd = SettingsActivity.bindingOf(SettingsActivity.this).viewAd;
                viewAd.setVisibility(View.VISIBLE);
                Placeholders placeholder = SettingsActivity.this.adPlaceholders;
                if (placeholder != null) {
                    placeholder.clear();
                }
            }
        });
        // Placeholders drawn over the native ad views until the ad has loaded
        this.adPlaceholders = new Placeholders();
        Placeholders adPlaceholder = this.adPlaceholders;
        // Same seven view ids and white fill as the home screen, in the order ad label, media,
        // icon, headline, body, rating bar and download button.
        PlaceholderParameter[] placeholders = new PlaceholderParameter[7];
        PlaceholderParameter adLabelParam = new PlaceholderParameter(null);
        // findViewById searches the whole content view, not only viewAd, and returns null for an
        // id it cannot find.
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
        // The entries are handed to addPlaceholders before show is called.
        adPlaceholder.addPlaceholders(placeholders);
        // The field was just assigned, so show always runs here, and it runs before loadAd so the
        // cover is in place before any ad callback can clear it.
        Placeholders currentPlaceholder = this.adPlaceholders;
        if (currentPlaceholder != null) {
            currentPlaceholder.show();
        }
        ((ActivitySettingsBinding) getBinding()).viewAd.loadAd(this, AdUnitIds.adUnitSet5);
    }

    @Override
    public void onDestroy() {
        // clear runs on the placeholder before the ad view is destroyed.
        super.onDestroy();
        // The null check covers a destroy that comes before initView assigned the field.
        Placeholders placeholder = this.adPlaceholders;
        if (placeholder != null) {
            placeholder.clear();
        }
        ((ActivitySettingsBinding) getBinding()).viewAd.destroyAd();
    }

    /**
     * Lets the anonymous ad listener reach the typed binding without repeating the cast.
     */
    public static final ActivitySettingsBinding bindingOf(SettingsActivity activity) {
        return (ActivitySettingsBinding) activity.getBinding();
    }
}
