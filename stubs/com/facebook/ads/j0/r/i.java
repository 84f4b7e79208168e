// Stand-in for an ad SDK's internal class (bid information); plain stand-in, serves no ads.
package com.facebook.ads.j0.r;

public class i {
    public enum b {
        CREATIVE,
        NONE
    }

    public b a_4 = b.NONE;
    public String b_3;
    public String c;

    public void a(String advertisingId) {}
}
