// Stand-in for an ad SDK's internal class (a reward); plain stand-in, serves no ads.
package com.facebook.ads.j0.z;

public class n$o$p {
    public n$o$p(int amount, int currency) {}
}
