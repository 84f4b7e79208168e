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
import com.facebook.ads.j0.a0.d.e_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Hosts the rewarded video inside an AudienceNetworkActivity. onDestroy undoes the back-press
 * listener and orientation change that f() makes.
 */
@TargetApi(16)
public class v extends RelativeLayout implements a, j$i.g {

  /** Reports the reward server's answer to the listener. */
  public static class d implements com.facebook.ads.j0.a0.d.d.a {

    /**
     * Held weakly so a pending reward request does not keep the listener alive. If the listener
     * has been cleared, the result is dropped.
     */
    public final WeakReference<a.a_2> a;

    public d(WeakReference<a.a_2> listenerRef) {
      this.a = listenerRef;
    }

    @Override
    public void a() {
      if (this.a.get() != null) {
        this.a.get().b(n$o$n.REWARD_SERVER_FAILED.a);
      }
    }

    @Override
    public void a(e_2 rewardServerResponse) {
      if (this.a.get() == null) {
        return;
      }

      // Only status 200 counts as success. A null response or any other code, including other 2xx
      // codes, reports failure.
      boolean success = rewardServerResponse != null && rewardServerResponse.a == 200;

      if (success) {
        this.a.get().b(n$o$n.REWARD_SERVER_SUCCESS.a);
      } else {
        this.a.get().b(n$o$n.REWARD_SERVER_FAILED.a);
      }
    }
  }

  /** Forwards the impression to the listener. */
  public class b extends com.facebook.ads.j0.b.h {

    @Override
    public void a() {
      a.a_2 listener = v.this.h;
      if (listener != null) {
        listener.b(n$o$n.REWARDED_VIDEO_IMPRESSION.a);
      }
    }
  }

  public final com.facebook.ads.j0.b.e.b d;

  public final com.facebook.ads.j0.b.e.n c_3;

  public final com.facebook.ads.j0.b.e.q_2 b;
  public final com.facebook.ads.j0.u.c a;

  public j$i l_2;

  @Nullable public a.a_2 h;

  /** Impression tracking, created on first use. */
  public com.facebook.ads.j0.b.b0 n_2;

  @Nullable public Context f_2;
  @Nullable public AudienceNetworkActivity g;
  public int e;

  /** Back-press listener whose answer depends on whether the video has completed. */
  public final AudienceNetworkActivity.b j_2 =
      new AudienceNetworkActivity.b() {
        @Override
        public boolean a() {
          // The answer flips once b() sets m on video completion.
          return !v.this.m;
        }
      };

  public boolean m;

  /** Detected click of the ad. */
  public boolean k;

  public Executor i = com.facebook.ads.j0.a0.b.l.d;

  public v(
      Context context, com.facebook.ads.j0.u.c eventLogger, a.a_2 listener, com.facebook.ads.j0.b.e.q_2 adDataModel) {
    super(context);
    this.f_2 = context;
    this.h = listener;
    this.a = eventLogger;
    this.b = adDataModel;
    this.c_3 = adDataModel.i.i;
    this.d = adDataModel.h_2;
  }

  @Override
  public void a() {}

  @Override
  public void e(boolean isBackground) {
    l_2.h_2.b();
    l_2.g.b();
  }

  @Override
  public void g(boolean isBackground) {
    l_2.f();
  }

  /** Common handling for any click action performed by user. */
  @Override
  public void b(boolean detectedClickUsingMotionEvents) {
    // Set even when no web view exists yet. b() replays the click at completion if a web view is
    // present by then.
    k = true;
    com.facebook.ads.j0.z.e.a adWebView = l_2.getAdWebView();
    if (adWebView == null) {
      return;
    }

    com.facebook.ads.j0.z.g.a adClickHandler = h(adWebView);
    adClickHandler.c(
        b.g.b,
        b.g.a,
        b.k,
        new HashMap<String, String>(),
        detectedClickUsingMotionEvents,
        null);
    adClickHandler.performClick();
  }

  @NonNull
  public final com.facebook.ads.j0.z.g.a h(com.facebook.ads.j0.z.e.a adWebView) {
    return new com.facebook.ads.j0.z.g.a(
        f_2,
        true,
        false,
        n$o$n.REWARDED_VIDEO_AD_CLICK.a,
        d.a,
        a,
        h,
        adWebView.getViewabilityChecker(),
        adWebView.getTouchDataRecorder());
  }

  @Override
  public void c(com.facebook.ads.j0.b0.a nativeAdBase, com.facebook.ads.j0.a0.b.p_2 viewVisibilityTracker) {
    // The tracker is created only on the first call. Later calls reuse it and ignore their
    // nativeAdBase and tracker arguments.
    com.facebook.ads.j0.b.b0 eventHandler = n_2;
    if (eventHandler == null) {
      eventHandler =
          new com.facebook.ads.j0.b.b0(
              getContext(),
              a,
              nativeAdBase,
              viewVisibilityTracker,
              new b());
      this.n_2 = eventHandler;
      eventHandler.g = b;
    }
    eventHandler.a();
  }

  @Override
  public void setListener(a.a_2 listener) {
    this.h = listener;
  }

  @Override
  public void d() {
    if (h != null) {
      h.b(n$o$n.REWARDED_VIDEO_ERROR.a);
    }
  }

  @Override
  public void f(
      Intent intent, Bundle bundle, AudienceNetworkActivity activity) {
    // Returning here leaves g unset, so onDestroy neither removes the back-press listener nor
    // restores orientation.
    if (h == null || f_2 == null) {
      return;
    }
    this.g = activity;

    activity.a_4.add(j_2);

    // Adjusting requested orientation by ad configuration
    e = activity.getRequestedOrientation();
    // e keeps the prior orientation for onDestroy. Ordinals 0, 1 and 2 map to unspecified,
    // portrait and landscape. Any other ordinal leaves the orientation as it was.
    switch (c_3.i.ordinal()) {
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

    l_2 =
        new j$i(
            f_2,
            com.facebook.ads.j0.b.e.o_2.b(b),
            a,
            h,
            this,
            true,
            false);
    addView(l_2);
    h.e(this);
    l_2.e();
  }

  @Override
  public void c() {
    if (h != null) {
      h.b(n$o$n.REWARDED_VIDEO_END_ACTIVITY.a);
    }
  }

  @Override
  public void a(Bundle outState) {}

  @Override
  public void onDestroy() {
    if (g != null) {
      g.a_4.remove(j_2);
      g.setRequestedOrientation(e);
    }
    com.facebook.ads.j0.z.e.a adWebView = l_2 != null ? l_2.getAdWebView() : null;
    // Viewability and touch data are logged only when b.k is non-empty.
    if (adWebView != null && !TextUtils.isEmpty(b.k)) {
      HashMap<String, String> params = new HashMap<>();
      adWebView.getViewabilityChecker().e(params);
      params.put(
          "touch",
          p.a.b.b.g.j.t(adWebView.getTouchDataRecorder().e()));
      ((com.facebook.ads.j0.u.d) a).i(b.k, params);
    }
    if (l_2 != null) {
      l_2.g();
    }
    // After destroy the view holds no listener, activity or context. Callbacks that check h then
    // do nothing.
    h = null;
    g = null;
    f_2 = null;
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    // Focus changes before the web view exists are ignored. Losing focus reuses the e(false) pause
    // path.
    if (l_2.getAdWebView() == null) {
      return;
    }

    if (hasWindowFocus) {
      l_2.f();
    } else {
      e(false);
    }
  }

  @Override
  public void b() {
    // Set first so the back-press listener sees completion before anything else runs.
    m = true;
    String rewardServerUrl = b.j_2.d;
    if (f_2 != null && !TextUtils.isEmpty(rewardServerUrl)) {
      HashMap<String, String> params = new HashMap<>();
      com.facebook.ads.j0.a0.d.d task =
          new com.facebook.ads.j0.a0.d.d(f_2, params, null);
      task.e = new d(new WeakReference<>(h));
      // Runs on executor i, which can be replaced before completion.
      task.executeOnExecutor(this.i, rewardServerUrl);
    }

    if (h != null) {
      h.f(
          n$o$n.REWARDED_VIDEO_COMPLETE.a, new n$o$p(0, 0));
    }

    // Open click URL upon completion, if user has clicked before.
    com.facebook.ads.j0.z.e.a adWebView = l_2.getAdWebView();
    // Replays the click only if one was detected during playback and the web view still exists.
    if (k && adWebView != null) {
      com.facebook.ads.j0.z.g.a clickHandler = h(adWebView);
      HashMap<String, String> clickParams = new HashMap<>();
      Uri uri = Uri.parse(b.g.a);
      clickHandler.g.e(clickParams);
      clickParams.put("touch", p.a.b.b.g.j.t(clickHandler.h.e()));
      com.facebook.ads.j0.a.b clickAction = clickHandler.a(uri, b.k, clickParams, false);
      if (clickAction != null) {
        clickAction.b();
      }
    }
  }
}
