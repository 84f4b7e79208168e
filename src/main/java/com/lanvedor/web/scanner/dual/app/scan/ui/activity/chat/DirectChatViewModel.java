/*
 * Holds the country whose dial code the chat screen shows and puts before the numbers it sends.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity.chat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import lib.country.Country;

public final class DirectChatViewModel extends ViewModel {
    /**
     * Starts null until the loader or the country picker sets it.
     */
    public MutableLiveData<Country> countryCode;

    public DirectChatViewModel() {
        MutableLiveData<Country> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(null);
        this.countryCode = mutableLiveData;
    }
}
