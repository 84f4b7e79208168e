// Stand-in for an ad SDK's internal class (the ad loader base; every load reports "no fill"); plain
// stand-in, serves no ads.
package com.facebook.ads.j0.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.security.NetworkSecurityPolicy;

import java.util.Map;

public abstract class AdLoader {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public Context context;
    public com.facebook.ads.j0.b.d eventHandler;
    public com.facebook.ads.j0.b.a loadingAdapter;
    public com.facebook.ads.j0.b.a loadedAdapter;
    public com.facebook.ads.j0.u.c eventLogger;
    public AdRequest adRequest;

    public AdLoader(Context context, AdRequest adRequest) {
        this.context = context;
        this.adRequest = adRequest;
    }

    /** Shows the loaded ad. */
    public abstract void show();

    /** Fills an adapter from the server's answer. */
    public abstract void loadAdapter(com.facebook.ads.j0.b.a adapter, com.facebook.ads.j0.n.c config,
            com.facebook.ads.j0.n.a eventUrls, Map<String, Object> data);

    /** Loads: reports the request's error, else "no fill". */
    public void e(String markup) {
        com.facebook.ads.j0.r.c error = h();
        reportError(error != null ? error
                : new com.facebook.ads.j0.r.c(com.facebook.ads.j0.r.a.NO_FILL, "No Fill"));
    }

    public com.facebook.ads.j0.r.c h() {
        return null;
    }

    public boolean i() {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
    }

    /** Nothing to reload: the stand-in never fills. */
    public void reload() {}

    public void reportError(com.facebook.ads.j0.r.c error) {
        if (eventHandler != null) {
            eventHandler.e(error);
        }
    }
}
