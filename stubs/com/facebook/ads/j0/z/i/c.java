// Stand-in for an ad SDK's internal class (the ad view sizes); plain stand-in, serves no ads.
package com.facebook.ads.j0.z.i;

public class c {
    /** Icon side in pixels. */
    public static final int d = 64;
}
