// Stand-in for the ad SDK's internal error (code and message); plain stand-in, serves no ads.
package com.facebook.ads;

public class d {
    public static final d c = new d(2000, "Internal error.");
    public static final d e = new d(2001, "Ad not ready.");

    public final int code;
    public final String message;

    public d(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static d fromCode(int code) {
        return new d(code, "Error " + code);
    }
}
