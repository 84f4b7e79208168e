/*
 * Loads one ad through an adapter, arms a timeout, and reports the request, impression and click
 * to the tracking URLs of adEventUrls. loadAdapter posts the timeout on the handler shared with
 * AdLoader, wires the adapter to a listener, and then takes either the no-fill path or calls the
 * listener's onLoaded at once. Both paths, and the timeout, read and write the inherited
 * loadingAdapter, loadedAdapter and eventHandler. show may only follow a load that set
 * loadedAdapter.
 */
package com.facebook.ads.j0.c;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.facebook.ads.j0.b.a0;
import com.facebook.ads.j0.b.s_2;
import com.facebook.ads.w;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import p.a.b.b.g.j;

public class TrackedAdLoader extends AdLoader {
    /**
     * A null or empty list sends nothing; otherwise one task is started per URL, and every task
     * gets the same map, which may be null.
     */
    public static void sendToUrls(TrackedAdLoader loader, List list, Map map) {
        if (list != null && !list.isEmpty()) {
            for (String url : (List<String>) list) {
                new com.facebook.ads.j0.a0.d.d(loader.context, map, null).execute(new String[]{url});
            }
        }
    }

    @Override
    public void loadAdapter(com.facebook.ads.j0.b.a adAdapter, com.facebook.ads.j0.n.c adLoadConfig, com.facebook.ads.j0.n.a adEventUrls,
            Map<String, Object> map) {
        s_2 adapter = (s_2) adAdapter;
        // Every delay report measures from here: a load started at 1000 ms and reported at 1350 ms
        // sends a delay of "350".
        long currentTimeMillis = System.currentTimeMillis();
        // Reports the request as timed out, then reloads
        Runnable timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // Reports error -1 with msg "timeout" on the request URLs, then reloads. Unlike InterstitialLoader,
                // it leaves loadingAdapter set.
                Map params = TrackedAdLoader.delayParams(TrackedAdLoader.this, currentTimeMillis);
                params.put("error", "-1");
                params.put("msg", "timeout");
                TrackedAdLoader.sendToUrls(TrackedAdLoader.this, adEventUrls.d.get(com.facebook.ads.j0.n.e_2.REQUEST), params);
                TrackedAdLoader.this.reload();
            }
        };
        // The timeout fires after the delay read from the load config, unless onLoaded or the
        // no-fill branch removes it first.
        AdLoader.handler.postDelayed(timeoutRunnable, adLoadConfig.c.h);
        Context context = this.context;
        // Each tracking event (request, impression, click) is reported at most once
        var listener = new a0() {
            // Flags requestSent, impressionSent and clickSent mark the request, impression and click reports as sent.
            public boolean requestSent = false;
            public boolean impressionSent = false;
            public boolean clickSent = false;

            public void onLoaded(s_2 loadedAdapter) {
                // A result from an adapter that is no longer the current one, for example after a
                // reload, is dropped, so it can't overwrite loadedAdapter or cancel the new load's
                // timeout.
                if (loadedAdapter != TrackedAdLoader.this.loadingAdapter) {
                    return;
                }
                // Without this, a successful load would still report a timeout later and reload.
                com.facebook.ads.j0.c.AdLoader.handler.removeCallbacks(timeoutRunnable);
                TrackedAdLoader.this.loadedAdapter = loadedAdapter;
                TrackedAdLoader.this.eventHandler.c(loadedAdapter);
                if (!this.requestSent) {
                    this.requestSent = true;
                    Map params = TrackedAdLoader.delayParams(TrackedAdLoader.this, currentTimeMillis);
                    TrackedAdLoader.sendToUrls(TrackedAdLoader.this, adEventUrls.d.get(com.facebook.ads.j0.n.e_2.REQUEST), params);
                }
            }

            @Override
            public void onImpression(s_2 shownAdapter) {
                if (!this.impressionSent) {
                    this.impressionSent = true;
                    TrackedAdLoader.sendToUrls(TrackedAdLoader.this, adEventUrls.d.get(com.facebook.ads.j0.n.e_2.IMPRESSION), null);
                }
            }

            @Override
            public void onClick(s_2 clickedAdapter) {
                if (!this.clickSent) {
                    this.clickSent = true;
                    TrackedAdLoader.sendToUrls(TrackedAdLoader.this, adEventUrls.d.get(com.facebook.ads.j0.n.e_2.CLICK), null);
                }
                // Only the report is limited to once; the event handler hears every click, and a
                // null handler is skipped.
                com.facebook.ads.j0.b.d eventHandler = TrackedAdLoader.this.eventHandler;
                if (eventHandler != null) {
                    eventHandler.a();
                }
            }
        };
        com.facebook.ads.j0.u.c eventLogger = this.eventLogger;
        w adRequestOptions = new w();
        adapter.a_4 = context;
        adapter.b_3 = listener;
        adapter.J = eventLogger;
        adapter.K = adRequestOptions;
        JSONObject jSONObject = (JSONObject) map.get("data");
        com.facebook.ads.j0.n.d adDefinition = (com.facebook.ads.j0.n.d) map.get("definition");
        // When the map holds no definition, 200 is used.
        adapter.t = adDefinition != null ? adDefinition.i : 200;
        adapter.g(jSONObject, j.u(jSONObject, "ct"));
        // A true result from j.D is handled as a no fill, with error code and message taken from
        // NO_FILL; a false result counts as an immediate load.
        if (j.D(context, adapter, eventLogger)) {
            com.facebook.ads.j0.r.a errorType = com.facebook.ads.j0.r.a.NO_FILL;
            String message = "No Fill";
            if (TextUtils.isEmpty("No Fill")) {
                message = errorType.b;
            }
            // Only the current adapter reports and reloads. Checking flag requestSent keeps the request
            // report from being sent twice if onLoaded() already ran.
            if (adapter == this.loadingAdapter) {
                AdLoader.handler.removeCallbacks(timeoutRunnable);
                if (!listener.requestSent) {
                    listener.requestSent = true;
                    Map params = delayParams(this, currentTimeMillis);
                    params.put("error", String.valueOf(errorType.a));
                    params.put("msg", String.valueOf(message));
                    sendToUrls(this, adEventUrls.d.get(com.facebook.ads.j0.n.e_2.REQUEST), params);
                }
                reload();
            }
        } else {
            // Called directly here, onLoaded still applies the current-adapter check, cancels the
            // timeout and sends the request report with its delay.
            listener.onLoaded(adapter);
        }
    }

    public TrackedAdLoader(Context context, AdRequest adRequest) {
        super(context, adRequest);
    }

    /**
     * The map is a new HashMap each time, so callers can add "error" and "msg" without touching
     * other reports.
     */
    public static Map delayParams(TrackedAdLoader loader, long startTime) {
        HashMap map = new HashMap<>();
        map.put("delay", String.valueOf(System.currentTimeMillis() - startTime));
        return map;
    }

    @Override
    public void show() {
        s_2 adapter = (s_2) this.loadedAdapter;
        // The adapter's e() must be true, or show throws; the event handler is only given an
        // adapter that passed this check.
        if (!adapter.e()) {
            throw new IllegalStateException("ad is not ready or already displayed");
        }
        eventHandler.d(adapter);
    }

    @Override
    public void e(String message) {
        // An error from j.j(context, 0, 1) is reported through reportError instead of the message
        // going to the superclass.
        com.facebook.ads.j0.r.c error = j.j(context, 0, 1);
        if (error != null) {
            reportError(error);
            return;
        }
        super.e(message);
    }

    @Override
    @Nullable
    public com.facebook.ads.j0.r.c h() {
        com.facebook.ads.j0.w.d clearTextLevel = adRequest.clearTextLevel;
        // Returns an error only when adRequest.clearTextLevel is set to something other than NONE and i() is false;
        // otherwise returns null.
        return clearTextLevel != null && clearTextLevel != com.facebook.ads.j0.w.d.NONE && !i()
                ? new com.facebook.ads.j0.r.c(com.facebook.ads.j0.r.a.CLEAR_TEXT_SUPPORT_NOT_ALLOWED, "") : null;
    }
}
