// Stand-in for an ad SDK's internal class (a native-ad layout); plain stand-in, serves no ads.
package com.facebook.ads.j0.b.e;

import org.json.JSONObject;

public class h {
    public static h b(JSONObject layout) {
        return new h();
    }
}
