// Stand-in for the ad SDK's internal media/cache flag enum; plain stand-in, serves no ads.
package com.facebook.ads;

public enum k {
    VIDEO
}
