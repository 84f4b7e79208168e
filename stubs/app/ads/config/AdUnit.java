// Stand-in for the ad SDK's ad unit (the ids of one placement); the SDK itself is a service not had here.
package app.ads.config;

public class AdUnit {
    public String native_id;
    public String interstitial_id;
    public String banner_id;

    public AdUnit() {
    }
}
