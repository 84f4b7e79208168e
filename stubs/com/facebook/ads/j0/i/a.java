// Stand-in for an ad SDK's internal class (an asset-preload callback); plain stand-in, serves no
// ads.
package com.facebook.ads.j0.i;

public interface a {}
