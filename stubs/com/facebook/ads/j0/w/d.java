// Stand-in for an ad SDK's internal class (the clear-text level enum); plain stand-in, serves no
// ads.
package com.facebook.ads.j0.w;

public enum d {
    NONE
}
