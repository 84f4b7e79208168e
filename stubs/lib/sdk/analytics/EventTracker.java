// Stand-in for the analytics service behind EventTracker (not had here): events are only logged.
package lib.sdk.analytics;

import android.util.Log;

public final class EventTracker {

    private static final String TAG = "EventTracker";

    public static void logEvent(String event) {
        Log.d(TAG, event);
    }

    public static void logEvent(String event, String value) {
        Log.d(TAG, event + " = " + value);
    }
}
