/*
 * Starts a country search each time the watched text changes. afterTextChanged reads the current
 * text and passes it, with the activity's CountryViewModel, to launchSearchCountry. The before and
 * on-change callbacks do nothing.
 */
package app.country.coroutines;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.country.CountryActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.country.CountryViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CountrySearchWatcher implements TextWatcher {
    public final CountryActivity activity;

    public CountrySearchWatcher(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        CountryViewModel viewModel = CountryActivity.viewModelOf(this.activity);
        String text;
        // A null Editable is turned into "", so a search is still launched when there is no text.
        if (editable == null || (text = editable.toString()) == null) {
            text = "";
        }
        if (viewModel != null) {
            Intrinsics.checkNotNullParameter(text, "s");
            SearchCountryCoroutineKt.launchSearchCountry(viewModel, text);
            return;
        }
        throw null;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
