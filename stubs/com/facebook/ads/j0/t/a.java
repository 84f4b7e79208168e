// Stand-in for an ad SDK's internal class (the server-side settings; holds none, so every setting
// is its default); plain stand-in, serves no ads.
package com.facebook.ads.j0.t;

import android.content.Context;

public class a {
    public static a j(Context context) {
        return new a();
    }

    public static boolean c(Context context) {
        return false;
    }

    public boolean i(String key, boolean defaultValue) {
        return defaultValue;
    }
}
