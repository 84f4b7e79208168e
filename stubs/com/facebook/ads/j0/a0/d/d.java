// Stand-in for an ad SDK's internal class (a tracking-URL request task; sends nothing and reports
// failure); plain stand-in, serves no ads.
package com.facebook.ads.j0.a0.d;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

public class d extends AsyncTask<String, Void, HttpResponse> {
    public interface Listener {
        void onFailure();

        void onResponse(HttpResponse response);
    }

    public Listener listener;

    public d(Context context, Map<String, String> params, Object extra) {}

    @Override
    protected HttpResponse doInBackground(String... urls) {
        return null;
    }

    @Override
    protected void onPostExecute(HttpResponse response) {
        if (listener != null) {
            listener.onFailure();
        }
    }
}
