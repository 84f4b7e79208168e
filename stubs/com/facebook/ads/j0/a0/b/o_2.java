// Stand-in for an ad SDK's internal class (a number formatter); plain stand-in, serves no ads.
package com.facebook.ads.j0.a0.b;

import java.util.Locale;

public class o_2 {
    public static String a(double value) {
        return String.format(Locale.US, "%.3f", value);
    }
}
