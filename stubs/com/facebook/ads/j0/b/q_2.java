// Stand-in for an ad SDK's internal class (the interstitial adapter); plain stand-in, serves no
// ads.
package com.facebook.ads.j0.b;

import android.content.Context;

public class q_2 extends a {
    public boolean h;
    public c f_2;
    public Context d;
    public com.facebook.ads.j0.z.e.f j;
    public String a_4;
    public String b_3;
    public long c;
    public com.facebook.ads.j0.v.b l;
    public boolean m;
    public com.facebook.ads.j0.b.e.k k;
    public v i;
    public String n;
    public String o;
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
