// Stand-in for an ad SDK's internal class (an error with a message); plain stand-in, serves no ads.
package com.facebook.ads.j0.r;

public class d extends Exception {
    public final a type;
    public final String message;

    public d(a type, String message) {
        super(message);
        this.type = type;
        this.message = message;
    }
}
