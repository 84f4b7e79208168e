// Stand-in for an ad SDK's internal class (a client event); plain stand-in, serves no ads.
package com.facebook.ads.j0.p;

import java.util.Map;

public class a {
    public String a;
    public Map<String, String> b;
    public long c;
    public String d;
}
