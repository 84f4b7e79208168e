// Stand-in for an ad SDK's internal class (an HTTP request runner; sends nothing); plain stand-in,
// serves no ads.
package com.facebook.ads.j0.y.a;

public class f {
    public f(a client, b listener) {}

    public void a(i request) {}
}
