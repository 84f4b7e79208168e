// Stand-in for an ad SDK's internal class (a native ad); plain stand-in, serves no ads.
package com.facebook.ads.j0.b0;

public class a {}
