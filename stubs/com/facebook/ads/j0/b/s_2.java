// Stand-in for an ad SDK's internal class (a tracking adapter; never ready); plain stand-in, serves
// no ads.
package com.facebook.ads.j0.b;

import android.content.Context;

import org.json.JSONObject;

public class s_2 extends a {
    public Context a_4;
    public a0 b_3;
    public com.facebook.ads.j0.u.c J;
    public com.facebook.ads.w K;
    public int t;

    public void g(JSONObject data, String ct) {}

    public boolean e() {
        return false;
    }
}
