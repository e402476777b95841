/*
 * Drives the calculator, help and reminder screens through the navigation menu under Robolectric
 * and checks what their lists and labels hold. Each test calls start() before openMenu(). The
 * calculator and help tests then read the adapter behind the lvExp list, so group counts, child
 * counts and row texts are checked against the adapter rather than against drawn rows. The help
 * test also checks the toasts that expanding, collapsing and clicking a child raise.
 */
package com.sysadex.worldclock.ui.help;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.sysadex.worldclock.AppTestSupport;
import com.sysadex.worldclock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The calculator, help and reminder screens, opened from the menu (the share screen's opening is
 * MainActivityTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest extends AppTestSupport {

    /**
     * Both the calculator and the help screen put their list under lvExp, so it is looked up again
     * after each openMenu rather than kept.
     */
    private ExpandableListView groups() {
        return activity.findViewById(R.id.lvExp);
    }

    @Test
    public void theCalculatorListsItsThreeGroupsAndTheirChildren() {
        start();
        openMenu(R.id.nav_calculator);
        ExpandableListAdapter adapter = groups().getExpandableListAdapter();
        assertEquals(3, adapter.getGroupCount());
        // Expected child counts by group index: group 0 has 7, group 1 has 6 and group 2 has 5.
        // expandGroup returns true only when the group was collapsed before the call.
        int[] children = {7, 6, 5};
        for (int group = 0; group < 3; group++) {
            assertTrue(groups().expandGroup(group));
            assertEquals(children[group], adapter.getChildrenCount(group));
        }
        // The child view is built straight from the adapter with no view to recycle, so its label
        // is read without scrolling the list.
        View child = adapter.getChildView(1, 2, false, null, groups());
        assertEquals("Turbo", text(child, R.id.calcLblListItem));
        assertEquals("Coming Soon..", text(adapter.getGroupView(2, true, null, groups()), R.id.calcLblListHeader));
    }

    @Test
    public void everyHelpGroupExpandsAndCollapsesWithItsToast() {
        start();
        openMenu(R.id.nav_help);
        ExpandableListAdapter adapter = groups().getExpandableListAdapter();
        assertEquals(7, adapter.getGroupCount());
        for (int group = 0; group < 7; group++) {
            String title = (String) adapter.getGroup(group);
            groups().expandGroup(group);
            idle();
            // The toast is the group title followed by Expanded or Collapsed. idle() runs before
            // each check so that the listener's toast is the latest one.
            assertEquals(title + " Expanded", ShadowToast.getTextOfLatestToast());
            // Only the first three help groups have a child, and each has exactly one.
            assertEquals(group < 3 ? 1 : 0, adapter.getChildrenCount(group));
            groups().collapseGroup(group);
            idle();
            assertEquals(title + " Collapsed", ShadowToast.getTextOfLatestToast());
        }
        groups().expandGroup(1);
        View child = adapter.getChildView(1, 0, true, null, groups());
        assertEquals("this is red", text(child, R.id.lblListItem));
        // After the loop, every group is collapsed except group 1. The flat positions are
        // therefore group 0 at 0, group 1 at 1 and its only child at 2. The resulting toast joins
        // group 1's title and the child's text.
        groups().performItemClick(child, 2, adapter.getChildId(1, 0));
        assertEquals("Meeting Planner : this is red", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theReminderShowsItsModelsText() {
        start();
        openMenu(R.id.nav_reminder);
        // The reminder screen has no list, so its label is looked up from the whole window.
        assertEquals("This is reminder fragment", text(activity.getWindow().getDecorView(), R.id.text_send));
    }
}
