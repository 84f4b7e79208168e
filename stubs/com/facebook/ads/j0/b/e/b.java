// Stand-in for an ad SDK's internal class (a native-ad layout pair); plain stand-in, serves no ads.
package com.facebook.ads.j0.b.e;

public class b {
    public final h a;

    public b(h portrait, h landscape) {
        this.a = portrait;
    }
}
