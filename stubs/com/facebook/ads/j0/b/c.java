// Stand-in for an ad SDK's internal class (an interstitial adapter listener); plain stand-in,
// serves no ads.
package com.facebook.ads.j0.b;

public interface c {}
