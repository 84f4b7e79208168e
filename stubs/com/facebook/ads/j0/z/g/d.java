// Stand-in for an ad SDK's internal class (an ad image view); plain stand-in, serves no ads.
package com.facebook.ads.j0.z.g;

import android.content.Context;
import android.widget.ImageView;

public class d extends ImageView {
    public d(Context context) {
        super(context);
    }
}
