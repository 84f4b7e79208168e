// Stand-in for the ad SDK's preload entry: one ad unit an activity preloads.
package lib.sdk.preload;

import app.ads.config.AdUnit;

public class PreloadItem {

    /** -1 not loaded, 1 loaded, 2 failed (no fill). */
    public int status = -1;

    public final AdUnit unit;

    public PreloadItem(AdUnit unit) {
        this.unit = unit;
    }

    /** A failed item is loaded again. */
    public boolean shouldReset() {
        return status == 2;
    }
}
