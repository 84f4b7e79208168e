// Stand-in for the ad SDK's internal load error; plain stand-in, serves no ads.
package com.facebook.ads.internal.protocol;

public class AdException extends Exception {
    public final AdErrorType adErrorType;

    public AdException(AdErrorType adErrorType, String message) {
        super(message);
        this.adErrorType = adErrorType;
    }
}
