/*
 * Three shared concurrent maps keyed by string, plus a helper that turns an ad request into one
 * colon-joined key string.
 */
package com.facebook.ads.j0.x;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class a {
  public static Map<String, Long> a = new ConcurrentHashMap<>();
  public static Map<String, Long> b = new ConcurrentHashMap<>();
  public static Map<String, String> c = new ConcurrentHashMap<>();

  /**
   * The fields go in the order placement, ad type, template, height, width, count, and a null
   * adSize gives 0 for both size fields; for example, a request with no size and a count of 1 ends
   * in ":0:0:1".
   */
  public static String requestKey(b req) {
    return String.format(
            Locale.US,
            "%s:%s:%s:%d:%d:%d",
            req.placementId,
            req.adType,
            req.template,
            req.adSize == null ? 0 : req.adSize.height,
            req.adSize == null ? 0 : req.adSize.width,
            req.numAdsRequested);
  }
}
