// Stand-in for an ad SDK's internal class (a loader event handler); plain stand-in, serves no ads.
package com.facebook.ads.j0.b;

public interface d {
    void a();

    void c(a adapter);

    void d(a adapter);

    void e(com.facebook.ads.j0.r.c error);
}
