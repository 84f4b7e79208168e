// Stand-in for an ad SDK's internal class (an impression callback); plain stand-in, serves no ads.
package com.facebook.ads.j0.b;

public abstract class ImpressionCallback {
    public abstract void onImpression();
}
