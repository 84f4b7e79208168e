// Stand-in for an ad SDK's internal class (a native-image asset callback); plain stand-in, serves
// no ads.
package com.facebook.ads.j0.b;

public class p_2 implements com.facebook.ads.j0.i.a {
    public p_2(q_2 adapter) {}
}
