// Stand-in for an ad SDK's internal class (the error logger (writes to logcat)); plain stand-in,
// serves no ads.
package com.facebook.ads.j0.a0.f;

import android.content.Context;
import android.util.Log;

public class a {
    public static void d(Context context, String category, int code, Throwable error) {
        Log.e("AdLogger", category + " " + code, error);
    }
}
