// Stand-in for an ad SDK's internal class (the restricted-user check); plain stand-in, serves no
// ads.
package com.facebook.ads.j0.a0.b;

import android.content.Context;

public class t_2 {
    public static boolean a(Context context) {
        return false;
    }
}
