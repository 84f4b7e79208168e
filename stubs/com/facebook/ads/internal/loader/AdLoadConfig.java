// Stand-in for the ad SDK's internal load configuration; plain stand-in, serves no ads.
package com.facebook.ads.internal.loader;

import com.facebook.ads.AdMediaType;
import com.facebook.ads.internal.adapters.AdEventHandler;
import com.facebook.ads.internal.protocol.AdMode;
import com.facebook.ads.internal.protocol.AdTemplate;
import com.facebook.ads.internal.protocol.DisplayInfo;
import com.facebook.ads.internal.protocol.PlacementType;

import java.util.EnumSet;

public class AdLoadConfig {
    public AdEventHandler eventHandler;
    public boolean useCache;

    public AdLoadConfig(Object adConfig, DisplayInfo displayInfo, PlacementType placementType,
            AdMode adMode, int adCount, EnumSet<AdMediaType> mediaTypes) {}

    public AdLoadConfig(Object adConfig, AdTemplate template, PlacementType placementType,
            AdMode adMode, int adCount) {}
}
