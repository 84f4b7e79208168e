// Stand-in for an ad SDK's internal class (an ad tracker); plain stand-in, serves no ads.
package com.facebook.ads.j0.b;

import android.content.Context;

public class y {
    public y(Context context, String uniqueId, q_2 adapter, c listener) {}

    public void a() {}
}
