// Stand-in for the ad SDK's internal rewarded-ad adapter; plain stand-in, serves no ads.
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.adapters.models.AdResponse;
import com.facebook.ads.internal.view.AdViewType;

public class RewardedAdAdapter extends AdAdapterResponse {
    public AdResponse adResponse;
    public AdViewType adViewType;
}
