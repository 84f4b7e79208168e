// Stand-in for an ad SDK's internal class (playable-ad data); plain stand-in, serves no ads.
package com.facebook.ads.j0.b.e;

public class o_2 {
    public final q_2.Playable playable = new q_2.Playable();

    public static o_2 a(k bundle) {
        return new o_2();
    }

    public static o_2 b(q_2 adData) {
        return new o_2();
    }
}
