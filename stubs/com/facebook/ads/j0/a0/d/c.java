// Stand-in for an ad SDK's internal class (the HTTP client factory); plain stand-in, serves no ads.
package com.facebook.ads.j0.a0.d;

import android.content.Context;

public class c {
    public static com.facebook.ads.j0.y.a.a b(Context context, boolean nativeAd) {
        return new com.facebook.ads.j0.y.a.a();
    }
}
