package app.country.coroutines;

import com.lanvedor.web.scanner.dual.app.scan.adapter.RvCountryAdapter;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.country.CountryActivity;

import lib.country.Country;
import app.scan.helper.CountryDataCache;

import kotlin.jvm.internal.Intrinsics;

public final class CountrySelectListener implements RvCountryAdapter.OnCountryClickListener {
    public final CountryActivity activity;

    public CountrySelectListener(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountryClick(int position, Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(country, "country");
        // Store the chosen country before handing the result back
        synchronized (CountryDataCache.lock) {
            // Written under the shared lock, so code that reads defaultCountry under the same lock
            // sees the new choice.
            CountryDataCache.defaultCountry = country;
        }
        // The caller must check for result code 11. The country travels through the cache, since
        // no data intent is set.
        this.activity.setResult(11);
        this.activity.finish();
    }
}
