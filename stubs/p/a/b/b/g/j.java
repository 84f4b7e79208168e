// Stand-in for an ad SDK's internal static helpers (the stand-in never fills); plain stand-in,
// serves no ads.
package p.a.b.b.g;

import android.content.Context;

import org.json.JSONObject;

public class j {
    public static String F(String markup) {
        return markup;
    }

    /** Whether the ad must be dropped: always, as the stand-in never fills. */
    public static boolean D(Context context, Object ad, com.facebook.ads.j0.u.c logger) {
        return true;
    }

    public static void z(Context context, com.facebook.ads.j0.b.e.o_2 playable, boolean flag,
            com.facebook.ads.j0.b.n callback) {}

    public static String u(JSONObject data, String key) {
        return data.optString(key);
    }

    public static com.facebook.ads.j0.r.c j(Context context, int a, int b) {
        return null;
    }

    public static String t(Object data) {
        return String.valueOf(data);
    }
}
