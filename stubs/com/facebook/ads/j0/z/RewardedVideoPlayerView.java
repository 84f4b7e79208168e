// Stand-in for an ad SDK's internal class (a rewarded-video player view; has no web view); plain
// stand-in, serves no ads.
package com.facebook.ads.j0.z;

import android.content.Context;
import android.view.View;

public class RewardedVideoPlayerView extends View {
    public interface g {}

    public final com.facebook.ads.j0.a.b h_2 = new com.facebook.ads.j0.a.b();
    public final com.facebook.ads.j0.a.b g = new com.facebook.ads.j0.a.b();

    public RewardedVideoPlayerView(Context context, com.facebook.ads.j0.b.e.o_2 playable,
            com.facebook.ads.j0.u.c logger, FullscreenAdView.Listener listener, g host, boolean flag1, boolean flag2) {
        super(context);
    }

    public void e() {}

    public void f() {}

    public void g() {}

    public com.facebook.ads.j0.z.e.AdWebView getAdWebView() {
        return null;
    }
}
