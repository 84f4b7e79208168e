// Stand-in for an ad SDK's internal class (the error types); plain stand-in, serves no ads.
package com.facebook.ads.j0.r;

public enum a {
    NO_FILL(1000, "No fill."),
    AD_REQUEST_FAILED(1001, "Ad request failed."),
    UNKNOWN_ERROR(2000, "Unknown error."),
    NO_ADAPTER_ON_LOAD(2004, "No adapter on load."),
    INTERSTITIAL_AD_TIMEOUT(2009, "Interstitial ad timed out."),
    CLEAR_TEXT_SUPPORT_NOT_ALLOWED(2010, "Clear text traffic not allowed.");

    public final int a;
    public final String b;

    a(int code, String message) {
        this.a = code;
        this.b = message;
    }

    public static a a(int code, a fallback) {
        for (a type : values()) {
            if (type.a == code) {
                return type;
            }
        }
        return fallback;
    }
}
