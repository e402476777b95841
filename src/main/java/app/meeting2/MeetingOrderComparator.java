/*
 * Orders meeting records by ascending orderId; fetchMeetings uses it to sort stored rows into list
 * order.
 */
package app.meeting2;

import java.util.Comparator;

import model.MeetingRecord;

public final class MeetingOrderComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      MeetingRecord obj1 = (MeetingRecord)first;
      MeetingRecord obj2 = (MeetingRecord)second;
      return obj1.orderId - obj2.orderId;
   }
}
