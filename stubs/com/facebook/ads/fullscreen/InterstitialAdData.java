// Stand-in for the ad SDK's interstitial ad data; plain stand-in, serves no ads.
package com.facebook.ads.fullscreen;

import android.content.Context;

import com.facebook.ads.internal.adapters.AdEventHandler;

public class InterstitialAdData {
    public final Context context;
    public Object adConfig;
    public AdEventHandler eventHandler;

    public InterstitialAdData(Context context) {
        this.context = context;
    }

    /** The ad these data stand for. */
    public Object getAd() {
        return this;
    }
}
