/*
 * A mutable record of five public Strings, all null until assigned.
 */
package w5;

/**
 * One line of citydetails.txt: city, country, countryCode, state and zone.
 */
public final class CityDetail {
    public String city;
    public String country;
    public String countryCode;
    public String state;
    public String timeZone;
}
