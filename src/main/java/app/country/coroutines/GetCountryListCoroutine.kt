/*
 * Fills the view model's countryList from the cached countries or, when the cache is null, by
 * loading country data on the IO dispatcher inside a coroutine launched on the main thread.
 */
package app.country.coroutines

import android.content.Context
import app.scan.helper.CountryDataCache
import app.scan.helper.loadCountryData
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.country.CountryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CountryViewModel.getCountryListCoroutine(appContext: Context) {
    // The IO load runs only when the cache yields null; a cache hit is assigned without switching
    // threads.
    countryList.value = CountryDataCache.countries
        ?: withContext(Dispatchers.IO) { appContext.loadCountryData() }
}

/** Fills countryList on the main thread, where its observers run. */
fun CountryViewModel.getCountryList(context: Context) =
    GlobalScope.launch(Dispatchers.Main) { getCountryListCoroutine(context.applicationContext) }
