// Stand-in for an ad SDK's internal class (the ad loader base; every load reports "no fill"); plain
// stand-in, serves no ads.
package com.facebook.ads.j0.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.security.NetworkSecurityPolicy;

import java.util.Map;

public abstract class d {
    public static final Handler n_2 = new Handler(Looper.getMainLooper());

    public Context d_3;
    public com.facebook.ads.j0.b.d e;
    public com.facebook.ads.j0.b.a g_3;
    public com.facebook.ads.j0.b.a h_2;
    public com.facebook.ads.j0.u.c i_2;
    public a j_2;

    public d(Context context, a adRequest) {
        this.d_3 = context;
        this.j_2 = adRequest;
    }

    /** Shows the loaded ad. */
    public abstract void a();

    /** Fills an adapter from the server's answer. */
    public abstract void b(com.facebook.ads.j0.b.a adapter, com.facebook.ads.j0.n.c config,
            com.facebook.ads.j0.n.a eventUrls, Map<String, Object> data);

    /** Loads: reports the request's error, else "no fill". */
    public void e(String markup) {
        com.facebook.ads.j0.r.c error = h();
        d(error != null ? error
                : new com.facebook.ads.j0.r.c(com.facebook.ads.j0.r.a.NO_FILL, "No Fill"));
    }

    public com.facebook.ads.j0.r.c h() {
        return null;
    }

    public boolean i() {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
    }

    /** Nothing to reload: the stand-in never fills. */
    public void l() {}

    public void d(com.facebook.ads.j0.r.c error) {
        if (e != null) {
            e.e(error);
        }
    }
}
