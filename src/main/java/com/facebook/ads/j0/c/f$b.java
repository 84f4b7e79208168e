package com.facebook.ads.j0.c;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.ads.j0.b.q_2;

/**
 * Load and click callbacks for one interstitial request, tied to that request's timeout runnable.
 */
public class f$b implements com.facebook.ads.j0.b.c {
    public final f this$0;
    public final Runnable val$a;

    public void b(q_2 adapter) {
        // Callbacks from an adapter that is no longer the current g_3 are dropped.
        if (adapter != this$0.g_3) {
            return;
        }
        if (adapter == null) {
            // Reached only when both the adapter and g_3 are null.
            com.facebook.ads.j0.a0.f.a.d(this$0.d_3, "api", 1001,
                    new com.facebook.ads.j0.r.d(com.facebook.ads.j0.r.a.NO_ADAPTER_ON_LOAD,
                    "Adapter is null on loadInterstitialAd"));
            c(adapter, com.facebook.ads.d.b(2004));
            return;
        }
        // Cancelling the timeout first keeps it from destroying an adapter that has just loaded.
        d.n_2.removeCallbacks(val$a);
        this$0.h_2 = adapter;
        this$0.e.c(adapter);
    }

    public void c(q_2 adapter, com.facebook.ads.d error) {
        if (adapter != this$0.g_3) {
            return;
        }
        d.n_2.removeCallbacks(val$a);
        if (adapter != null) {
            adapter.onDestroy();
        }
        // The flag defaults to true, so a reload happens only when it is explicitly false.
        if (!com.facebook.ads.j0.t.a.j(this$0.d_3).i("adnw_do_not_reload_interstitial_adapter", true)) {
            this$0.l();
        }
        com.facebook.ads.j0.b.d eventHandler = this$0.e;
        int errorCode = error.a_4;
        String errorMessage = error.b;
        // Unknown error codes map to UNKNOWN_ERROR.
        com.facebook.ads.j0.r.a errorType = com.facebook.ads.j0.r.a.a(errorCode, com.facebook.ads.j0.r.a.UNKNOWN_ERROR);
        eventHandler.e(new com.facebook.ads.j0.r.c(errorType, errorMessage));
    }

    public f$b(f interstitialLoader, Runnable runnable) {
        this$0 = interstitialLoader;
        val$a = runnable;
    }

    public void a(q_2 adapter, String url, boolean shouldOpen) {
        this$0.e.a();
        boolean hasUrl = !TextUtils.isEmpty(url);
        // The click is always reported, but a URL is opened only when asked and non-empty.
        if (shouldOpen && hasUrl) {
            Intent intent = new Intent("android.intent.action.VIEW");
            if (!(this$0.d_3 instanceof Activity)) {
                // A non-Activity context needs a new task to start an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.setData(Uri.parse(url));
            this$0.d_3.startActivity(intent);
        }
    }
}
