/*
 * Checks under Robolectric that an InterstitialLoader whose request asks for video records the
 * video URL of each carousel item that has one. A shadow stands in for method b of the class named
 * in @Config and records every string passed to it, and the test compares that record against the
 * single non-empty URL in a two-item carousel.
 */
package com.facebook.ads.j0.c;

import static org.junit.Assert.assertEquals;

import com.facebook.ads.j0.b.q_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric applies shadows only to instrumented classes, so the package holding the shadowed
 * class is listed for instrumentation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InterstitialLoaderTest.ShadowPreloader.class,
    instrumentedPackages = "com.facebook.ads.j0.i")
public class InterstitialLoaderTest {

  /** Records the URLs queued for video caching. */
  @Implements(com.facebook.ads.j0.i.b.class)
  public static class ShadowPreloader {
    /**
     * The list is static and outlives each test, which is why the test clears it before loading.
     */
    static final List<String> videoUrls = new ArrayList<>();

    @Implementation
    protected void b(String videoUrl) {
      videoUrls.add(videoUrl);
    }
  }

  @Test
  public void carouselWithVideo_cachesItemVideoUrls() throws Exception {
    // Clearing first keeps entries from any earlier run out of the comparison.
    ShadowPreloader.videoUrls.clear();
    AdRequest request = new AdRequest();
    request.mediaTypes = EnumSet.of(com.facebook.ads.k.VIDEO);
    InterstitialLoader loader = new InterstitialLoader(RuntimeEnvironment.getApplication(), request);
    Map<String, Object> map = new HashMap<>();
    // Two carousel items, the second with an empty video_url; the expected one-element list means
    // empty URLs are skipped.
    map.put("data", new JSONObject(
        "{\"carousel\":[{\"video_url\":\"https://v.example/1.mp4\"},{\"video_url\":\"\"}]}"));
    map.put("requestTime", 0L);

    // No looper idling follows, so the URLs must be recorded within this call for the assertion to
    // pass.
    loader.loadAdapter(new q_2(), new com.facebook.ads.j0.n.c(), new com.facebook.ads.j0.n.a(), map);

    assertEquals(Collections.singletonList("https://v.example/1.mp4"), ShadowPreloader.videoUrls);
  }
}
