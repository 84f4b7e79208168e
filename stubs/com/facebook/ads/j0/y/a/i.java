// Stand-in for an ad SDK's internal class (an HTTP request); plain stand-in, serves no ads.
package com.facebook.ads.j0.y.a;

public class i {
    public i(String url, m payload) {}
}
