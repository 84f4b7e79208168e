// Stand-in for the ad SDK's public error type; plain stand-in, serves no ads.
package com.facebook.ads;

public class AdError {
    public static final AdError NOT_READY = new AdError(2001, "Ad not ready.");

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdError fromException(com.facebook.ads.internal.protocol.AdException e) {
        return new AdError(e.adErrorType.errorCode, e.getMessage());
    }

    public static AdError forCode(int code) {
        return new AdError(code, "Error " + code);
    }
}
