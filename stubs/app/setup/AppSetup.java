// Stand-in for the ad SDK's start-up (an ad service not had here): nothing to connect to, so it
// only logs the default unit.
package app.setup;

import android.content.Context;
import android.util.Log;

import app.ads.config.AdUnit;

public class AppSetup {

    public static void init(Context context, AdUnit defaultUnit) {
        Log.d("AppSetup", "ad SDK stand-in, default native unit " + defaultUnit.native_id);
    }
}
