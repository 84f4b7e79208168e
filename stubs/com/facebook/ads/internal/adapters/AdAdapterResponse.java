// Stand-in for the ad SDK's internal adapter carrying a server response; plain stand-in, serves no
// ads.
package com.facebook.ads.internal.adapters;

public class AdAdapterResponse implements AdAdapter {
    public String placement;
}
