// Stand-in for the ad SDK's internal error types; plain stand-in, serves no ads.
package com.facebook.ads.internal.protocol;

public enum AdErrorType {
    NO_FILL(1000, "No fill."),
    LOAD_CALLED_WHILE_SHOWING_AD(2002, "Load called while showing an ad."),
    INTERSTITIAL_CONTROLLER_IS_NULL(2003, "Interstitial controller is null."),
    NO_ADAPTER_ON_LOAD(2004, "No adapter on load.");

    public final int errorCode;
    public final String defaultErrorMessage;

    AdErrorType(int errorCode, String defaultErrorMessage) {
        this.errorCode = errorCode;
        this.defaultErrorMessage = defaultErrorMessage;
    }
}
