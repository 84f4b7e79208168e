// Stand-in for the ad SDK's media-type enum (only ever passed as an EnumSet); plain stand-in,
// serves no ads.
package com.facebook.ads;

public enum AdMediaType {}
