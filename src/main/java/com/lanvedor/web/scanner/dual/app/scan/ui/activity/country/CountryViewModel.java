/*
 * Keeps two observable lists of Country objects, one for the full list and one for search results.
 * The constructor seeds each with an empty ArrayList, so reading either value before anything is
 * posted gives an empty list rather than null.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity.country;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import lib.country.Country;

import java.util.ArrayList;

public final class CountryViewModel extends ViewModel {

    public MutableLiveData<ArrayList<Country>> countryList;
    public MutableLiveData<ArrayList<Country>> searchResults;

    public CountryViewModel() {
        MutableLiveData<ArrayList<Country>> mutableLiveData =
                new MutableLiveData();
        mutableLiveData.setValue(new ArrayList<Country>());
        countryList = mutableLiveData;
        mutableLiveData =
                new MutableLiveData();
        mutableLiveData.setValue(new ArrayList());
        searchResults = mutableLiveData;
    }
}
