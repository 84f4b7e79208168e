// Stand-in for Google Mobile Ads' UnifiedNativeAd (play-services-ads is not served here); the ad
// stand-in never fills, so no instance is ever made.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.MediaContent;

public abstract class UnifiedNativeAd {

    public abstract MediaContent getMediaContent();

    public abstract NativeAd.Image getIcon();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract Double getStarRating();

    public abstract String getCallToAction();

    public abstract void destroy();
}
