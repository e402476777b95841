/*
 * A mutable holder with public fields and no behaviour; every field starts null.
 */
package app.model;

/**
 * One line of the airport lists: airport, city, country and zone.
 */
public final class AirportInfo {
    public String airportName;
    public String city;
    public String country;
    public String timeZone;
}
