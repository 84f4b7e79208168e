// Stand-in for an ad SDK's internal class (an ad's event URLs); plain stand-in, serves no ads.
package com.facebook.ads.j0.n;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a {
    public final Map<e_2, List<String>> d = new HashMap<>();
}
