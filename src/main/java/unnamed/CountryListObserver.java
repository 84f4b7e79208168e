/*
 * A LiveData observer for the country screen: each emitted value is cast to an ArrayList of
 * countries and passed to the activity's adapter, if that adapter has been set. Types 0 and 1
 * follow the same path, and any other type throws a NullPointerException on the first change.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.lanvedor.web.scanner.dual.app.scan.adapter.RvCountryAdapter;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.country.CountryActivity;

import java.util.ArrayList;

public final class CountryListObserver implements Observer {

    public final int type;

    public final CountryActivity activity;

    public CountryListObserver(int type, CountryActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * The cast assumes the observed value is an ArrayList, and any other value fails with a
     * ClassCastException. A null adapter makes the update a no-op, so values emitted before the
     * adapter is set are dropped, not kept.
     */
    public final void onChanged(Object value) {
        int type = this.type;
        if (type != 0) {
            if (type == 1) {
                ArrayList countries = (ArrayList) value;
                RvCountryAdapter adapter = this.activity.mAdapter;
                if (adapter != null) {
                    adapter.updateCountryList(countries);
                }
            } else {
                throw null;
            }
        } else {
            ArrayList countries = (ArrayList) value;
            RvCountryAdapter adapter = this.activity.mAdapter;
            if (adapter != null) {
                adapter.updateCountryList(countries);
            }
        }
    }
}
