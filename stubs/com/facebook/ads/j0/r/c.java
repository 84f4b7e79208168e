// Stand-in for an ad SDK's internal class (a load error); plain stand-in, serves no ads.
package com.facebook.ads.j0.r;

public class c {
    public c(a type, String message) {}
}
