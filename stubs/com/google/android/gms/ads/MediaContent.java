// Stand-in for Google Mobile Ads' MediaContent (play-services-ads is not served here); the ad
// stand-in never fills, so nothing implements it.
package com.google.android.gms.ads;

public interface MediaContent {

    float getAspectRatio();
}
