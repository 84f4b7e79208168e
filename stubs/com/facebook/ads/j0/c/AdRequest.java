// Stand-in for an ad SDK's internal class (an ad request); plain stand-in, serves no ads.
package com.facebook.ads.j0.c;

import java.util.EnumSet;

public class AdRequest {
    public EnumSet<com.facebook.ads.k> mediaTypes;
    public String e;
    public com.facebook.ads.j0.w.d clearTextLevel;
}
