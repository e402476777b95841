package com.sysadex.worldclock.ui.meetingscheduler;

import java.util.Comparator;

import models.MeetingRecord;

public final class SortComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Sorts MeetingRecord entries ascending by sortOrder. Any other element type fails the
        // cast.
        return ((MeetingRecord) obj).sortOrder - ((MeetingRecord) obj2).sortOrder;
    }
}
