/*
 * A plain holder: the nine constructor arguments go into same-named public fields, and nothing is
 * checked or derived.
 */
package model;

/**
 * One saved city of the home screen: its zone, the zone's offset, its time (with the meridiem in
 * secondTime) and its date. orderId is the row's place in the list.
 */
public final class WishlistCity {
    public String country;
    public String city;
    public String timeZone;
    public String offset;
    public long id;
    public String time;
    public String secondTime;
    public String date;
    public int orderId;

    /**
     * Seven parameters are Strings, so a caller has to follow the declared order exactly; a swap
     * of two of them still compiles.
     */
    public WishlistCity(String country, String city, String timeZone, String offset, long id, String time,
                        String secondTime, String date, int orderId) {
        this.country = country;
        this.city = city;
        this.timeZone = timeZone;
        this.offset = offset;
        this.id = id;
        this.time = time;
        this.secondTime = secondTime;
        this.date = date;
        this.orderId = orderId;
    }
}
