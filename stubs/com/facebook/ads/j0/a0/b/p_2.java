// Stand-in for an ad SDK's internal class (a view visibility tracker); plain stand-in, serves no
// ads.
package com.facebook.ads.j0.a0.b;

public class p_2 {}
