// Stand-in for an ad SDK's internal class (an ad's load configuration); plain stand-in, serves no
// ads.
package com.facebook.ads.j0.n;

public class c {
    public static class Timeout {
        public int h;
    }

    public final Timeout c = new Timeout();
}
