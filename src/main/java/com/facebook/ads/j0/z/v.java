/*
 * Hosts a rewarded video player inside an AudienceNetworkActivity and turns player callbacks into
 * RewardedVideoEvent values sent to the listener. f() does the setup: it registers a back-press
 * listener, records and changes the requested orientation, then creates the player, adds it and
 * calls e() on it. playerView is assigned only in f(), so pause, resume, focus changes and video
 * completion rely on f() having run first. A click sets clickDetected, and onVideoComplete() later
 * replays it, calls the reward server when a URL is set, and reports completion. onDestroy()
 * undoes the activity changes, logs viewability and touch data, and clears listener, activity and
 * context.
 */
package com.facebook.ads.j0.z;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.j0.a0.d.HttpResponse;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executor;

@TargetApi(16)
public class v extends RelativeLayout implements FullscreenAdView, RewardedVideoPlayerView.g {

  /** Reports the reward server's answer to the listener. */
  public static class RewardServerListener implements com.facebook.ads.j0.a0.d.d.Listener {

    /**
     * Held weakly, so a pending reward request does not keep the listener reachable, and each
     * callback drops its event once the listener has been collected.
     */
    public final WeakReference<FullscreenAdView.Listener> listenerRef;

    public RewardServerListener(WeakReference<FullscreenAdView.Listener> listenerRef) {
      this.listenerRef = listenerRef;
    }

    @Override
    public void onFailure() {
      if (this.listenerRef.get() != null) {
        this.listenerRef.get().onEvent(RewardedVideoEvent.REWARD_SERVER_FAILED.value);
      }
    }

    @Override
    public void onResponse(HttpResponse rewardServerResponse) {
      if (this.listenerRef.get() == null) {
        return;
      }

      // Only status 200 counts as success. A null response or any other code, such as 204 or 500,
      // is reported as REWARD_SERVER_FAILED.
      boolean success = rewardServerResponse != null && rewardServerResponse.statusCode == 200;

      if (success) {
        this.listenerRef.get().onEvent(RewardedVideoEvent.REWARD_SERVER_SUCCESS.value);
      } else {
        this.listenerRef.get().onEvent(RewardedVideoEvent.REWARD_SERVER_FAILED.value);
      }
    }
  }

  /** Forwards the impression to the listener. */
  public class ImpressionListener extends com.facebook.ads.j0.b.ImpressionCallback {

    @Override
    public void onImpression() {
      // Read at impression time, so a listener swapped in by setListener is used, and nothing is
      // sent after onDestroy clears it.
      FullscreenAdView.Listener listener = v.this.listener;
      if (listener != null) {
        listener.onEvent(RewardedVideoEvent.REWARDED_VIDEO_IMPRESSION.value);
      }
    }
  }

  /**
   * Cached from adDataModel by the constructor. adLayout.a goes into each click handler, and
   * playableParams picks the orientation in f().
   */
  public final com.facebook.ads.j0.b.e.b adLayout;

  public final com.facebook.ads.j0.b.e.n playableParams;

  public final com.facebook.ads.j0.b.e.AdDataModel adDataModel;
  public final com.facebook.ads.j0.u.c eventLogger;

  public RewardedVideoPlayerView playerView;

  @Nullable public FullscreenAdView.Listener listener;

  /** Impression tracking, created on first use. */
  public com.facebook.ads.j0.b.ImpressionTracker impressionTracker;

  @Nullable public Context context;
  @Nullable public AudienceNetworkActivity activity;
  /**
   * Orientation that was requested before f() changed it, so onDestroy can put it back.
   */
  public int previousOrientation;

  /** Back-press listener whose answer depends on whether the video has completed. */
  public final AudienceNetworkActivity.BackPressListener backPressListener =
      new AudienceNetworkActivity.BackPressListener() {
        @Override
        public boolean onBackPressed() {
          // The answer flips once onVideoComplete() sets videoCompleted on video completion.
          return !v.this.videoCompleted;
        }
      };

  public boolean videoCompleted;

  /** Detected click of the ad. */
  public boolean clickDetected;

  /**
   * Executor for the reward-server request in onVideoComplete(). It is read when the request
   * starts, so replacing it affects only later requests.
   */
  public Executor executor = com.facebook.ads.j0.a0.b.l.d;

  public v(
      Context context, com.facebook.ads.j0.u.c eventLogger, FullscreenAdView.Listener listener, com.facebook.ads.j0.b.e.AdDataModel adDataModel) {
    super(context);
    this.context = context;
    this.listener = listener;
    this.eventLogger = eventLogger;
    this.adDataModel = adDataModel;
    this.playableParams = adDataModel.playable.params;
    this.adLayout = adDataModel.layout;
  }

  @Override
  public void a() {}

  @Override
  public void pause(boolean isBackground) {
    // isBackground is not read, so every pause takes the same path, including the focus-loss path
    // that passes false.
    playerView.h_2.b();
    playerView.g.b();
  }

  @Override
  public void resume(boolean isBackground) {
    // Same call that regaining window focus makes.
    playerView.f();
  }

  /** Common handling for any click action performed by user. */
  @Override
  public void onClick(boolean detectedClickUsingMotionEvents) {
    // Set even when no web view exists yet. onVideoComplete() replays the click at completion if a web view is
    // present by then.
    clickDetected = true;
    com.facebook.ads.j0.z.e.AdWebView adWebView = playerView.getAdWebView();
    if (adWebView == null) {
      return;
    }

    // A new handler is built for each click, so it reads the web view's current viewability
    // checker and touch recorder.
    com.facebook.ads.j0.z.g.AdClickHandler adClickHandler = createClickHandler(adWebView);
    adClickHandler.c(
        adDataModel.g.b,
        adDataModel.g.a,
        adDataModel.k,
        new HashMap<String, String>(),
        detectedClickUsingMotionEvents,
        null);
    adClickHandler.performClick();
  }

  @NonNull
  public final com.facebook.ads.j0.z.g.AdClickHandler createClickHandler(com.facebook.ads.j0.z.e.AdWebView adWebView) {
    return new com.facebook.ads.j0.z.g.AdClickHandler(
        context,
        true,
        false,
        RewardedVideoEvent.REWARDED_VIDEO_AD_CLICK.value,
        adLayout.a,
        eventLogger,
        listener,
        adWebView.getViewabilityChecker(),
        adWebView.getTouchDataRecorder());
  }

  @Override
  public void c(com.facebook.ads.j0.b0.a nativeAdBase, com.facebook.ads.j0.a0.b.p_2 viewVisibilityTracker) {
    // The tracker is built on the first call and reused afterward, so nativeAdBase and
    // viewVisibilityTracker from later calls are ignored, while a() runs on every call.
    com.facebook.ads.j0.b.ImpressionTracker tracker = impressionTracker;
    if (tracker == null) {
      tracker =
          new com.facebook.ads.j0.b.ImpressionTracker(
              getContext(),
              eventLogger,
              nativeAdBase,
              viewVisibilityTracker,
              new ImpressionListener());
      this.impressionTracker = tracker;
      tracker.g = adDataModel;
    }
    tracker.a();
  }

  @Override
  public void setListener(FullscreenAdView.Listener listener) {
    this.listener = listener;
  }

  @Override
  public void d() {
    // Silent when no listener is set, which includes the time after onDestroy until setListener is
    // called again.
    if (listener != null) {
      listener.onEvent(RewardedVideoEvent.REWARDED_VIDEO_ERROR.value);
    }
  }

  @Override
  public void f(
      Intent intent, Bundle bundle, AudienceNetworkActivity activity) {
    // Returning here leaves activity unset, so onDestroy neither removes the back-press listener nor
    // restores orientation.
    if (listener == null || context == null) {
      return;
    }
    // Assigned only after the guard, so the cleanup in onDestroy runs only if setup got this far.
    this.activity = activity;

    activity.backPressListeners.add(backPressListener);

    // Adjusting requested orientation by ad configuration
    previousOrientation = activity.getRequestedOrientation();
    // previousOrientation keeps the prior orientation for onDestroy. Ordinals 0, 1 and 2 map to unspecified,
    // portrait and landscape. Any other ordinal leaves the orientation as it was.
    switch (playableParams.orientation.ordinal()) {
      case 1:
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        break;
      case 2:
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        break;
      case 0:
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        break;
      default:
        break;
    }

    // The player is added to this layout before the listener is handed this view and before
    // playerView.e() is called.
    playerView =
        new RewardedVideoPlayerView(
            context,
            com.facebook.ads.j0.b.e.o_2.b(adDataModel),
            eventLogger,
            listener,
            this,
            true,
            false);
    addView(playerView);
    listener.e(this);
    playerView.e();
  }

  @Override
  public void c() {
    if (listener != null) {
      listener.onEvent(RewardedVideoEvent.REWARDED_VIDEO_END_ACTIVITY.value);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {}

  @Override
  public void onDestroy() {
    if (activity != null) {
      activity.backPressListeners.remove(backPressListener);
      activity.setRequestedOrientation(previousOrientation);
    }
    // playerView is still null when f() returned at its guard, so it is checked here and again
    // before g().
    com.facebook.ads.j0.z.e.AdWebView adWebView = playerView != null ? playerView.getAdWebView() : null;
    // Viewability and touch data are logged only when adDataModel.k is non-empty.
    if (adWebView != null && !TextUtils.isEmpty(adDataModel.k)) {
      HashMap<String, String> params = new HashMap<>();
      adWebView.getViewabilityChecker().e(params);
      // j.t turns the recorder's touch data into a single string, which is stored under the key
      // touch next to the viewability entries.
      params.put(
          "touch",
          p.a.b.b.g.j.t(adWebView.getTouchDataRecorder().e()));
      ((com.facebook.ads.j0.u.d) eventLogger).i(adDataModel.k, params);
    }
    if (playerView != null) {
      playerView.g();
    }
    // After destroy the view holds no listener, activity or context. Callbacks that check listener then
    // do nothing.
    listener = null;
    activity = null;
    context = null;
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    // Focus changes before the web view exists are ignored. Losing focus reuses the pause(false)
    // path.
    if (playerView.getAdWebView() == null) {
      return;
    }

    if (hasWindowFocus) {
      playerView.f();
    } else {
      pause(false);
    }
  }

  @Override
  public void onVideoComplete() {
    // Set first, and no code here ever sets it back to false.
    videoCompleted = true;
    String rewardServerUrl = adDataModel.reward.serverUrl;
    // The request is sent only while context is set, that is between construction and onDestroy,
    // and only for a non-empty URL.
    if (context != null && !TextUtils.isEmpty(rewardServerUrl)) {
      HashMap<String, String> params = new HashMap<>();
      com.facebook.ads.j0.a0.d.d task =
          new com.facebook.ads.j0.a0.d.d(context, params, null);
      // Wraps the listener that is current at completion, so a later setListener does not reach
      // this request.
      task.listener = new RewardServerListener(new WeakReference<>(listener));
      // Runs on the executor, which can be replaced before completion.
      task.executeOnExecutor(this.executor, rewardServerUrl);
    }

    if (listener != null) {
      // Completion is reported whether or not a reward request was sent or has answered.
      listener.onEvent(
          RewardedVideoEvent.REWARDED_VIDEO_COMPLETE.value, new Reward(0, 0));
    }

    // Open click URL upon completion, if user has clicked before.
    com.facebook.ads.j0.z.e.AdWebView adWebView = playerView.getAdWebView();
    if (clickDetected && adWebView != null) {
      com.facebook.ads.j0.z.g.AdClickHandler clickHandler = createClickHandler(adWebView);
      HashMap<String, String> clickParams = new HashMap<>();
      Uri uri = Uri.parse(adDataModel.g.a);
      clickHandler.viewabilityChecker.e(clickParams);
      clickParams.put("touch", p.a.b.b.g.j.t(clickHandler.touchDataRecorder.e()));
      // The handler may return no action, and in that case the click is not replayed.
      com.facebook.ads.j0.a.b clickAction = clickHandler.a(uri, adDataModel.k, clickParams, false);
      if (clickAction != null) {
        clickAction.b();
      }
    }
  }
}
