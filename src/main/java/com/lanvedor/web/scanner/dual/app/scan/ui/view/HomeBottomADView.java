/*
 * Loads and shows the bottom native ad for the home screen. loadAd stores the context and ad unit
 * and asks CoroutineUtils.requestAd for an ad, passing a HomeBottomAdLoadCallback built around
 * this view; the static bindNativeAd lets other classes run the private setNativeAd, which
 * registers the asset views with the inflated UnifiedNativeAdView, fills them, sizes the media
 * view and attaches the ad. destroyAd releases the last ad stored. Because sizing reads the
 * context field, loadAd must have run with a non-null context before an ad is bound.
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

import app.ads.banner.HomeBottomAdLoadCallback;
import app.scan.helper.CoroutineUtils;
import app.ads.config.AdUnit;

/**
 * 主页 底部 ad view
 *
 */
public class HomeBottomADView extends ConstraintLayout {
    /**
     * Assigned only in loadAd and read while binding for the screen width and dp conversion.
     */
    public Context context;
    public AdUnit adUnit;
    public UnifiedNativeAd nativeAd;
    public UnifiedNativeAdView adView;
    public AdListener listener;

    public MediaView mediaView;
    public ImageView iconView ;
    public TextView headlineView ;
    public TextView bodyView ;
    public RatingBar ratingBar;
    public TextView callToActionView;

    public HomeBottomADView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_ad_home_bottom,this);
        adView = findViewById(R.id.ad_view);
        mediaView = findViewById(R.id.media_view);
        iconView = findViewById(R.id.iv_icon);
        headlineView= findViewById(R.id.tv_headline);
        bodyView = findViewById(R.id.tv_body);
        ratingBar = findViewById(R.id.rating_bar);
        callToActionView = findViewById(R.id.tv_download);

    }


    public boolean loaded = false;

    /**
     * 广告加载状态
     */
    public int failCount = 0;

    /**
     * 加载广告
     * @param context
     * @param adUnit
     */
    public void loadAd(Context context,AdUnit adUnit){
        // A null context resets failCount and returns before any field is stored or a request is
        // made.
        if(null == context){
            failCount = 0;
            return;
        }
        this.context = context;
        this.adUnit = adUnit;
        if(null!=context){
            CoroutineUtils.requestAd(context, adUnit, 1, new HomeBottomAdLoadCallback(HomeBottomADView.this));
        }
    }


    /**
     * Static entry to the private setNativeAd for code outside this class.
     */
    public static void bindNativeAd(HomeBottomADView homeBottomADView, UnifiedNativeAd ad) {
        homeBottomADView.setNativeAd(ad);
    }

    /**
     * 填充广告
     * @param nativeAd
     */
    private void setNativeAd(final UnifiedNativeAd nativeAd) {
        // 设置数据
        this.nativeAd = nativeAd;

        // A null ad, or one without media content, leaves the views untouched, but a non-null ad
        // is still stored in nativeAd, so destroyAd still destroys an ad that was stored but not
        // shown.
        if ( nativeAd != null  && null != nativeAd.getMediaContent() )  {
            adView.setMediaView(mediaView);
            mediaView.setMediaContent(nativeAd.getMediaContent());
            //设置广告大图宽高比
            float aspectRatio = nativeAd.getMediaContent().getAspectRatio();
            // Width is the screen width less 18dp on each side; ratios above 16:9 set the height
            // to width divided by the ratio, others to half the width. For example, 1000 px
            // available with a ratio of 4.0 gives 250 px, and with a ratio of 1.5 gives 500 px.
            float width = CoroutineUtils.getScreenWidth( context) - CoroutineUtils.dpToPx(  context, 18.0f)* 2;
            if (aspectRatio > 1.7777778f){
                //16:9  定高16:9
                mediaView.getLayoutParams().height = (int) (width / aspectRatio);
            }else{
                //1:1 定高宽一半
                mediaView.getLayoutParams().height = ((int)width )/2;
            }
            // 广告icon
            NativeAd.Image icon = nativeAd.getIcon();
            if (icon != null) {
                adView.setIconView(iconView);
                iconView.setImageDrawable(icon.getDrawable());
            }else{
                iconView.setVisibility(View.GONE);
            }

            //广告标题
            String headline = nativeAd.getHeadline();
            adView.setHeadlineView(headlineView);
            headlineView.setText(headline);

            //广告描述
            String body = nativeAd.getBody();
            adView.setBodyView(bodyView);
            bodyView.setText(body);

            // 星星评分
            Double starRating = nativeAd.getStarRating();
            // A rating is shown only when present and above zero; otherwise the bar is hidden and
            // not registered.
            if ( starRating != null && starRating > 0) {
                adView.setStarRatingView(ratingBar);
                ratingBar.setRating(starRating.floatValue());
            } else {
                ratingBar.setVisibility(View.GONE);
            }

            //下载 按钮文字
            String callToAction = nativeAd.getCallToAction();
            if(callToAction != null){
                adView.setCallToActionView(callToActionView);
                callToActionView.setText(callToAction);
            }

            // The ad is attached only after the asset views are registered.
            adView.setNativeAd(nativeAd);
        }
    }

    /**
     * 销毁广告
     */
    public void destroyAd(){
        // Destroys the ad last stored by setNativeAd, if there is one.
        if(null!=nativeAd){
            nativeAd.destroy();
        }
    }


    public UnifiedNativeAdView getNativeAdView(){
        return adView;
    }




    /**
     * Stores the receiver of AdListener callbacks in the listener field.
     */
    public void setNativeADListener(AdListener listener){
        this.listener = listener;
    }

    /*** Bottom ad 加载的状态回调*/
    public interface AdListener{
        void onAdLoaded();

        void onAdFailed();
    }


}
