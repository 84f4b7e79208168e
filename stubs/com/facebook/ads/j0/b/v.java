// Stand-in for an ad SDK's internal class (web-view ad markup read from the server payload); plain
// stand-in, serves no ads.
package com.facebook.ads.j0.b;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class v {
    public String markup;
    public String activationCommand;
    public String requestId;
    public int viewabilityCheckInitialDelay;
    public int viewabilityCheckInterval;
    public int skipAfterSeconds;
    public String ct;
    public final Map<String, String> extras = new HashMap<>();

    public static v b(JSONObject data) {
        v markup = new v();
        markup.markup = data.optString("markup");
        markup.activationCommand = data.optString("activation_command");
        markup.requestId = data.optString("request_id");
        markup.viewabilityCheckInitialDelay = data.optInt("viewability_check_initial_delay", 0);
        markup.viewabilityCheckInterval = data.optInt("viewability_check_interval", 1000);
        markup.ct = data.optString("ct");
        return markup;
    }
}
