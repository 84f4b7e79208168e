/*
 * Handles a click on one country row by reporting that row's position and Country to the adapter's
 * listener.
 */
package app.country.picker;

import android.view.View;

import com.lanvedor.web.scanner.dual.app.scan.adapter.RvCountryAdapter;

import lib.country.Country;

public final class CountryClickListener implements View.OnClickListener {
    public final RvCountryAdapter adapter;

    public final int position;

    public final Country country;

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set on the adapter after this handler was
        // made is still used; with none set, the click does nothing.
        RvCountryAdapter.OnCountryClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onCountryClick(position, country);
        }
    }

    public CountryClickListener(RvCountryAdapter adapter, int position, Country country) {
        this.adapter = adapter;
        this.position = position;
        this.country = country;
    }
}
