// Stand-in for an ad SDK's internal class (an ad request callback); plain stand-in, serves no ads.
package com.facebook.ads.j0.x;

import android.content.Context;

import java.util.Map;

public class AdRequestCallback {
    public Context context;
    public Map<String, String> params;
    public com.facebook.ads.j0.y.a.a httpClient;
    public String requestUrl;

    public static void reportError(AdRequestCallback callback, com.facebook.ads.j0.r.c error) {}

    public void onResponse(Object response) {}
}
