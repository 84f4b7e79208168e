/*
 * Fills a Google Mobile Ads unified native ad into a fixed layout: the constructor inflates
 * layout_media_native_ad into this view and keeps its child views, and bindAd stores the context
 * and hands the ad to setNativeAd. That method registers the asset views with the
 * UnifiedNativeAdView, writes the ad's text, icon and rating into them, sizes the media view from
 * the screen width, and attaches the ad last. getNativeAdView exposes the inner ad view.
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

import app.scan.helper.CoroutineUtils;

/**
 * 广告view 封装
 *
 */
public class CustomNativeADView extends ConstraintLayout {

    /**
     * Set only by bindAd; setNativeAd reads it for the screen width and dp conversion, so it must
     * be assigned before the ad is bound.
     */
    public Context context;
    public UnifiedNativeAdView adView;
    public MediaView mediaView;
    public ImageView iconView ;
    public TextView headlineView ;
    public TextView bodyView ;
    public RatingBar ratingBar;
    public TextView callToActionView;
    public UnifiedNativeAd nativeAd;

    public CustomNativeADView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_media_native_ad,this);
        adView = findViewById(R.id.ad_view);
        mediaView = findViewById(R.id.media_view);
        iconView = findViewById(R.id.iv_icon);
        headlineView= findViewById(R.id.tv_headline);
        bodyView = findViewById(R.id.tv_body);
        ratingBar = findViewById(R.id.rating_bar);
        callToActionView = findViewById(R.id.tv_download);


    }



    private void setNativeAd(final UnifiedNativeAd nativeAd) {
        // 设置数据
        this.nativeAd = nativeAd;

        // When the ad is null or has no media content nothing is bound, though the nativeAd field
        // still keeps the ad.
        if ( nativeAd != null  && null != nativeAd.getMediaContent() )  {
            adView.setMediaView(mediaView);
            mediaView.setMediaContent(nativeAd.getMediaContent());
            //设置广告大图宽高比
            float aspectRatio = nativeAd.getMediaContent().getAspectRatio();
            // Available width is the screen width less 18dp on each side. Media wider than 16:9
            // gets its height from that width divided by its ratio; anything else gets half the
            // width. For example, with 1044 px available, a ratio of 2.5 gives 417 px and a ratio
            // of 1.0 gives 522 px.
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
                // A missing icon hides the view instead of registering it with the ad view.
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
            if ( starRating != null && starRating > 0) {
                adView.setStarRatingView(ratingBar);
                ratingBar.setRating(starRating.floatValue());
            } else {
                ratingBar.setVisibility(View.GONE);
            }

            //下载 按钮文字
            String callToAction = nativeAd.getCallToAction();
            // Without call-to-action text the button is neither registered nor hidden and keeps
            // whatever text it had.
            if(callToAction != null){
                adView.setCallToActionView(callToActionView);
                callToActionView.setText(callToAction);
            }

            // Called after the asset views are registered, so the ad view is given the ad with all
            // of them in place.
            adView.setNativeAd(nativeAd);


        }
    }

    /**
     * 绑定广告数据
     * @param nativeAd
     */
    public void bindAd(Context context, UnifiedNativeAd nativeAd){
        this.context = context;
        setNativeAd(nativeAd);
    }


    public UnifiedNativeAdView getNativeAdView(){
        return adView;
    }



    public interface NativeAdListener{

    }


    public void setNativeADListener(NativeAdListener listener){

    }
}
