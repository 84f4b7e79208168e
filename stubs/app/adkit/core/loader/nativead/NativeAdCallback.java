// Stand-in for the ad SDK's native-ad callback: told whether a native ad request loaded or failed.
package app.adkit.core.loader.nativead;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class NativeAdCallback {

    public abstract void onAdFailed();

    public abstract void onAdLoaded(UnifiedNativeAd nativeAd);
}
