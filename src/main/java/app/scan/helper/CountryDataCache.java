/*
 * Static holders shared process-wide; CountryDataLoader replaces countries with a fresh sorted
 * list each time it runs.
 */
package app.scan.helper;

import java.util.ArrayList;

import lib.country.Country;

/**
 * 缓存类
 */
public final class CountryDataCache {
    
    public static final CountryDataCache INSTANCE = new CountryDataCache();
    
    public static ArrayList<Country> countries;
    public static Country defaultCountry;
    public static final Object lock = new Object();
}
