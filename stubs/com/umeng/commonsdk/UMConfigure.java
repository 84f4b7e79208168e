// Stand-in for Umeng's UMConfigure (com.umeng.commonsdk): the served SDK fails the JVM's bytecode
// verification here, and its analytics service is not had; init only logs the app key and channel.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "analytics stand-in, app key " + appKey + ", channel " + channel);
    }
}
