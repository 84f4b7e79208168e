// Stand-in for an ad SDK's internal class (an event logger); plain stand-in, serves no ads.
package com.facebook.ads.j0.u;

import java.util.Map;

public class d extends c {
    public void i(String token, Map<String, String> params) {}
}
