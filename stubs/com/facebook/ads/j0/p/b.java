// Stand-in for an ad SDK's internal class (the client-event queue); plain stand-in, serves no ads.
package com.facebook.ads.j0.p;

import java.util.ArrayList;
import java.util.List;

public class b {
    public static final List<a> a = new ArrayList<>();
}
