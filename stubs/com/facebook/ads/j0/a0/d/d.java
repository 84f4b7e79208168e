// Stand-in for an ad SDK's internal class (a tracking-URL request task; sends nothing and reports
// failure); plain stand-in, serves no ads.
package com.facebook.ads.j0.a0.d;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

public class d extends AsyncTask<String, Void, e_2> {
    public interface a {
        void a();

        void a(e_2 response);
    }

    public a e;

    public d(Context context, Map<String, String> params, Object extra) {}

    @Override
    protected e_2 doInBackground(String... urls) {
        return null;
    }

    @Override
    protected void onPostExecute(e_2 response) {
        if (e != null) {
            e.a();
        }
    }
}
