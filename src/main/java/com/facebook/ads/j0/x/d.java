/*
 * A request listener that keeps the callback whose request c.run sends.
 */
package com.facebook.ads.j0.x;

public class d extends com.facebook.ads.j0.y.a.b {
  public final AdRequestCallback callback;

  public d(AdRequestCallback callback) {
    this.callback = callback;
  }
}
