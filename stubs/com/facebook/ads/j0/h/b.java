// Stand-in for an ad SDK's internal class (the advertising-id holder; holds none); plain stand-in,
// serves no ads.
package com.facebook.ads.j0.h;

import android.content.Context;

public class b {
    public static String advertisingId;
    public static boolean c_3;

    public static void a(Context context) {}
}
