package com.sysadex.worldclock;

import android.view.View;

import com.sysadex.worldclock.ui.addtimezone.TimeZoneFragment;
import com.sysadex.worldclock.ui.calculator.CalculatorFragment;
import com.sysadex.worldclock.ui.help.HelpFragment;
import com.sysadex.worldclock.ui.home.HomeFragment;
import com.sysadex.worldclock.ui.meetingscheduler.MeetingPlannerFragment;
import com.sysadex.worldclock.ui.reminder.ReminderFragment;
import com.sysadex.worldclock.ui.share.ShareAddsFragment;
import com.sysadex.worldclock.ui.slideshow.AirportTimeZoneFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    @Test
    public void startsOnTheHomeScreen() {
        start();
        assertTrue(screen() instanceof HomeFragment);
        assertTrue(text(activity.getWindow().getDecorView(), R.id.homeDate).length() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageButton_add).getVisibility());
    }

    @Test
    public void theMenuOpensEachScreenAndTheAddButtonOpensAddTimeZone() {
        start();
        int[] items = {R.id.nav_add_timezone, R.id.nav_airport, R.id.nav_meeting, R.id.nav_calculator,
                R.id.nav_help, R.id.nav_reminder, R.id.nav_share, R.id.nav_home};
        Class<?>[] screens = {TimeZoneFragment.class, AirportTimeZoneFragment.class, MeetingPlannerFragment.class,
                CalculatorFragment.class, HelpFragment.class, ReminderFragment.class, ShareAddsFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            openMenu(items[i]);
            assertEquals(screens[i], screen().getClass());
            assertTrue(screen().getView().isShown());
        }
        activity.findViewById(R.id.imageButton_add).performClick();
        idle();
        assertTrue(screen() instanceof TimeZoneFragment);
    }
}
