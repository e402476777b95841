/*
 * Group click listener that always returns false, leaving every group click to
 * ExpandableListView's default expand and collapse.
 */
package com.sysadex.worldclock.ui.help;

import android.view.View;
import android.widget.ExpandableListView;

public final class NoOpGroupClickListener implements ExpandableListView.OnGroupClickListener {
    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return false;
    }
}
