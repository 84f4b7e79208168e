// Stand-in for the ad SDK's rewarded-video loader: every load reports "no fill" on the main looper;
// plain stand-in, serves no ads.
package com.facebook.ads.internal.loader;

import android.content.Context;

import com.facebook.ads.internal.adapters.models.AdCarousel;
import com.facebook.ads.loader.InterstitialLoader;

public class RewardedVideoLoader extends InterstitialLoader {
    public AdCarousel adResponse;

    public RewardedVideoLoader(Context context, AdLoadConfig adLoadConfig) {
        super(context, adLoadConfig);
    }
}
