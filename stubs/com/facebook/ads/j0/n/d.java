// Stand-in for an ad SDK's internal class (an ad definition); plain stand-in, serves no ads.
package com.facebook.ads.j0.n;

public class d {
    public int i;
}
