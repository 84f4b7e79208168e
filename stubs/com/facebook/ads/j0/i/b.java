// Stand-in for an ad SDK's internal class (an asset preloader; loads nothing); plain stand-in,
// serves no ads.
package com.facebook.ads.j0.i;

import android.content.Context;

public class b {
    public b(Context context) {}

    public void c(String imageUrl, int width, int height) {}

    public void b(String videoUrl) {}

    public void a(a callback) {}
}
