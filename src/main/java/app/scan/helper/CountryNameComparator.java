/*
 * Compares two keys as Strings by String.compareTo, so order is case-sensitive and a non-String
 * key throws ClassCastException.
 */
package app.scan.helper;

import java.util.Comparator;

/**
 * 比较器
 */
public final class CountryNameComparator<T> implements Comparator<T> {
    public static final CountryNameComparator INSTANCE = new CountryNameComparator<>();
    
    @Override
    public int compare(T o1, T o2) {
        String s1 = (String) o1;
        String s2 = (String) o2;
        return s1.compareTo(s2);
    }
}
