// Stand-in for an ad SDK's internal class (the interstitial adapter); plain stand-in, serves no
// ads.
package com.facebook.ads.j0.b;

import android.content.Context;

public class q_2 extends a {
    public boolean ready;
    public c listener;
    public Context context;
    public com.facebook.ads.j0.z.e.f orientation;
    public String uniqueId;
    public String placementId;
    public long requestTime;
    public com.facebook.ads.j0.v.b viewType;
    public boolean useCache;
    public com.facebook.ads.j0.b.e.k nativeAdBundle;
    public v markup;
    public String n;
    public String ct;
    public y e;
    public com.facebook.ads.j0.b.n g;

    public void onDestroy() {}

    /** Image width to preload; -1 leaves it to the image. */
    public static int e(Context context, com.facebook.ads.j0.b.e.d media) {
        return -1;
    }

    /** Image height to preload; -1 leaves it to the image. */
    public static int a(Context context, com.facebook.ads.j0.b.e.d media) {
        return -1;
    }
}
