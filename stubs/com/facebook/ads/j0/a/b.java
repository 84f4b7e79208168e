// Stand-in for an ad SDK's internal class (a click action); plain stand-in, serves no ads.
package com.facebook.ads.j0.a;

public class b {
    public void b() {}
}
