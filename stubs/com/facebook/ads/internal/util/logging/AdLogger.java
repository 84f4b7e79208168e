// Stand-in for the ad SDK's internal error logger (writes to logcat); plain stand-in, serves no
// ads.
package com.facebook.ads.internal.util.logging;

import android.content.Context;
import android.util.Log;

public class AdLogger {
    public static void logError(Context context, String category, int code, Object error) {
        Log.e("AdLogger", category + " " + code + ": " + error);
    }
}
