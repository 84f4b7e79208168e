/*
 * Carries out one ad request as a Runnable. After two setup calls with the callback's context, a
 * creative bid hands its stored payload straight to the callback. Any other bid builds a new
 * parameter map from the request data, device values, drained client events and a stored config
 * timestamp. It stores that map on the callback and sends it to the callback's request URL through
 * an HTTP client chosen by whether the ad is native. A d listener bound to the same callback
 * receives the response, and any setup or send exception is reported to the callback as
 * AD_REQUEST_FAILED.
 */
package com.facebook.ads.j0.x;

import android.util.Base64;

import com.facebook.ads.j0.a0.b.o_2;
import com.facebook.ads.j0.a0.b.t_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class c implements Runnable {
  public final AdRequestCallback callback;
  public final b requestData;
  public final boolean b_3;

  public c(
      AdRequestCallback callback, b requestData, boolean flag) {
    this.callback = callback;
    this.requestData = requestData;
    this.b_3 = flag;
  }

  @Override
  public void run() {
    // These calls run before any read of com.facebook.ads.j0.h.b.advertisingId below, on both the
    // creative and the normal path.
    com.facebook.ads.j0.h.b.a(this.callback.context);
    com.facebook.ads.j0.o.c.c(this.callback.context);
    boolean isCreativeBid =
        this.requestData.bidInfo.type == com.facebook.ads.j0.r.BidInfo.Type.CREATIVE;
    // Creative bids build no request and send nothing. bidInfo.payload goes to the callback, or only the error
    // if applying the bid fails, then the method returns.
    if (isCreativeBid) {
      try {
        // If applying the advertising id throws, its error type and message go to the callback
        // instead of the payload.
        this.requestData.bidInfo.a(com.facebook.ads.j0.h.b.advertisingId);
      } catch (com.facebook.ads.j0.r.d adError) {
        AdRequestCallback.reportError(
            this.callback,
            new com.facebook.ads.j0.r.c(adError.type, adError.message));
        return;
      }
      this.callback.onResponse(this.requestData.bidInfo.payload);
      return;
    }
    // Copy so the keys added below never change requestData.params.
    Map<String, String> params = new HashMap<>(requestData.params);
    params.put("IDFA", com.facebook.ads.j0.h.b.advertisingId);
    // A true c_3 gives "0", and false gives "1".
    params.put("IDFA_FLAG", com.facebook.ads.j0.h.b.c_3 ? "0" : "1");
    // String concatenation turns the boolean into "true" or "false".
    params.put("COPPA", requestData.coppa + "");
    params.put("PLACEMENT_ID", requestData.placementId);
    // The value sent is the lowercase form of the placement type's a field.
    if (requestData.placementType != com.facebook.ads.j0.r.b.UNKNOWN) {
      params.put("PLACEMENT_TYPE", requestData.placementType.a.toLowerCase());
    }
    if (requestData.adSize != null) {
      params.put("WIDTH", requestData.adSize.width + "");
      params.put("HEIGHT", requestData.adSize.height + "");
    }
    if (requestData.template != null) {
      params.put("TEMPLATE_ID", requestData.template.a + "");
    }
    if (requestData.testMode) {
      params.put("TEST_MODE", "1");
    }
    if (requestData.demoAdId != null) {
      params.put("DEMO_AD_ID", requestData.demoAdId);
    }
    if (requestData.numAdsRequested != 0) {
      params.put("NUM_ADS_REQUESTED", requestData.numAdsRequested + "");
    }
    List<com.facebook.ads.j0.p.a> clientEvents;
    // Holding the list's monitor across both the copy and the clear means no other code that locks
    // on it sees the list between the two steps, so every event copied here is also removed.
    synchronized (com.facebook.ads.j0.p.b.a) {
      if (com.facebook.ads.j0.p.b.a.isEmpty()) {
        clientEvents = null;
      } else {
        clientEvents = new ArrayList<>(com.facebook.ads.j0.p.b.a);
        com.facebook.ads.j0.p.b.a.clear();
      }
    }
    // With no pending events the key is still sent, with an empty string as its value.
    if (clientEvents == null) {
      params.put("CLIENT_EVENTS", "");
    } else {
      JSONArray jsonEvents = new JSONArray();
      for (com.facebook.ads.j0.p.a event : clientEvents) {
        JSONObject jsonEvent = new JSONObject();
        // If a put throws, the error is printed and the partly filled object is still added to the
        // array.
        try {
          jsonEvent.put("name", event.a);
          jsonEvent.put("data", new JSONObject(event.b));
          jsonEvent.put("time", event.c);
          jsonEvent.put("request_id", event.d);
        } catch (JSONException e) {
          e.printStackTrace();
        }
        jsonEvents.put(jsonEvent);
      }
      params.put("CLIENT_EVENTS", jsonEvents.toString());
    }
    params.put("KG_RESTRICTED", t_2.a(requestData.context) + "");
    params.put("REQUEST_TIME", o_2.a(System.currentTimeMillis() / 1000.0));
    // When bidId is null, the map stores a null value under BID_ID, which HashMap accepts.
    if (requestData.bidInfo.type != com.facebook.ads.j0.r.BidInfo.Type.NONE) {
      params.put(
          "BID_ID", requestData.bidInfo.bidId == null ? null : requestData.bidInfo.bidId.toString());
    }

    if (requestData.stackTrace != null) {
      params.put("STACK_TRACE", requestData.stackTrace);
    }

    // A fresh random UUID on each run gives every send its own request id.
    params.put("CLIENT_REQUEST_ID", UUID.randomUUID().toString());

    // Reads 0 when no timestamp has been stored under that key.
    Long lastConfigUpdate =
        com.facebook.ads.j0.g.a.m(requestData.context)
            .preferences
            .getLong("last_updated_timestamp", 0L);
    params.put("AD_REPORTING_CONFIG_LAST_UPDATE_TIME", lastConfigUpdate + "");

    if (requestData.extraHints != null) {
      params.put("EXTRA_HINTS", requestData.extraHints);
    }

    // The callback now holds this same map, so M_BANNER_KEY below is added to the map that gets
    // sent.
    callback.params = params;
    // The package name and the installer name are joined by a space and Base64-encoded without
    // line breaks; a null installer gives "<package> null", and any exception just leaves the key
    // out.
    try {
      callback.params.put(
          "M_BANNER_KEY",
          new String(
              Base64.encode(
                  (this.callback.context.getPackageName()
                          + " "
                          + this.callback.context.getPackageManager()
                              .getInstallerPackageName(this.callback.context.getPackageName()))
                      .getBytes(),
                  Base64.NO_WRAP)));
    } catch (Exception e) {
    }
    try {
      // The native flag is true for the three native templates and also when no template is set.
      boolean isNativeAd =
          this.requestData.template == com.facebook.ads.j0.r.g.NATIVE_250
              || this.requestData.template == com.facebook.ads.j0.r.g.NATIVE_UNKNOWN
              || this.requestData.template == com.facebook.ads.j0.r.g.NATIVE_BANNER
              || this.requestData.template == null;
      // The chosen client is kept on the callback, then used for this send.
      this.callback.httpClient = com.facebook.ads.j0.a0.d.c.b(this.callback.context, isNativeAd);
      com.facebook.ads.j0.y.a.a client = this.callback.httpClient;
      com.facebook.ads.j0.y.a.m payload = new com.facebook.ads.j0.y.a.m();
      payload.a.putAll(this.callback.params);
      d listener = new d(this.callback);
      com.facebook.ads.j0.y.a.i request =
          new com.facebook.ads.j0.y.a.i(this.callback.requestUrl, payload);
      // The request carries a copy of every parameter, including M_BANNER_KEY when it was added,
      // and its outcome goes to the d listener.
      new com.facebook.ads.j0.y.a.f(client, listener).a(request);
    } catch (Exception e) {
      AdRequestCallback.reportError(
          this.callback,
          new com.facebook.ads.j0.r.c(
              com.facebook.ads.j0.r.a.AD_REQUEST_FAILED, e.getMessage()));
    }
  }
}
