// Stand-in for an ad SDK's internal class (playable-ad parameters); plain stand-in, serves no ads.
package com.facebook.ads.j0.b.e;

public class n {
    public com.facebook.ads.j0.z.e.f orientation;
}
