/*
 * Wraps Joda-Time formatting: each call builds a formatter from the pattern, sets the zone looked
 * up by its ID, and prints. An unknown zone ID makes DateTimeZone.forID throw
 * IllegalArgumentException.
 */
package clock;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

/**
 * Formats times in named zones. A null time stands for now.
 */
public final class ClockHelper {

    /**
     * The zone's offset from GMT at the given time, such as "GMT+05:30" or "GMT-03:00".
     */
    public final String offsetFor(DateTime time, String zone) {
        // Pattern ZZ prints the offset with a colon, such as +05:30, so the GMT prefix gives
        // GMT+05:30.
        return "GMT" + formatTime("ZZ", zone, time);
    }

    public final String formatTime(String pattern, String zone) {
        return formatTime(pattern, zone, null);
    }

    public final String formatTime(String pattern, String zone, DateTime time) {
        return DateTimeFormat.forPattern(pattern).withZone(DateTimeZone.forID(zone)).print(time);
    }

    public final String formatDate(String zone, DateTime time) {
        return formatTime("dd-MMM-yy", zone, time);
    }

    public final DateTime toTimeZone(String zone, DateTime time) {
        return time.withZone(DateTimeZone.forID(zone));
    }
}
