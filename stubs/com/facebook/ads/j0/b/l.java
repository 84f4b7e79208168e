// Stand-in for an ad SDK's internal class (a video-ad load callback); plain stand-in, serves no
// ads.
package com.facebook.ads.j0.b;

public class l {
    public final r_2 a;
    public final q_2 b;

    public l(q_2 adapter, r_2 loader) {
        this.a = loader;
        this.b = adapter;
    }
}
