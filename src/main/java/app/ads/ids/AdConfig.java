package app.ads.ids;

import app.ads.config.AdUnit;

/**
 * The interstitial placements, on the two ad unit sets nothing else uses.
 */
public class AdConfig {

    /** The web screen's interstitial, shown on every third start click and preloaded at splash. */
    public static final AdUnit WHATSAPPWEB_INTER_MAIN_2_NEXT = AdUnitIds.adUnitSet3;

    /** Shown when leaving the saved-files screen. */
    public static final AdUnit WHATSAPPWEB_INTER_EXIT_SAVEFILES = AdUnitIds.adUnitSet7;
}
