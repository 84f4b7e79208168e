/*
 * Searches countryList on the IO dispatcher and puts the matches in searchResults, from a
 * coroutine launched on the main thread.
 */
package app.country.coroutines

import lib.country.Country
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.country.CountryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

suspend fun CountryViewModel.searchCountryCoroutine(query: String) {
    searchResults.value = withContext(Dispatchers.IO) {
        // An empty query yields countryList itself, not a copy; a null countryList with a
        // non-empty query yields an empty list.
        if (query.isNotEmpty()) {
            // Matching is a case-insensitive substring test in the default locale, so query "ind"
            // keeps "India".
            ArrayList<Country>().also { filtered ->
                countryList.value?.forEach { country ->
                    if (country.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))) filtered.add(country)
                }
            }
        } else countryList.value
    }
}

/** Runs the search on the main thread, where searchResults is set. */
fun CountryViewModel.launchSearchCountry(query: String) =
    GlobalScope.launch(Dispatchers.Main) { searchCountryCoroutine(query) }
