/*
 * Loads an interstitial ad into a q_2 adapter and later opens the full-screen activity that shows
 * it. loadAdapter posts a timeout on the shared AdLoader.handler and attaches an AdapterListener
 * to the adapter. It then branches on the "data" JSON: "markup" selects a web view, "video" hands
 * off to r_2, and anything else builds a native bundle k, sets a view type and preloads its
 * assets. AdapterListener acts only on callbacks from the loader's current loadingAdapter; on
 * success it cancels the timeout and stores loadedAdapter, which show() reads and packs into
 * Intent extras for the activity.
 */
package com.facebook.ads.j0.c;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;
import android.view.WindowManager;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.j0.b.e.k;
import com.facebook.ads.j0.b.e.m;
import com.facebook.ads.j0.b.e.n;
import com.facebook.ads.j0.b.e.o_2;
import com.facebook.ads.j0.b.l;
import com.facebook.ads.j0.b.q_2;
import com.facebook.ads.j0.b.r_2;
import com.facebook.ads.j0.b.v;
import com.facebook.ads.j0.b.y;
import com.facebook.ads.p_2;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p.a.b.b.g.j;

/**
 * Interstitial loader: loadAdapter() fills a q_2 adapter from the server payload and picks its view type,
 * and show() opens the ad activity once the adapter reports ready.
 */
public class InterstitialLoader extends AdLoader {
    @Override
    public void show() {
        // loadedAdapter is the adapter AdapterListener.onLoaded stored; every extra and the
        // orientation below come from its fields.
        q_2 adapter = (q_2) this.loadedAdapter;
        boolean ready = adapter.ready;
        // Landscape is the starting value and survives only when the ad orientation is LANDSCAPE
        // and the rotation is 0 or 90; if not ready, the value is unused.
        int orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        // A not-ready adapter launches nothing; the error goes to its listener, which still drops
        // it unless this adapter is the loader's current loadingAdapter.
        if (!ready) {
            com.facebook.ads.j0.b.c listener = adapter.listener;
            if (listener != null) {
                com.facebook.ads.d error = com.facebook.ads.d.e;
                ((AdapterListener) listener).onError(adapter, error);
            }
        } else {
            Intent intent = new Intent(adapter.context, AudienceNetworkActivity.e());
            // The current display rotation decides between a normal and a reversed orientation,
            // e.g. LANDSCAPE with ROTATION_270 gives REVERSE_LANDSCAPE.
            int rotation = ((WindowManager) adapter.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            com.facebook.ads.j0.z.e.f adOrientation = adapter.orientation;
            // Pick the screen orientation for the ad activity, using the reversed variant when the device is turned around
            if (adOrientation == com.facebook.ads.j0.z.e.f.UNSPECIFIED) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            } else if (adOrientation == com.facebook.ads.j0.z.e.f.LANDSCAPE) {
                if (rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270) {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                }
            } else {
                // Any orientation other than UNSPECIFIED or LANDSCAPE lands here, and only
                // ROTATION_180 reverses it, so ROTATION_90 and ROTATION_270 both give plain
                // PORTRAIT.
                orientation = rotation != Surface.ROTATION_180 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            }
            // The identifying and display fields below are sent for every view type; the content
            // extras that follow depend on which payload the adapter holds.
            intent.putExtra("predefinedOrientationKey", orientation);
            intent.putExtra("uniqueId", adapter.uniqueId);
            intent.putExtra("placementId", adapter.placementId);
            intent.putExtra("requestTime", adapter.requestTime);
            intent.putExtra("viewType", adapter.viewType);
            intent.putExtra("useCache", adapter.useCache);
            // A native bundle takes precedence; markup extras are added only when no bundle
            // exists, and with neither the activity gets just the common extras.
            k bundle = adapter.nativeAdBundle;
            if (bundle != null) {
                intent.putExtra("ad_data_bundle", bundle);
            } else {
                v markup = adapter.markup;
                if (markup != null) {
                    // The markup text goes through j.F before it is stored, while the other markup
                    // fields are passed as they are.
                    intent.putExtra("markup", j.F(markup.markup));
                    intent.putExtra("activation_command", markup.activationCommand);
                    intent.putExtra("request_id", markup.requestId);
                    intent.putExtra("viewability_check_initial_delay", markup.viewabilityCheckInitialDelay);
                    intent.putExtra("viewability_check_interval", markup.viewabilityCheckInterval);
                    intent.putExtra("skipAfterSeconds", markup.skipAfterSeconds);
                    intent.putExtra("ct", markup.ct);
                }
            }
            // Needed because adapter.context may be a non-Activity context, which cannot start an
            // activity without a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                adapter.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // If the first activity class cannot be resolved, the same intent is retried with
                // p_2; a second ActivityNotFoundException is not caught here and reaches the
                // caller.
                intent.setClass(adapter.context, p_2.class);
                adapter.context.startActivity(intent);
            }
        }
    }

    @Override
    public void loadAdapter(com.facebook.ads.j0.b.a adAdapter, com.facebook.ads.j0.n.c adLoadConfig, com.facebook.ads.j0.n.a adEventUrls,
            Map<String, Object> map) {
        // The cast adapter is captured by the timeout runnable below, so the runnable always acts
        // on this load's adapter.
        q_2 adapter = (q_2) adAdapter;
        // Drops the adapter when loading takes too long, then either reports a timeout or reloads
        Runnable timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.onDestroy();
                }
                // The flag defaults to true, so unless it is set to false the loader reports a
                // timeout instead of reloading. Clearing loadingAdapter makes AdapterListener ignore late callbacks from
                // this adapter.
                if (com.facebook.ads.j0.t.a.j(InterstitialLoader.this.context).i("adnw_do_not_reload_interstitial_adapter", true)) {
                    InterstitialLoader.this.loadingAdapter = null;
                    // The timeout is reported with an empty message, and loadingAdapter is cleared
                    // in the same step.
                    InterstitialLoader.this.eventHandler.e(new com.facebook.ads.j0.r.c(com.facebook.ads.j0.r.a.INTERSTITIAL_AD_TIMEOUT, ""));
                } else {
                    InterstitialLoader.this.reload();
                }
            }
        };
        // AdapterListener removes this callback on both success and failure, so it only fires if neither
        // arrives within adLoadConfig.c.h ms.
        AdLoader.handler.postDelayed(timeoutRunnable, adLoadConfig.c.h);
        Context context = this.context;
        // The listener keeps the timeout runnable so both onLoaded and onError can remove it from
        // the handler.
        AdapterListener interstitialListener = new AdapterListener(this, timeoutRunnable);
        com.facebook.ads.j0.u.c eventLogger = this.eventLogger;
        AdRequest adRequest = this.adRequest;
        EnumSet<com.facebook.ads.k> enumSet = adRequest.mediaTypes;
        // The session id is kept in adapter.n and is later copied into the native bundle's i
        // field.
        String sessionId = adRequest.e;
        // These fields are set before the branches below, which read adapter.context and adapter.listener.
        adapter.context = context;
        adapter.listener = interstitialListener;
        // map must hold "placementId", "requestTime", "data" and "definition"; "data" is
        // dereferenced without a null check, so a missing payload throws here.
        adapter.placementId = (String) map.get("placementId");
        adapter.requestTime = (Long) map.get("requestTime");
        adapter.n = sessionId;
        JSONObject jSONObject = (JSONObject) map.get("data");
        adapter.ct = jSONObject.optString("ct");
        com.facebook.ads.j0.n.d adDefinition = (com.facebook.ads.j0.n.d) map.get("definition");
        // Keys are tested in order, so a payload containing both "markup" and "video" is treated
        // as a web view ad.
        if (jSONObject.has("markup")) {
            adapter.viewType = com.facebook.ads.j0.v.b.INTERSTITIAL_WEB_VIEW;
            v adMarkup = adapter.markup = v.b(jSONObject);
            // When j.D returns true, error 2006 is reported and the adapter is never marked ready,
            // so a later show() only reports an error.
            if (j.D(adapter.context, adMarkup, eventLogger)) {
                interstitialListener.onError(adapter, com.facebook.ads.d.fromCode(2006));
            } else {
                (adapter.e = new y(adapter.context, adapter.uniqueId, adapter, adapter.listener)).a();
                Map<String, String> extras = adapter.markup.extras;
                if (extras.containsKey("orientation")) {
                    // The orientation extra must be a decimal integer; a non-numeric value throws
                    // NumberFormatException out of loadAdapter before ready is set.
                    adapter.orientation = com.facebook.ads.j0.z.e.f.a(Integer.parseInt(extras.get("orientation")));
                }
                // ready is set before notifying, so show() called from the load callback sees the adapter
                // as ready.
                adapter.ready = true;
                com.facebook.ads.j0.b.c listener = adapter.listener;
                if (listener != null) {
                    ((AdapterListener) listener).onLoaded(adapter);
                }
            }
        } else if (jSONObject.has("video")) {
            adapter.viewType = com.facebook.ads.j0.v.b.INTERSTITIAL_OLD_NATIVE_VIDEO;
            (adapter.e = new y(adapter.context, adapter.uniqueId, adapter, adapter.listener)).a();
            // The video path finishes asynchronously: r_2 gets the l callback, which holds the
            // adapter and this r_2 instance.
            r_2 videoAdLoader = new r_2();
            Context context2 = adapter.context;
            l videoLoadCallback = new l(adapter, videoAdLoader);
            try {
                JSONObject jSONObject2 = (JSONObject) map.get("data");
                com.facebook.ads.j0.n.d adDefinition2 = (com.facebook.ads.j0.n.d) map.get("definition");
                // The definition's i is passed on, or 200 when the map has no definition.
                videoAdLoader.h(context2, videoLoadCallback, jSONObject2, eventLogger, null, enumSet,
                        adDefinition2 == null ? 200 : adDefinition2.i);
            } catch (JSONException e) {
                // On a JSON failure the callback's activity, if one exists, is finished before
                // error c goes to the adapter's listener.
                com.facebook.ads.d error = com.facebook.ads.d.c;
                Activity activity = videoLoadCallback.a.r;
                if (activity != null) {
                    activity.finish();
                }
                q_2 callbackAdapter = videoLoadCallback.b;
                ((AdapterListener) callbackAdapter.listener).onError(callbackAdapter, error);
            }
        } else {
            // Native ad: build the bundle from the JSON, then preload its assets
            Context context3 = adapter.context;
            m.b headerBuilder = new m.b();
            headerBuilder.a = jSONObject.optString("title");
            // A missing icon object yields an empty icon URL rather than null.
            headerBuilder.b = jSONObject.optJSONObject("icon") != null ? jSONObject.optJSONObject("icon").optString("url") : "";
            headerBuilder.c = jSONObject.optString("ad_choices_link_url");
            JSONObject genericText = jSONObject.optJSONObject("generic_text");
            // "Sponsored" is used both when generic_text is absent and when it lacks a "sponsored"
            // key.
            headerBuilder.d = genericText != null ? genericText.optString("sponsored", "Sponsored") : "Sponsored";
            m header = new m(headerBuilder, null);
            JSONObject layout = jSONObject.optJSONObject("layout");
            com.facebook.ads.j0.b.e.b nativeAdLayout = new com.facebook.ads.j0.b.e.b(com.facebook.ads.j0.b.e.h.b(layout != null
                    ? layout.optJSONObject("portrait") : null),
                    com.facebook.ads.j0.b.e.h.b(layout != null ? layout.optJSONObject("landscape") : null));
            // Viewability defaults are 0 for the initial delay and 1000 for the interval when the
            // payload omits them.
            int optInt = jSONObject.optInt("viewability_check_initial_delay", 0);
            int optInt2 = jSONObject.optInt("viewability_check_interval", 1000);
            String ct = jSONObject.optString("ct");
            String requestId = jSONObject.optString("request_id", "");
            JSONArray optJSONArray = jSONObject.optJSONArray("carousel");
            ArrayList<com.facebook.ads.j0.b.e.l> arrayList = new ArrayList<>();
            // Each carousel entry is parsed on its own; a malformed entry is logged with code 1701
            // and skipped, so three entries with one bad one give two items.
            if (optJSONArray != null && optJSONArray.length() > 0) {
                for (int i10 = 0; i10 < optJSONArray.length(); i10++) {
                    try {
                        arrayList.add(com.facebook.ads.j0.b.e.l.a(optJSONArray.getJSONObject(i10)));
                    } catch (JSONException e10) {
                        com.facebook.ads.j0.a0.f.a.d(context3, "parsing", 1701, e10);
                        e10.printStackTrace();
                    }
                }
            } else {
                // Without a non-empty carousel array, the top-level data object itself becomes the
                // single item.
                arrayList.add(com.facebook.ads.j0.b.e.l.a(jSONObject));
            }
            k nativeAdBundle = new k(header, nativeAdLayout, arrayList, ct, requestId, optInt, optInt2);
            adapter.nativeAdBundle = nativeAdBundle;
            // The bundle's i takes the session id, and h takes the definition's i only when a
            // definition was supplied.
            nativeAdBundle.i = adapter.n;
            if (adDefinition != null) {
                nativeAdBundle.h = adDefinition.i;
            }
            // Zero items reports error 2006 and logs api error 1009; no view type is set and
            // nothing is preloaded on this path.
            if (adapter.nativeAdBundle.a().size() == 0) {
                com.facebook.ads.j0.b.c listener = adapter.listener;
                com.facebook.ads.d error = com.facebook.ads.d.fromCode(2006);
                ((AdapterListener) listener).onError(adapter, error);
                com.facebook.ads.j0.a0.f.a.d(adapter.context, "api", 1009,
                        new Exception("Internal Error 2006 without a valid AdInfo."));
            } else {
                (adapter.e = new y(adapter.context, adapter.uniqueId, adapter, adapter.listener)).a();
                com.facebook.ads.j0.i.b preloader;
                com.facebook.ads.j0.i.a nativeAdapter;
                // Only the key's presence is tested, so an empty "carousel" array still selects
                // the carousel type, with the single item built from the top-level object.
                if (jSONObject.has("carousel")) {
                    adapter.viewType = com.facebook.ads.j0.v.b.INTERSTITIAL_NATIVE_CAROUSEL;
                    preloader = new com.facebook.ads.j0.i.b(adapter.context);
                    String iconUrl = adapter.nativeAdBundle.a.b;
                    // The icon is queued at a square size of c.d on each side.
                    int imageSize = com.facebook.ads.j0.z.i.c.d;
                    preloader.c(iconUrl, imageSize, imageSize);
                    List<com.facebook.ads.j0.b.e.l> carouselItems = adapter.nativeAdBundle.a();
                    // Carousel videos are queued only when the request's media types include VIDEO
                    // and the item has a non-empty c.a URL.
                    boolean cacheVideo = enumSet.contains(com.facebook.ads.k.VIDEO);
                    for (com.facebook.ads.j0.b.e.l carouselItem : carouselItems) {
                        com.facebook.ads.j0.b.e.d media = carouselItem.c;
                        preloader.c(media.f, q_2.e(adapter.context, media), q_2.a(adapter.context, carouselItem.c));
                        if (cacheVideo && !TextUtils.isEmpty(carouselItem.c.a)) {
                            preloader.b(carouselItem.c.a);
                        }
                    }
                    nativeAdapter = new com.facebook.ads.j0.b.m(adapter, enumSet);
                } else {
                    // The playable branch hands off to j.z with adapter.g as its callback and
                    // returns before the shared preloader.a call below.
                    if (jSONObject.has("playable_data")) {
                        adapter.viewType = com.facebook.ads.j0.v.b.INTERSTITIAL_NATIVE_PLAYABLE;
                        o_2 playableAdData = o_2.a(adapter.nativeAdBundle);
                        n playableParams = playableAdData.playable.params;
                        // Without playable parameters the orientation stays UNSPECIFIED, so show()
                        // passes -1.
                        adapter.orientation = playableParams != null ? playableParams.orientation : com.facebook.ads.j0.z.e.f.UNSPECIFIED;
                        adapter.g = new com.facebook.ads.j0.b.n(adapter, enumSet);
                        Context context4 = adapter.context;
                        j.z(context4, playableAdData, com.facebook.ads.j0.t.a.c(context4), adapter.g);
                        return;
                    }
                    if (jSONObject.has("video_url")) {
                        adapter.viewType = com.facebook.ads.j0.v.b.INTERSTITIAL_NATIVE_VIDEO;
                        preloader = new com.facebook.ads.j0.i.b(adapter.context);
                        // Only the first item's media is preloaded for a single video, even if the
                        // bundle holds more items.
                        com.facebook.ads.j0.b.e.d media = ((com.facebook.ads.j0.b.e.l) adapter.nativeAdBundle.a().get(0)).c;
                        preloader.c(media.f, q_2.e(adapter.context, media), q_2.a(adapter.context, media));
                        String iconUrl = adapter.nativeAdBundle.a.b;
                        int imageSize = com.facebook.ads.j0.z.i.c.d;
                        preloader.c(iconUrl, imageSize, imageSize);
                        if (enumSet.contains(com.facebook.ads.k.VIDEO)) {
                            preloader.b(media.a);
                        }
                        nativeAdapter = new com.facebook.ads.j0.b.o_2(adapter, enumSet);
                    } else {
                        // An image ad is the fallback when none of "carousel", "playable_data" or
                        // "video_url" is present; no video is queued here.
                        adapter.viewType = com.facebook.ads.j0.v.b.INTERSTITIAL_NATIVE_IMAGE;
                        preloader = new com.facebook.ads.j0.i.b(adapter.context);
                        com.facebook.ads.j0.b.e.d media = ((com.facebook.ads.j0.b.e.l) adapter.nativeAdBundle.a().get(0)).c;
                        preloader.c(media.f, q_2.e(adapter.context, media), q_2.a(adapter.context, media));
                        String iconUrl = adapter.nativeAdBundle.a.b;
                        int imageSize = com.facebook.ads.j0.z.i.c.d;
                        preloader.c(iconUrl, imageSize, imageSize);
                        nativeAdapter = new com.facebook.ads.j0.b.p_2(adapter);
                    }
                }
                // Every non-playable native branch ends here, handing its type-specific adapter
                // (j0.b's m, o_2 or p_2) to preloader.a after all its c and b calls.
                preloader.a(nativeAdapter);
            }
        }
    }

    public InterstitialLoader(Context context, AdRequest adRequest) {
        super(context, adRequest);
    }

    /**
     * Ties one adapter's load, error and click callbacks to a single loader and the timeout
     * runnable of that load.
     */
    public static class AdapterListener implements com.facebook.ads.j0.b.c {
        /**
         * The loader whose loadingAdapter decides whether a callback counts and whose
         * loadedAdapter and eventHandler are updated.
         */
        public final InterstitialLoader loader;
        /**
         * The timeout posted in loadAdapter; both outcome callbacks remove it from
         * AdLoader.handler.
         */
        public final Runnable timeoutRunnable;

        public void onLoaded(q_2 adapter) {
            // Callbacks from an adapter that is no longer the current loadingAdapter are dropped.
            if (adapter != loader.loadingAdapter) {
                return;
            }
            if (adapter == null) {
                // Reached only when both the adapter and loadingAdapter are null.
                com.facebook.ads.j0.a0.f.a.d(loader.context, "api", 1001,
                        new com.facebook.ads.j0.r.d(com.facebook.ads.j0.r.a.NO_ADAPTER_ON_LOAD,
                        "Adapter is null on loadInterstitialAd"));
                // A null adapter can only reach here when loadingAdapter is also null, so onError
                // passes its own check, skips onDestroy and reports code 2004.
                onError(adapter, com.facebook.ads.d.fromCode(2004));
                return;
            }
            // Removing the timeout first stops it from destroying an adapter that has already
            // loaded.
            AdLoader.handler.removeCallbacks(timeoutRunnable);
            loader.loadedAdapter = adapter;
            // eventHandler.c reports the loaded adapter after loadedAdapter is set, so show() can
            // use it from that point.
            loader.eventHandler.c(adapter);
        }

        public void onError(q_2 adapter, com.facebook.ads.d error) {
            if (adapter != loader.loadingAdapter) {
                return;
            }
            // The timeout is cancelled so this failure is not reported a second time as a timeout.
            AdLoader.handler.removeCallbacks(timeoutRunnable);
            if (adapter != null) {
                adapter.onDestroy();
            }
            // When the flag is false the loader reloads and still reports this error afterwards,
            // whereas the timeout path does only one of the two.
            if (!com.facebook.ads.j0.t.a.j(loader.context).i("adnw_do_not_reload_interstitial_adapter", true)) {
                loader.reload();
            }
            com.facebook.ads.j0.b.d eventHandler = loader.eventHandler;
            int errorCode = error.code;
            String errorMessage = error.message;
            // The error code is mapped to an r.a value with UNKNOWN_ERROR passed as the fallback,
            // and the error's own message is kept.
            com.facebook.ads.j0.r.a errorType = com.facebook.ads.j0.r.a.a(errorCode, com.facebook.ads.j0.r.a.UNKNOWN_ERROR);
            eventHandler.e(new com.facebook.ads.j0.r.c(errorType, errorMessage));
        }

        public AdapterListener(InterstitialLoader interstitialLoader, Runnable runnable) {
            loader = interstitialLoader;
            timeoutRunnable = runnable;
        }

        /**
         * The click is reported for any adapter, with no loadingAdapter check; the URL is opened
         * only when shouldOpen is true and the URL is non-empty.
         */
        public void onClicked(q_2 adapter, String url, boolean shouldOpen) {
            loader.eventHandler.a();
            boolean hasUrl = !TextUtils.isEmpty(url);
            if (shouldOpen && hasUrl) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start the viewer, as in
                // show().
                if (!(loader.context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.setData(Uri.parse(url));
                loader.context.startActivity(intent);
            }
        }
    }
}
