// Stand-in for an ad SDK's internal class (the request parameters); plain stand-in, serves no ads.
package com.facebook.ads.j0.o;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class c {
    public Map<String, String> e() {
        return new HashMap<>();
    }

    public static void c(Context context) {}
}
