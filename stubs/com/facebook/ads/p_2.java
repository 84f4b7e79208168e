// Stand-in for the ad SDK's fallback ad activity; plain stand-in, serves no ads.
package com.facebook.ads;

import android.app.Activity;

public class p_2 extends Activity {}
