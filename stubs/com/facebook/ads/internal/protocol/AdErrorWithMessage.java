// Stand-in for the ad SDK's internal error with a message (logged); plain stand-in, serves no ads.
package com.facebook.ads.internal.protocol;

public class AdErrorWithMessage {
    private final AdErrorType type;
    private final String message;

    public AdErrorWithMessage(AdErrorType type, String message) {
        this.type = type;
        this.message = message;
    }

    @Override
    public String toString() {
        return type + ": " + message;
    }
}
