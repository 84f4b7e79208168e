// Stand-in for an ad SDK's internal class (an ad web view); plain stand-in, serves no ads.
package com.facebook.ads.j0.z.e;

import java.util.HashMap;
import java.util.Map;

public class AdWebView {
    public static class ViewabilityChecker {
        public void e(Map<String, String> params) {}
    }

    public static class TouchDataRecorder {
        public Map<String, String> e() {
            return new HashMap<>();
        }
    }

    public ViewabilityChecker getViewabilityChecker() {
        return new ViewabilityChecker();
    }

    public TouchDataRecorder getTouchDataRecorder() {
        return new TouchDataRecorder();
    }
}
