// Stand-in for an ad SDK's internal class (rewarded-video ad data); plain stand-in, serves no ads.
package com.facebook.ads.j0.b.e;

public class AdDataModel {
    public static class Playable {
        public n params;
    }

    public static class Cta {
        public String a;
        public String b;
    }

    public static class Reward {
        public String serverUrl;
    }

    public Playable playable;
    public b layout;
    public Cta g;
    public String k;
    public Reward reward;
}
