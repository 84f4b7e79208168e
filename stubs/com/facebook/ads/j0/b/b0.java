// Stand-in for an ad SDK's internal class (an impression tracker); plain stand-in, serves no ads.
package com.facebook.ads.j0.b;

import android.content.Context;

public class b0 {
    public com.facebook.ads.j0.b.e.q_2 g;

    public b0(Context context, com.facebook.ads.j0.u.c logger, com.facebook.ads.j0.b0.a nativeAd,
            com.facebook.ads.j0.a0.b.p_2 tracker, h listener) {}

    public void a() {}
}
