package app.country.coroutines;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.country.CountryActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.country.CountryViewModel;

import app.scan.helper.CoroutineUtils;

import o.a.g0;
import o.a.q0;

import q.r.b.g;

public final class CountrySearchWatcher implements TextWatcher {
    public final CountryActivity activity;

    public CountrySearchWatcher(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        CountryViewModel viewModel = CountryActivity.viewModelOf(this.activity);
        String text;
        // A null Editable is searched as an empty string rather than skipped.
        if (editable == null || (text = editable.toString()) == null) {
            text = "";
        }
        if (viewModel != null) {
            g.e(text, "s");
            // Each edit launches its own search. Nothing here cancels an earlier search that is
            // still running.
            CoroutineUtils.launch$default(q0.a, g0.a(), null, new SearchCountryCoroutine(viewModel, text, null), 2, null);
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
