package com.facebook.ads.j0.x;

import android.content.Context;

import java.util.Map;

public class b {
  public Context e;
  public final Map<String, String> k;
  public String a_4;
  public com.facebook.ads.j0.a0.b.i j;
  public com.facebook.ads.j0.r.g f;
  public final String d;
  public int i;
  public boolean g;
  public boolean h;
  public final com.facebook.ads.j0.r.i l;
  public com.facebook.ads.j0.r.e_2 b_3;
  public final com.facebook.ads.j0.r.b c;
  public String m;
  public String n;

  public b(
      Context context,
      com.facebook.ads.j0.o.c params,
      String placementId,
      com.facebook.ads.j0.a0.b.i adSize,
      com.facebook.ads.j0.r.g template,
      String demoAdId,
      int numAdsRequested,
      boolean testMode,
      boolean coppa,
      com.facebook.ads.j0.r.i bidInfo,
      String stackTrace,
      String extraHints) {
    this.e = context;
    // The request builder copies k before adding keys, so this map is not changed there.
    this.k = params.e();
    this.a_4 = placementId;
    this.j = adSize;
    this.f = template;
    this.d = demoAdId;
    this.i = numAdsRequested;
    this.g = testMode;
    this.h = coppa;
    this.l = bidInfo;

    // Maps the template to its ad type.
    switch (com.facebook.ads.j0.r.e_2$a.$SwitchMap$com$facebook$ads$j0$r$g[template.ordinal()]) {
      case 1:
        this.b_3 = com.facebook.ads.j0.r.e_2.NATIVE;
        break;
      case 2:
      case 3:
      case 4:
      case 5:
        this.b_3 = com.facebook.ads.j0.r.e_2.BANNER;
        break;
      case 6:
      case 7:
      case 8:
      case 9:
        this.b_3 = com.facebook.ads.j0.r.e_2.INTERSTITIAL;
        break;
      case 10:
        this.b_3 = com.facebook.ads.j0.r.e_2.REWARDED_VIDEO;
        break;
      default:
        this.b_3 = com.facebook.ads.j0.r.e_2.UNKNOWN;
        break;
    }

    // Maps the ad type to its placement type.
    switch (com.facebook.ads.j0.r.e_2$a.$SwitchMap$com$facebook$ads$j0$r$e_2[this.b_3.ordinal()]) {
      case 1:
        c = com.facebook.ads.j0.r.b.INTERSTITIAL;
        break;
      case 2:
        c = com.facebook.ads.j0.r.b.BANNER;
        break;
      case 3:
        c = com.facebook.ads.j0.r.b.NATIVE;
        break;
      case 4:
        c = com.facebook.ads.j0.r.b.REWARDED_VIDEO;
        break;
      default:
        c = com.facebook.ads.j0.r.b.UNKNOWN;
        break;
    }
    // Either may be null, which omits STACK_TRACE or EXTRA_HINTS from the request.
    this.m = stackTrace;
    this.n = extraHints;
  }
}
