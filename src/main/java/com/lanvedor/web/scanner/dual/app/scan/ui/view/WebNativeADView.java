/*
 * A container view that inflates a native ad layout, finds the ad view and its asset views, and
 * fills them from a UnifiedNativeAd. loadAd asks CoroutineUtils for an ad and passes a
 * WebNativeAdLoadCallback that wraps this view. bindNativeAd is the static route by which an ad
 * reaches the private setNativeAd. The last ad given is kept in nativeAd so that destroyAd can
 * release it.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lanvedor.web.scanner.dual.app.scan.R;

import app.ads.banner.WebNativeAdLoadCallback;
import app.ads.config.AdUnit;
import app.scan.helper.CoroutineUtils;

public class WebNativeADView extends ConstraintLayout {

    public UnifiedNativeAdView adView;
    public MediaView mediaView;
    public ImageView iconView;
    public TextView headlineView;
    public TextView bodyView;
    public RatingBar ratingBar;
    public TextView callToActionView;
    public UnifiedNativeAd nativeAd;
    public AdUnit adUnit;
    public NativeADListener listener;
    public Context context;
    public boolean loaded;

    /**
     * All asset views are looked up once here, and setNativeAd relies on these fields afterwards.
     */
    public WebNativeADView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_web_native_ad, this);

        adView = findViewById(R.id.ad_view);
        mediaView = findViewById(R.id.media_view);
        iconView = findViewById(R.id.iv_icon);
        headlineView = findViewById(R.id.tv_headline);
        bodyView = findViewById(R.id.tv_body);
        ratingBar = findViewById(R.id.rating_bar);
        callToActionView = findViewById(R.id.tv_download);
    }

    /**
     * Set back to zero by loadAd when it gets a null context.
     */
    public int failCount;


    public interface NativeADListener {
        void onAdFailed();

        void onAdLoaded();
    }

    public void setNativeADListener(NativeADListener listener) {
        this.listener = listener;
    }

    /**
     * The ad is stored before the null checks, so destroyAd still reaches an ad that had no media
     * content and was never bound.
     */
    private void setNativeAd(UnifiedNativeAd nativeAd) {

        this.nativeAd = nativeAd;

        // Without media content nothing is bound, and the views keep whatever they showed before.
        if (nativeAd == null || nativeAd.getMediaContent() == null) {
            return;
        }


        NativeAd.Image icon = nativeAd.getIcon();
        if (icon != null) {
            this.adView.setIconView(this.iconView);
            this.iconView.setVisibility(View.VISIBLE);
            this.iconView.setImageDrawable(icon.getDrawable());
        } else {
            // The icon, rating and call to action are registered with the ad view only when
            // present; the headline and body are always registered.
            this.iconView.setVisibility(View.GONE);
        }

        String headline = nativeAd.getHeadline();
        this.adView.setHeadlineView(this.headlineView);
        this.headlineView.setText(headline);

        String body = nativeAd.getBody();
        this.adView.setBodyView(this.bodyView);
        this.bodyView.setText(body);

        Double starRating = nativeAd.getStarRating();
        // A rating of zero or less counts as no rating and hides the bar.
        if (starRating != null && starRating.doubleValue() > 0.0d) {
            this.adView.setStarRatingView(this.ratingBar);
            this.ratingBar.setVisibility(View.VISIBLE);
            this.ratingBar.setRating(starRating.floatValue());
        } else {
            this.ratingBar.setVisibility(View.GONE);
        }

        String callToAction = nativeAd.getCallToAction();
        // With no call to action, the button view is neither registered nor updated, so it keeps
        // its earlier text.
        if (callToAction != null) {
            this.adView.setCallToActionView(this.callToActionView);
            this.callToActionView.setText(callToAction);
        }

        // The ad is attached last, after every asset view above has been registered with the ad
        // view.
        this.adView.setNativeAd(nativeAd);
    }


    /**
     * Requests one ad; app.ads.banner.WebNativeAdLoadCallback binds it or counts the failure.
     */
    public void loadAd(Context context, AdUnit adUnit) {
        // With no context, the failure count is reset and nothing is requested.
        if (null == context) {
            failCount = 0;
            return;
        }
        this.context = context;
        this.adUnit = adUnit;
        CoroutineUtils.requestAd(context, adUnit, 1, new WebNativeAdLoadCallback(this));
    }

    /**
     * Destroys the ad currently held.
     */
    public void destroyAd() {
        if (null != nativeAd) {
            nativeAd.destroy();
        }
    }

    public UnifiedNativeAdView getNativeAdView() {
        return adView;
    }

    /**
     * Static, so code outside the class can pass a loaded ad into the private setNativeAd.
     */
    public static void bindNativeAd(WebNativeADView nativeAdView, UnifiedNativeAd unifiedNativeAd) {
        nativeAdView.setNativeAd(unifiedNativeAd);
    }
}
