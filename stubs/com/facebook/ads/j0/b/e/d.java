// Stand-in for an ad SDK's internal class (a native-ad media item); plain stand-in, serves no ads.
package com.facebook.ads.j0.b.e;

public class d {
    public String f;
    public String a;
}
