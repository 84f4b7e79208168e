// Stand-in for an ad SDK's internal class (an ad size); plain stand-in, serves no ads.
package com.facebook.ads.j0.a0.b;

public class AdSize {
    public int height;
    public int width;
}
