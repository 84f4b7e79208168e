// Stand-in for an ad SDK's internal class (a native interstitial ad bundle); plain stand-in, serves
// no ads.
package com.facebook.ads.j0.b.e;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class k implements Serializable {
    public final m a;
    public int h;
    public String i;
    private final List<l> items;

    public k(m header, b layout, ArrayList<l> items, String ct, String requestId, int initialDelay,
            int interval) {
        this.a = header;
        this.items = items;
    }

    public List<l> a() {
        return items;
    }
}
