// Stand-in for an ad SDK's internal class (an HTTP request payload); plain stand-in, serves no ads.
package com.facebook.ads.j0.y.a;

import java.util.HashMap;
import java.util.Map;

public class m {
    public final Map<String, String> a = new HashMap<>();
}
