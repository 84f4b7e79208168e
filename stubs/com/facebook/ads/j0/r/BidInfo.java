// Stand-in for an ad SDK's internal class (bid information); plain stand-in, serves no ads.
package com.facebook.ads.j0.r;

public class BidInfo {
    public enum Type {
        CREATIVE,
        NONE
    }

    public Type type = Type.NONE;
    public String bidId;
    public String payload;

    public void a(String advertisingId) throws d {}
}
