package com.facebook.ads.j0.x;

public class d extends com.facebook.ads.j0.y.a.b {
  public final e_2 a;

  /**
   * Keeps only the callback; holds no other state.
   */
  public d(e_2 callback) {
    this.a = callback;
  }
}
