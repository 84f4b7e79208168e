// Stand-in for an ad SDK's internal class (a fullscreen ad view); plain stand-in, serves no ads.
package com.facebook.ads.j0.z;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.ads.AudienceNetworkActivity;

public interface a {
    interface a_2 {
        void b(String event);

        void e(Object view);

        void f(String event, n$o$p reward);
    }

    void a();

    void e(boolean isBackground);

    void g(boolean isBackground);

    void b(boolean detectedClickUsingMotionEvents);

    void c(com.facebook.ads.j0.b0.a nativeAd, com.facebook.ads.j0.a0.b.p_2 tracker);

    void setListener(a_2 listener);

    void d();

    void f(Intent intent, Bundle bundle, AudienceNetworkActivity activity);

    void c();

    void a(Bundle outState);

    void onDestroy();

    void b();
}
