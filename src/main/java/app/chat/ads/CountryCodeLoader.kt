/*
 * Looks up the device's country by matching its locale country code against a country list. The
 * list comes from CountryDataCache, or is loaded on Dispatchers.IO when the cache is empty. The
 * first match, or null, is written to the view model's countryCode. The public launcher runs this
 * in GlobalScope on the main dispatcher.
 */
package app.chat.ads

import android.content.Context
import android.os.Build
import lib.country.Country
import app.scan.helper.CountryDataCache
import app.scan.helper.loadCountryData
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.chat.DirectChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun DirectChatViewModel.loadCountryCode(context: Context) {
    // If both the cache and the loader give null, the loop is skipped and countryCode is set to
    // null.
    val countryData = CountryDataCache.countries ?: withContext(Dispatchers.IO) { context.loadCountryData() }
    var matched: Country? = null
    countryData?.let {
        for (item in it) {
            val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.locales[0]
            } else {
                context.resources.configuration.locale
            }
            // Case-sensitive exact match, so "US" matches only an item whose countryCode is "US".
            if (item.countryCode == country.country) {
                matched = item
                break
            }
        }
    }
    countryCode.value = matched
}

/** Loads the device's country into countryCode on the main thread (the observers read it there). */
fun DirectChatViewModel.launchLoadCountryCode(context: Context) =
    GlobalScope.launch(Dispatchers.Main) { loadCountryCode(context) }
