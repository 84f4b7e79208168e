// Stand-in for an ad SDK's internal class (a native-ad asset callback); plain stand-in, serves no
// ads.
package com.facebook.ads.j0.b;

import java.util.EnumSet;

public class n {
    public n(q_2 adapter, EnumSet<com.facebook.ads.k> mediaTypes) {}
}
