// Stand-in for an ad SDK's internal class (a native-ad header); plain stand-in, serves no ads.
package com.facebook.ads.j0.b.e;

public class m {
    public static class b {
        public String a;
        public String b;
        public String c;
        public String d;
    }

    public final String b;

    public m(b builder, Object extra) {
        this.b = builder.b;
    }
}
