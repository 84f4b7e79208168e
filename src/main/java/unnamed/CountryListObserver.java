package unnamed;

import androidx.lifecycle.Observer;

import com.lanvedor.web.scanner.dual.app.scan.adapter.RvCountryAdapter;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.country.CountryActivity;

import java.util.ArrayList;

/**
 * Types 0 and 1 both hand the new list to the activity's adapter. The update is dropped while the
 * adapter is null, and any other type throws.
 */
public final class CountryListObserver implements Observer {

    public final int type;

    public final Object activity;

    public CountryListObserver(int i, Object obj) {
        this.type = i;
        this.activity = obj;
    }

    public final void onChanged(Object obj) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                // The emitted value must be an ArrayList, or the cast fails.
                ArrayList arrayList = (ArrayList) obj;
                RvCountryAdapter rvCountryAdapter = ((CountryActivity) this.activity).mAdapter;
                if (rvCountryAdapter != null) {
                    rvCountryAdapter.updateCountryList(arrayList);
                }
            } else {
                throw null;
            }
        } else {
            ArrayList arrayList2 = (ArrayList) obj;
            RvCountryAdapter rvCountryAdapter2 = ((CountryActivity) this.activity).mAdapter;
            if (rvCountryAdapter2 != null) {
                rvCountryAdapter2.updateCountryList(arrayList2);
            }
        }
    }
}
