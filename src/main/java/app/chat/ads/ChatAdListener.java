/*
 * Reacts to the result of a native ad load on the direct chat screen. Both outcomes first close
 * the activity's loading dialog if one is open. On failure the nativeAdView container is then
 * hidden. On success it is made visible and the loaded ad is bound into it through the activity's
 * binding.
 */
package app.chat.ads;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.chat.DirectChatActivity;

import app.adkit.core.loader.nativead.NativeAdCallback;
import app.widget.LoadingDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAdListener extends NativeAdCallback {
    public final DirectChatActivity activity;

    public ChatAdListener(DirectChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailed() {
        // loadingDialog can be null, so it is checked before close(), and both callbacks close it
        // so the dialog does not stay up after the load ends.
        LoadingDialog loadingDialog = this.activity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        // The container is reached through the static bindingOf accessor, and
        // checkNotNullExpressionValue throws if the binding has no nativeAdView.
        ViewGroup viewGroup = DirectChatActivity.bindingOf(this.activity).nativeAdView;
        Intrinsics.checkNotNullExpressionValue(viewGroup, "mBinding.nativeAdView");
        // A failed ad leaves no empty space in the chat screen.
        viewGroup.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        LoadingDialog loadingDialog = this.activity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        ViewGroup viewGroup = DirectChatActivity.bindingOf(this.activity).nativeAdView;
        Intrinsics.checkNotNullExpressionValue(viewGroup, "mBinding.nativeAdView");
        // The container is shown before the ad is bound into it.
        viewGroup.setVisibility(View.VISIBLE);
        DirectChatActivity.bindingOf(this.activity).nativeAdView.bindAd(this.activity, unifiedNativeAd);
    }
}
