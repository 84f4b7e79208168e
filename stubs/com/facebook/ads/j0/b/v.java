// Stand-in for an ad SDK's internal class (web-view ad markup read from the server payload); plain
// stand-in, serves no ads.
package com.facebook.ads.j0.b;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class v {
    public String a;
    public String b;
    public String f;
    public int g;
    public int h;
    public int i;
    public String j_2;
    public final Map<String, String> e = new HashMap<>();

    public static v b(JSONObject data) {
        v markup = new v();
        markup.a = data.optString("markup");
        markup.b = data.optString("activation_command");
        markup.f = data.optString("request_id");
        markup.g = data.optInt("viewability_check_initial_delay", 0);
        markup.h = data.optInt("viewability_check_interval", 1000);
        markup.j_2 = data.optString("ct");
        return markup;
    }
}
