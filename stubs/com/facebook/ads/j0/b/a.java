// Stand-in for an ad SDK's internal class (an ad adapter); plain stand-in, serves no ads.
package com.facebook.ads.j0.b;

public class a {}
