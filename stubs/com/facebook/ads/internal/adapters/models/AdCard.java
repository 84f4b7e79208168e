// Stand-in for the ad SDK's internal single-ad response; plain stand-in, serves no ads.
package com.facebook.ads.internal.adapters.models;

public class AdCard implements AdResponse {
    public static class Reward {
        public int amount;
    }

    public Reward reward;
}
