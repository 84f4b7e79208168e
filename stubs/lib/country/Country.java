// Stand-in for the country-picker library's Country (the library is not served here): the ISO
// countries of java.util.Locale, named in the chosen language, with dial codes from libphonenumber.
package lib.country;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;

public class Country {

    /** The countries last loaded. */
    public static final ArrayList<Country> cache = new ArrayList<>();

    /** ISO 3166 code, e.g. "US". */
    public String countryCode;
    public String name;
    /** e.g. 1 for "US". */
    public int dialCode;

    public Country(String countryCode, String name, int dialCode) {
        this.countryCode = countryCode;
        this.name = name;
        this.dialCode = dialCode;
    }

    /**
     * Fills the cache; regions without a dial code are left out. The exceptions are declared for
     * the callers' catch blocks: this list is built in and throws neither.
     */
    public static void loadCountries(Context context, Language language) throws IOException, JSONException {
        cache.clear();
        PhoneNumberUtil phoneNumbers = PhoneNumberUtil.getInstance();
        for (String iso : Locale.getISOCountries()) {
            int dialCode = phoneNumbers.getCountryCodeForRegion(iso);
            if (dialCode != 0) {
                cache.add(new Country(iso, new Locale("", iso).getDisplayCountry(language.locale), dialCode));
            }
        }
    }

    public static ArrayList<Country> getCountries() {
        return cache;
    }
}
