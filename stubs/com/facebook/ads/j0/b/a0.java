// Stand-in for an ad SDK's internal class (a tracking-adapter listener); plain stand-in, serves no
// ads.
package com.facebook.ads.j0.b;

public interface a0 {
    void onImpression(s_2 adapter);

    void onClick(s_2 adapter);
}
