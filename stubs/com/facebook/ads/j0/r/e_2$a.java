// Stand-in for an ad SDK's internal class (the compiler's switch maps over the template and ad-type
// enums); plain stand-in, serves no ads.
package com.facebook.ads.j0.r;

public class e_2$a {
    public static final int[] $SwitchMap$com$facebook$ads$j0$r$g = new int[g.values().length];
    public static final int[] $SwitchMap$com$facebook$ads$j0$r$e_2 = new int[e_2.values().length];

    static {
        // Every native template is case 1 (NATIVE).
        for (g template : g.values()) {
            $SwitchMap$com$facebook$ads$j0$r$g[template.ordinal()] = 1;
        }
        $SwitchMap$com$facebook$ads$j0$r$e_2[e_2.INTERSTITIAL.ordinal()] = 1;
        $SwitchMap$com$facebook$ads$j0$r$e_2[e_2.BANNER.ordinal()] = 2;
        $SwitchMap$com$facebook$ads$j0$r$e_2[e_2.NATIVE.ordinal()] = 3;
        $SwitchMap$com$facebook$ads$j0$r$e_2[e_2.REWARDED_VIDEO.ordinal()] = 4;
    }
}
