// Stand-in for an ad SDK's internal class (a fullscreen ad view); plain stand-in, serves no ads.
package com.facebook.ads.j0.z;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.ads.AudienceNetworkActivity;

public interface FullscreenAdView {
    interface Listener {
        void onEvent(String event);

        void e(Object view);

        void onEvent(String event, Reward reward);
    }

    void a();

    void pause(boolean isBackground);

    void resume(boolean isBackground);

    void onClick(boolean detectedClickUsingMotionEvents);

    void c(com.facebook.ads.j0.b0.a nativeAd, com.facebook.ads.j0.a0.b.p_2 tracker);

    void setListener(Listener listener);

    void d();

    void f(Intent intent, Bundle bundle, AudienceNetworkActivity activity);

    void c();

    void onSaveInstanceState(Bundle outState);

    void onDestroy();

    void onVideoComplete();
}
