/*
 * Observes a stream of Country values and passes each emitted value to
 * DirectChatActivity.showCountryCode for the attached activity.
 */
package app.chat.ads;

import androidx.lifecycle.Observer;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.chat.DirectChatActivity;

import lib.country.Country;

public final class CountryCodeObserver<T> implements Observer {
    public final DirectChatActivity activity;

    public CountryCodeObserver(DirectChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // The cast is unchecked, so an emission that is not a Country fails with
        // ClassCastException.
        Country country = (Country) value;
        DirectChatActivity.showCountryCode(this.activity, country);
    }
}
