/*
 * Declares an empty public interface that has no methods or constants.
 */
package com.facebook.ads.j0.z;

public interface u_2 {}
