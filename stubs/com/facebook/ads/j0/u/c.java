// Stand-in for an ad SDK's internal class (an event logger); plain stand-in, serves no ads.
package com.facebook.ads.j0.u;

public class c {}
