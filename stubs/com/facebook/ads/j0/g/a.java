// Stand-in for an ad SDK's internal class (the ad-reporting preferences); plain stand-in, serves no
// ads.
package com.facebook.ads.j0.g;

import android.content.Context;
import android.content.SharedPreferences;

public class a {
    public final SharedPreferences preferences;

    private a(Context context) {
        preferences = context.getSharedPreferences("com.facebook.ads.reporting", Context.MODE_PRIVATE);
    }

    public static a m(Context context) {
        return new a(context);
    }
}
