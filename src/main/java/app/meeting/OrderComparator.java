/*
 * Sorts MeetingRecords by ascending orderId through subtraction, so orderIds 2 and 5 compare as
 * -3.
 */
package app.meeting;

import model.MeetingRecord;

import java.util.Comparator;

public final class OrderComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        MeetingRecord info = (MeetingRecord) first;
        MeetingRecord info1 = (MeetingRecord) second;
        return info.orderId - info1.orderId;
    }
}
