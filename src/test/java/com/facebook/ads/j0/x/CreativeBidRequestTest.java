/*
 * Checks that a creative bid whose a(String) throws leads to no response reaching the request
 * callback. The bid is typed CREATIVE with a payload, wrapped in request b together with the
 * application context, and task c is run directly on the test thread; the payload list must stay
 * empty.
 */
package com.facebook.ads.j0.x;

import static org.junit.Assert.assertEquals;

import com.facebook.ads.j0.r.a;
import com.facebook.ads.j0.r.g;
import com.facebook.ads.j0.r.BidInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreativeBidRequestTest {

  /**
   * The cast to T is unchecked, and at the call site T is inferred as an unchecked type, so any
   * Throwable can escape a method that declares no throws clause.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }

  @Test
  public void failingCreativeBid_deliversNoPayload() {
    List<Object> payloads = new ArrayList<>();
    // Every response delivered to the callback is collected, so an empty list means nothing came
    // through.
    AdRequestCallback callback = new AdRequestCallback() {
      @Override
      public void onResponse(Object response) {
        payloads.add(response);
      }
    };
    // The callback receives the application as its context, as the request does.
    callback.context = RuntimeEnvironment.getApplication();
    BidInfo bid = new BidInfo() {
      @Override
      public void a(String advertisingId) {
        sneakyThrow(new com.facebook.ads.j0.r.d(a.NO_FILL, "bad bid"));
      }
    };
    // The CREATIVE type with a non-empty payload is what lets the bid reach a(String) and throw.
    bid.type = BidInfo.Type.CREATIVE;
    bid.payload = "payload";
    b request = new b(RuntimeEnvironment.getApplication(), new com.facebook.ads.j0.o.c(), "placement",
        null, g.NATIVE_250, null, 1, false, false, bid, null, null);

    // run is called synchronously, so everything it delivers has arrived by the time of the
    // assertion.
    new c(callback, request, false).run();

    assertEquals(0, payloads.size());
  }
}
