/*
 * Handles editor actions from a text field on the country screen and runs the activity's
 * search-done step when the keyboard's Done action fires.
 */
package app.country.coroutines;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.country.CountryActivity;

public final class CountrySearchActionListener implements TextView.OnEditorActionListener {
    public final CountryActivity activity;

    public CountrySearchActionListener(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            CountryActivity.onSearchDone(this.activity);
        }
        // Returning true for every action, Done or not, marks each event as consumed, so no
        // default editor handling runs after it.
        return true;
    }
}
