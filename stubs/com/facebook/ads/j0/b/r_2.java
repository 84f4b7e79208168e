// Stand-in for an ad SDK's internal class (a video-ad loader; loads nothing); plain stand-in,
// serves no ads.
package com.facebook.ads.j0.b;

import android.app.Activity;
import android.content.Context;

import java.util.EnumSet;

import org.json.JSONException;
import org.json.JSONObject;

public class r_2 {
    public Activity r;

    public void h(Context context, l callback, JSONObject data, com.facebook.ads.j0.u.c logger,
            Object extra, EnumSet<com.facebook.ads.k> mediaTypes, int definition)
            throws JSONException {}
}
