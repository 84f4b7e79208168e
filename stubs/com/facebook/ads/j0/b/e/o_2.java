// Stand-in for an ad SDK's internal class (playable-ad data); plain stand-in, serves no ads.
package com.facebook.ads.j0.b.e;

public class o_2 {
    public final AdDataModel.Playable playable = new AdDataModel.Playable();

    public static o_2 a(k bundle) {
        return new o_2();
    }

    public static o_2 b(AdDataModel adData) {
        return new o_2();
    }
}
