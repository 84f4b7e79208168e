// Stand-in for Google Mobile Ads' UnifiedNativeAdView (play-services-ads is not served here): a
// plain FrameLayout that keeps the asset views registered with it and the ad bound to it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {

    public MediaView mediaView;
    public View iconView;
    public View headlineView;
    public View bodyView;
    public View starRatingView;
    public View callToActionView;
    public UnifiedNativeAd nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public void setStarRatingView(View view) {
        this.starRatingView = view;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
