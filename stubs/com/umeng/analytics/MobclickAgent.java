// Stand-in for Umeng's MobclickAgent (com.umeng.analytics): the served SDK fails the JVM's bytecode
// verification here, and its analytics service is not had; it only logs the page collection mode.
package com.umeng.analytics;

import android.util.Log;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        Log.d("MobclickAgent", "analytics stand-in, page collection " + mode);
    }
}
