/*
 * Coroutine body that loads the English country list, drops repeated names, sorts by name and
 * publishes the result to CountryDataCache.countries before returning it. It runs in one step with
 * no suspension point, and create and invoke each build a new job around the same context.
 */
package app.scan.helper;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import lib.country.Country;
import lib.country.Language;

import org.json.JSONException;
import kotlin.ResultKt;

/**
 * 获取country数据
 */
@DebugMetadata(c = "com.lanvedor.web.scanner.dual.app.scan.helper.CountryDataHelper$getCountryData$2", f = "CountryDataHelper.kt", l = {}, m = "invokeSuspend")
public final class CountryDataLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ArrayList<Country>>, Object> {

    public final Context context;
    
    public CountryDataLoader(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new CountryDataLoader(context, completion);
    }
    
    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super ArrayList<Country>> completion) {
        Continuation<? super ArrayList<Country>> continuation = (Continuation<? super ArrayList<Country>>) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return new CountryDataLoader(context, continuation).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        ArrayList<Country> countries = new ArrayList<>();
        // IO and JSON errors are only logged; the list then stays empty, and an empty list still
        // replaces the cached one.
        try {
            Country.loadCountries(context, Language.ENGLISH);
            countries.addAll(Country.getCountries());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The TreeMap keys on name, so it both sorts and removes duplicates: for names Chad,
        // Angola, Chad the result is Angola then the second Chad, since a later put replaces the
        // earlier value.
        Map<String, Country> countriesByName = 
                new TreeMap<>(CountryNameComparator.INSTANCE);
        for (Country country : countries) {
            String name = country.name;
            // A country with a null name throws NullPointerException here, ending the job before
            // the cache is written.
            Intrinsics.checkNotNullExpressionValue(name, "country.name");
            Intrinsics.checkNotNullExpressionValue(country, "country");
            ((TreeMap)countriesByName).put(name, country);
        }
        CountryDataCache.countries = new ArrayList<>(countriesByName.values());
        return CountryDataCache.countries;
    }

}
