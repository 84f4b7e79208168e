// Stand-in for the ad SDK's internal ad adapter type; plain stand-in, serves no ads.
package com.facebook.ads.internal.adapters;

public interface AdAdapter {}
