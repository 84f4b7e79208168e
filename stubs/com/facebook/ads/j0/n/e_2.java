// Stand-in for an ad SDK's internal class (an ad event type enum); plain stand-in, serves no ads.
package com.facebook.ads.j0.n;

public enum e_2 {
    REQUEST,
    IMPRESSION,
    CLICK
}
