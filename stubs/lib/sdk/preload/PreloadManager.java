// Stand-in for the ad SDK's preload manager: keeps the ad units each activity preloads and loads
// them through the AdManager stand-in, which never fills.
package lib.sdk.preload;

import android.content.Context;

import com.adsdk.core.lib.ad.AdManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ads.config.AdUnit;

public class PreloadManager {

    private static PreloadManager instance;

    public final Map<Class<?>, List<PreloadItem>> registry = new LinkedHashMap<>();

    public int loadCount = 1;

    public static PreloadManager getInstance() {
        if (instance == null) {
            instance = new PreloadManager();
        }
        return instance;
    }

    /** One item per exit ad of the activity; the activities it leads to are not kept. */
    public void register(Class<?> activity, List<Class<?>> activities, List<AdUnit> exitAds) {
        List<PreloadItem> items = new ArrayList<>();
        for (AdUnit unit : exitAds) {
            items.add(new PreloadItem(unit));
        }
        registry.put(activity, items);
    }

    public void load(Context context, List<PreloadItem> items) {
        for (PreloadItem item : items) {
            if (item.status == -1) {
                AdManager.getInstance().load(context, item.unit);
                item.status = 2;
            }
        }
    }
}
