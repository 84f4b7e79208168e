/*
 * Holds the inputs of one ad request and derives two values from them. The constructor copies the
 * given parameters into a map and stores the other arguments as given. It then maps the template
 * to an ad type, and maps that ad type to a placement type, so the second switch relies on the
 * first having set adType. c.run reads these fields to build the request parameters, and
 * a.requestKey reads several of them to form a key.
 */
package com.facebook.ads.j0.x;

import android.content.Context;

import java.util.Map;

public class b {
  public Context context;
  public final Map<String, String> params;
  public String placementId;
  public com.facebook.ads.j0.a0.b.AdSize adSize;
  public com.facebook.ads.j0.r.g template;
  public final String demoAdId;
  /**
   * Zero leaves NUM_ADS_REQUESTED out of the parameters built in c.run.
   */
  public int numAdsRequested;
  public boolean testMode;
  public boolean coppa;
  /**
   * A CREATIVE bid type makes c.run skip the network request, and any type other than NONE adds
   * BID_ID.
   */
  public final com.facebook.ads.j0.r.BidInfo bidInfo;
  /**
   * Set from the template in the constructor, and UNKNOWN when the template matches no listed
   * case.
   */
  public com.facebook.ads.j0.r.e_2 adType;
  public final com.facebook.ads.j0.r.b placementType;
  /**
   * Sent as STACK_TRACE only when non-null.
   */
  public String stackTrace;
  /**
   * Sent as EXTRA_HINTS only when non-null.
   */
  public String extraHints;

  public b(
      Context context,
      com.facebook.ads.j0.o.c params,
      String placementId,
      com.facebook.ads.j0.a0.b.AdSize adSize,
      com.facebook.ads.j0.r.g template,
      String demoAdId,
      int numAdsRequested,
      boolean testMode,
      boolean coppa,
      com.facebook.ads.j0.r.BidInfo bidInfo,
      String stackTrace,
      String extraHints) {
    this.context = context;
    // The request builder copies params before adding keys, so this map is not changed there.
    this.params = params.e();
    this.placementId = placementId;
    this.adSize = adSize;
    this.template = template;
    this.demoAdId = demoAdId;
    this.numAdsRequested = numAdsRequested;
    this.testMode = testMode;
    this.coppa = coppa;
    this.bidInfo = bidInfo;

    // Maps the template to its ad type.
    switch (com.facebook.ads.j0.r.e_2$a.$SwitchMap$com$facebook$ads$j0$r$g[template.ordinal()]) {
      case 1:
        this.adType = com.facebook.ads.j0.r.e_2.NATIVE;
        break;
      case 2:
      case 3:
      case 4:
      case 5:
        this.adType = com.facebook.ads.j0.r.e_2.BANNER;
        break;
      case 6:
      case 7:
      case 8:
      case 9:
        this.adType = com.facebook.ads.j0.r.e_2.INTERSTITIAL;
        break;
      case 10:
        this.adType = com.facebook.ads.j0.r.e_2.REWARDED_VIDEO;
        break;
      // A template with no listed case gives UNKNOWN here, which the next switch turns into
      // placement type UNKNOWN, so c.run sends no PLACEMENT_TYPE.
      default:
        this.adType = com.facebook.ads.j0.r.e_2.UNKNOWN;
        break;
    }

    // Maps the ad type to its placement type.
    switch (com.facebook.ads.j0.r.e_2$a.$SwitchMap$com$facebook$ads$j0$r$e_2[this.adType.ordinal()]) {
      case 1:
        placementType = com.facebook.ads.j0.r.b.INTERSTITIAL;
        break;
      case 2:
        placementType = com.facebook.ads.j0.r.b.BANNER;
        break;
      case 3:
        placementType = com.facebook.ads.j0.r.b.NATIVE;
        break;
      case 4:
        placementType = com.facebook.ads.j0.r.b.REWARDED_VIDEO;
        break;
      default:
        placementType = com.facebook.ads.j0.r.b.UNKNOWN;
        break;
    }
    this.stackTrace = stackTrace;
    this.extraHints = extraHints;
  }
}
