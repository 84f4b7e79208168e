// Stand-in for an ad SDK's internal class (an ad click handler; opens nothing); plain stand-in,
// serves no ads.
package com.facebook.ads.j0.z.g;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

public class AdClickHandler {
    public final com.facebook.ads.j0.z.e.AdWebView.ViewabilityChecker viewabilityChecker;
    public final com.facebook.ads.j0.z.e.AdWebView.TouchDataRecorder touchDataRecorder;

    public AdClickHandler(Context context, boolean flag1, boolean flag2, String event,
            com.facebook.ads.j0.b.e.h layout, com.facebook.ads.j0.u.c logger,
            com.facebook.ads.j0.z.FullscreenAdView.Listener listener,
            com.facebook.ads.j0.z.e.AdWebView.ViewabilityChecker checker,
            com.facebook.ads.j0.z.e.AdWebView.TouchDataRecorder recorder) {
        this.viewabilityChecker = checker;
        this.touchDataRecorder = recorder;
    }

    public void c(String url, String fallbackUrl, String token, Map<String, String> params,
            boolean detectedClick, Object extra) {}

    public void performClick() {}

    public com.facebook.ads.j0.a.b a(Uri uri, String token, Map<String, String> params,
            boolean detectedClick) {
        return null;
    }
}
