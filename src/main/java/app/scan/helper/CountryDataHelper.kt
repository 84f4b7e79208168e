package app.scan.helper

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.country.Country

/** The country list by name, one per name, cached in CountryDataCache (CountryDataLoader's body). */
suspend fun Context.loadCountryData(): ArrayList<Country> {
    @Suppress("UNCHECKED_CAST")
    return withContext(Dispatchers.IO, CountryDataLoader(this, null) as suspend CoroutineScope.() -> ArrayList<Country>)
}
