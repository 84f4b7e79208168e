// Stand-in for the ad SDK's internal several-ads response; plain stand-in, serves no ads.
package com.facebook.ads.internal.adapters.models;

import java.util.List;

public class AdCarousel implements AdResponse {
    public List<AdCard> adCards;
    public int selectedIndex;
}
