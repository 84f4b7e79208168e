// Stand-in for an ad SDK's internal class (an ad request callback); plain stand-in, serves no ads.
package com.facebook.ads.j0.x;

import android.content.Context;

import java.util.Map;

public class e_2 {
    public Context a_4;
    public Map<String, String> d_3;
    public com.facebook.ads.j0.y.a.a g_3;
    public String h;

    public static void b(e_2 callback, com.facebook.ads.j0.r.c error) {}

    public void d(Object response) {}
}
