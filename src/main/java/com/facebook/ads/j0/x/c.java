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
  public final e_2 c_3;
  public final b a_4;
  public final boolean b_3;

  public c(
      e_2 callback, b requestData, boolean flag) {
    this.c_3 = callback;
    this.a_4 = requestData;
    this.b_3 = flag;
  }

  @Override
  public void run() {
    com.facebook.ads.j0.h.b.a(this.c_3.a_4);
    com.facebook.ads.j0.o.c.c(this.c_3.a_4);
    boolean isCreativeBid =
        this.a_4.l.a_4 == com.facebook.ads.j0.r.i.b.CREATIVE;
    // Creative bids build no request and send nothing. l.c goes to the callback, or only the error
    // if applying the bid fails, then the method returns.
    if (isCreativeBid) {
      try {
        // Allows catching the checked exception, which the call below does not declare.
        if (false) {
          throw (com.facebook.ads.j0.r.d) null;
        }
        this.a_4.l.a(com.facebook.ads.j0.h.b.b_3);
      } catch (com.facebook.ads.j0.r.d adError) {
        e_2.b(
            this.c_3,
            new com.facebook.ads.j0.r.c(adError.a, adError.b));
        return;
      }
      this.c_3.d(this.a_4.l.c);
      return;
    }
    final e_2 callback = this.c_3;
    final b requestData = this.a_4;
    // Copy so the keys added below never change requestData.k.
    Map<String, String> params = new HashMap<>(requestData.k);
    params.put("IDFA", com.facebook.ads.j0.h.b.b_3);
    // Inverted: a true flag sends "0".
    params.put("IDFA_FLAG", com.facebook.ads.j0.h.b.c_3 ? "0" : "1");
    params.put("COPPA", requestData.h + "");
    params.put("PLACEMENT_ID", requestData.a_4);
    if (requestData.c != com.facebook.ads.j0.r.b.UNKNOWN) {
      params.put("PLACEMENT_TYPE", requestData.c.a.toLowerCase());
    }
    if (requestData.j != null) {
      params.put("WIDTH", requestData.j.b + "");
      params.put("HEIGHT", requestData.j.a + "");
    }
    if (requestData.f != null) {
      params.put("TEMPLATE_ID", requestData.f.a + "");
    }
    if (requestData.g) {
      params.put("TEST_MODE", "1");
    }
    if (requestData.d != null) {
      params.put("DEMO_AD_ID", requestData.d);
    }
    if (requestData.i != 0) {
      params.put("NUM_ADS_REQUESTED", requestData.i + "");
    }
    List<com.facebook.ads.j0.p.a> clientEvents;
    // Copy and clear under one lock so each queued event is sent once. Events queued later go with
    // the next request.
    synchronized (com.facebook.ads.j0.p.b.a) {
      if (com.facebook.ads.j0.p.b.a.isEmpty()) {
        clientEvents = null;
      } else {
        clientEvents = new ArrayList<>(com.facebook.ads.j0.p.b.a);
        com.facebook.ads.j0.p.b.a.clear();
      }
    }
    if (clientEvents == null) {
      // The key is always present, empty when no events are queued.
      params.put("CLIENT_EVENTS", "");
    } else {
      JSONArray jsonEvents = new JSONArray();
      for (com.facebook.ads.j0.p.a event : clientEvents) {
        JSONObject jsonEvent = new JSONObject();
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
    params.put("KG_RESTRICTED", t_2.a(requestData.e) + "");
    // Seconds with a fraction: 1500 ms becomes 1.5 before formatting.
    params.put("REQUEST_TIME", o_2.a(System.currentTimeMillis() / 1000.0));
    if (requestData.l.a_4 != com.facebook.ads.j0.r.i.b.NONE) {
      params.put(
          "BID_ID", requestData.l.b_3 == null ? null : requestData.l.b_3.toString());
    }

    if (requestData.m != null) {
      params.put("STACK_TRACE", requestData.m);
    }

    // A new id for every run, even for identical parameters.
    params.put("CLIENT_REQUEST_ID", UUID.randomUUID().toString());

    Long lastConfigUpdate =
        com.facebook.ads.j0.g.a.m(requestData.e)
            .a_4
            .getLong("last_updated_timestamp", 0L);
    params.put("AD_REPORTING_CONFIG_LAST_UPDATE_TIME", lastConfigUpdate + "");

    if (requestData.n != null) {
      params.put("EXTRA_HINTS", requestData.n);
    }

    callback.d_3 = params;
    try {
      callback.d_3.put(
          "M_BANNER_KEY",
          new String(
              Base64.encode(
                  (this.c_3.a_4.getPackageName()
                          + " "
                          + this.c_3.a_4.getPackageManager()
                              .getInstallerPackageName(this.c_3.a_4.getPackageName()))
                      .getBytes(),
                  Base64.NO_WRAP)));
    } catch (Exception e) {
    }
    try {
      boolean isNativeAd =
          this.a_4.f == com.facebook.ads.j0.r.g.NATIVE_250
              || this.a_4.f == com.facebook.ads.j0.r.g.NATIVE_UNKNOWN
              || this.a_4.f == com.facebook.ads.j0.r.g.NATIVE_BANNER
              || this.a_4.f == null;
      this.c_3.g_3 = com.facebook.ads.j0.a0.d.c.b(this.c_3.a_4, isNativeAd);
      com.facebook.ads.j0.y.a.a client = this.c_3.g_3;
      com.facebook.ads.j0.y.a.m payload = new com.facebook.ads.j0.y.a.m();
      payload.a.putAll(this.c_3.d_3);
      d listener = new d(this.c_3);
      com.facebook.ads.j0.y.a.i request =
          new com.facebook.ads.j0.y.a.i(this.c_3.h, payload);
      new com.facebook.ads.j0.y.a.f(client, listener).a(request);
    } catch (Exception e) {
      e_2.b(
          this.c_3,
          new com.facebook.ads.j0.r.c(
              com.facebook.ads.j0.r.a.AD_REQUEST_FAILED, e.getMessage()));
    }
  }
}
