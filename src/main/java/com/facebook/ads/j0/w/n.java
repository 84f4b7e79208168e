/*
 * A three-state setting: an explicit on or off, or a default.
 */
package com.facebook.ads.j0.w;

public enum n {
    DEFAULT,
    ON,
    OFF
}
