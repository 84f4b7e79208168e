// Stand-in for an ad SDK's internal class (an HTTP client); plain stand-in, serves no ads.
package com.facebook.ads.j0.y.a;

public class a {}
