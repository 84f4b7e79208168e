// Stand-in for the country-picker library's Language (the library is not served here): the
// language the country names are given in.
package lib.country;

import java.util.Locale;

public enum Language {
    ENGLISH(Locale.ENGLISH);

    public final Locale locale;

    Language(Locale locale) {
        this.locale = locale;
    }
}
