// Stand-in for an ad SDK's internal class (a reward); plain stand-in, serves no ads.
package com.facebook.ads.j0.z;

public class Reward {
    public Reward(int amount, int currency) {}
}
