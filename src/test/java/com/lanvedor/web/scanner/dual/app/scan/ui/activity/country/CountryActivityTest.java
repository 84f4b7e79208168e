/*
 * Robolectric tests for CountryActivity's list. They check that it is sorted by name and filtered
 * case-insensitively from the search bar, how the adapter takes a null list or a list holding
 * null, and how the search field handles focus, the keyboard and back. The helpers come from
 * DirectChatActivityTest. start waits until more than 200 countries are listed, which is taken as
 * the full list having loaded.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity.country;

import static com.lanvedor.web.scanner.dual.app.scan.ui.activity.chat.DirectChatActivityTest.idleUntil;
import static com.lanvedor.web.scanner.dual.app.scan.ui.activity.chat.DirectChatActivityTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.adapter.RvCountryAdapter;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ActivityCountryBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import app.scan.helper.CountryDataCache;
import lib.country.Country;

@RunWith(RobolectricTestRunner.class)
public class CountryActivityTest {

    CountryActivity activity;
    ActivityCountryBinding binding;
    RvCountryAdapter adapter;

    void start() throws Exception {
        activity = Robolectric.buildActivity(CountryActivity.class).setup().get();
        binding = CountryActivity.bindingOf(activity);
        adapter = (RvCountryAdapter) binding.countryRv.getAdapter();
        idleUntil(() -> adapter.getItemCount() > 200);
    }

    /** The rows the list shows: each "name|code". */
    List<String> rows() {
        // Reads only the rows laid out in the 480×800 frame, not the whole adapter.
        layout(binding.countryRv);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < binding.countryRv.getChildCount(); i++) {
            View row = binding.countryRv.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.country_name)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.country_code)).getText());
        }
        return rows;
    }

    @Test
    public void listSortedByNameAndFilteredByTyping() throws Exception {
        start();
        List<String> all = new ArrayList<>();
        for (Country country : adapter.getCountryList()) {
            all.add(country.name);
        }
        // A TreeSet sorts and drops duplicates, so equality proves the names are in order with
        // none repeated.
        List<String> sorted = new ArrayList<>(new TreeSet<>(all));
        assertEquals(sorted, all);
        // The code column shows "+ " followed by the dial code.
        assertEquals(all.get(0) + "|+ " + adapter.getCountryList().get(0).dialCode, rows().get(0));

        binding.searchBar.setText("uNiTeD");
        // Fewer than 10 rows means the filter has run. Each row must contain "united" in any case.
        idleUntil(() -> adapter.getItemCount() < 10);
        List<String> found = rows();
        assertTrue(found.contains("United Kingdom|+ 44"));
        assertTrue(found.contains("United States|+ 1"));
        for (String row : found) {
            assertTrue(row.toLowerCase().contains("united"));
        }

        binding.searchBar.setText("");
        // Clearing the search restores the full count.
        idleUntil(() -> adapter.getItemCount() == all.size());
    }

    /** Clearing empties only the adapter's own list; a list changed and passed again shows, a null row blank. */
    @Test
    public void clearKeepsTheCountriesAndANullRowIsBlankAndPicksNothing() throws Exception {
        start();
        // Passing null empties the adapter's list, but the cached countries keep their size.
        int count = CountryDataCache.countries.size();
        adapter.updateCountryList(null);
        assertEquals(count, CountryDataCache.countries.size());

        // A copy of three countries is bound first. Slot 0 is then set to null and the same list
        // is passed again, so the first row shows an empty name and code.
        ArrayList<Country> list = new ArrayList<>(CountryDataCache.countries.subList(0, 3));
        adapter.updateCountryList(list);
        rows();
        list.set(0, null);
        adapter.updateCountryList(list);
        assertEquals("|", rows().get(0));
        binding.countryRv.getChildAt(0).performClick();
        // Tapping a null row picks nothing, so the activity stays open.
        assertFalse(activity.isFinishing());
    }

    /** Robolectric's input method is never active; the activity hides the keyboard only if it is. */
    @Implements(InputMethodManager.class)
    public static class ActiveInputMethodManager extends ShadowInputMethodManager {
        @Implementation
        @Override
        protected boolean isActive() {
            // Reporting the input method as active lets the activity's keyboard-hiding path run.
            return true;
        }
    }

    @Test
    @Config(shadows = ActiveInputMethodManager.class)
    public void searchFieldKeyboardFocusAndBack() throws Exception {
        start();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.searchBar.requestFocus();
        // The clear button is marked selected while the search bar has focus.
        assertTrue(binding.clearButton.isSelected());
        imm.showSoftInput(binding.searchBar, 0);
        // The done action hides the soft keyboard and unmarks the clear button.
        binding.searchBar.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertFalse(binding.clearButton.isSelected());

        // The back button finishes the activity.
        binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
