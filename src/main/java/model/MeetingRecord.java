/*
 * A mutable holder: the constructor copies all fourteen arguments into same-named public fields.
 * Nothing checks that the text fields agree with year, month, day, hour and minute.
 */
package model;

/**
 * One row of the meeting planner: a city with its zone and the time, date and offset shown for
 * the selected meeting time. orderId is the row's place in the list.
 */
public final class MeetingRecord {
    public String country;
    public String city;
    public String timezone;
    public String offset;
    public long id;
    public String time;
    public String amPm;
    public String date;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int orderId;

    /**
     * The arguments are positional and many share a type, so swapping, say, city and country still
     * compiles and stores the two values crossed.
     */
    public MeetingRecord(String country, String city, String timezone, String offset, long id, String time, String amPm,
                         String date, int year, int month, int day, int hour, int minute, int orderId) {
        this.country = country;
        this.city = city;
        this.timezone = timezone;
        this.offset = offset;
        this.id = id;
        this.time = time;
        this.amPm = amPm;
        this.date = date;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.orderId = orderId;
    }
}
