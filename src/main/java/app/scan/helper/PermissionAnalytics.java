/*
 * Logs the event show_permission_click with the value deny through EventTracker.
 */
package app.scan.helper;

import lib.sdk.analytics.EventTracker;

/**
 * 权限统计
 */
public class PermissionAnalytics {

    /**
     * 禁制权限
     */
    public static void trackPermissionDenied() {
        EventTracker.logEvent("show_permission_click", "deny");
    }
}
