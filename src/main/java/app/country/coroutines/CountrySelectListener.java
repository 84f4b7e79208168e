package app.country.coroutines;

import com.lanvedor.web.scanner.dual.app.scan.adapter.RvCountryAdapter;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.country.CountryActivity;

import app.country.model.Country;
import app.scan.helper.CountryDataCache;

import q.r.b.g;

public final class CountrySelectListener implements RvCountryAdapter.OnItemClickListener {
    public final CountryActivity activity;

    public CountrySelectListener(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, Country country) {
        g.e(country, "country");
        CountryDataCache cache = CountryDataCache.INSTANCE;
        g.e(country, "country");
        // Store the chosen country before handing the result back
        synchronized (CountryDataCache.lock) {
            // Written under the shared lock, so code that reads currentCountry under the same lock
            // sees the new choice.
            CountryDataCache.currentCountry = country;
        }
        // The caller must check for result code 11. The country travels through the cache, since
        // no data intent is set.
        this.activity.setResult(11);
        this.activity.finish();
    }
}
