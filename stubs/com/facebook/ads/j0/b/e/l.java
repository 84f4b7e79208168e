// Stand-in for an ad SDK's internal class (a native-ad item); plain stand-in, serves no ads.
package com.facebook.ads.j0.b.e;

import org.json.JSONObject;

public class l {
    public final d c = new d();

    public static l a(JSONObject data) {
        l item = new l();
        item.c.a = data.optString("video_url");
        return item;
    }
}
