/*
 * Lets raw-typed sorts order CityDetail. The comparison is case-sensitive String order, so
 * uppercase letters sort before lowercase.
 */
package x5;

import java.util.Comparator;

import w5.CityDetail;

/**
 * Orders CityDetail by city name, then by country when the names are equal.
 */
public final class CityComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        CityDetail first = (CityDetail) o1;
        CityDetail second = (CityDetail) o2;
        int byCity = first.city.compareTo(second.city);
        // Example: ("Paris","France") and ("Paris","Peru") tie on city, so country decides and the
        // result is negative.
        return byCity != 0 ? byCity : first.country.compareTo(second.country);
    }
}
