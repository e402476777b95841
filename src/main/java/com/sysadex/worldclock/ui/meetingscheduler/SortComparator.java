package com.sysadex.worldclock.ui.meetingscheduler;

import java.util.Comparator;

import model.MeetingRecord;

public final class SortComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Sorts MeetingRecord entries ascending by orderId. Any other element type fails the
        // cast.
        return ((MeetingRecord) obj).orderId - ((MeetingRecord) obj2).orderId;
    }
}
