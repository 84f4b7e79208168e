// Stand-in for the ad SDK's internal ad response type; plain stand-in, serves no ads.
package com.facebook.ads.internal.adapters.models;

public interface AdResponse {}
