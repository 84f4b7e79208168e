// Stand-in for an ad SDK's internal class (an impression tracker); plain stand-in, serves no ads.
package com.facebook.ads.j0.b;

import android.content.Context;

public class ImpressionTracker {
    public com.facebook.ads.j0.b.e.AdDataModel g;

    public ImpressionTracker(Context context, com.facebook.ads.j0.u.c logger, com.facebook.ads.j0.b0.a nativeAd,
            com.facebook.ads.j0.a0.b.p_2 tracker, ImpressionCallback listener) {}

    public void a() {}
}
