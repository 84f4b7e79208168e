/*
 * Runs an InterstitialAdController under Robolectric with no media types and collects every error
 * reported to its listener's callback, then checks three steps in order: the first load reports a
 * no-fill error once the main looper runs, show before any fill returns false and reports
 * AdError.NOT_READY, and a load followed at once by destroy reports nothing more and leaves adView
 * null.
 */
package com.facebook.ads.fullscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdMediaType;
import com.facebook.ads.internal.protocol.AdErrorType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdControllerTest {

  @Test
  public void loadReportsNoFill_showBeforeFillIsNotReady_destroyReleasesLoader() {
    // Errors are kept in arrival order, so index 0 is the load's error and index 1 is the show's.
    List<AdError> errors = new ArrayList<>();
    InterstitialAdController controller = new InterstitialAdController(
        new InterstitialAdData(RuntimeEnvironment.getApplication()), null, "placement");
    ((InterstitialListenerAdapter) controller.listener).callback = new AdListener() {
      @Override
      public void onError(Object ad, AdError error) {
        errors.add(error);
      }
    };

    controller.load(EnumSet.noneOf(AdMediaType.class), null);
    // Work posted to the main looper runs during idle, before errors.get(0) is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(AdErrorType.NO_FILL.errorCode, errors.get(0).code);

    assertFalse(controller.show());
    // assertSame requires the shared NOT_READY instance itself, not merely an equal code.
    assertSame(AdError.NOT_READY, errors.get(1));

    // A load still pending when destroyed never answers.
    controller.load(EnumSet.noneOf(AdMediaType.class), null);
    // Destroy comes before the looper idles, so any answer from this second load would run
    // afterwards; the size staying at 2 shows none arrived.
    controller.destroy();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(controller.adView);
    assertEquals(2, errors.size());
  }
}
