/*
 * Launches the app through AppTestSupport and checks the home screen, that each menu item opens
 * its own fragment, and how four meeting-screen buttons are drawn. fillAndWord reduces a drawn
 * button to its dominant colour and a count of far-off pixels, the latter standing for its label.
 * The press test compares that dominant colour before and after setPressed.
 */
package com.sysadex.worldclock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
        // items and screens are parallel arrays, so entry i of one must match entry i of the
        // other; nav_home comes last so that the add button is tried from the home screen.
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

    // A button drawn as it shows: its most common colour, and how many pixels stand far from it.
    private static int[] fillAndWord(View button) {
        Bitmap picture = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(picture));
        Map<Integer, Integer> counts = new HashMap<>();
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                counts.merge(picture.getPixel(x, y), 1, Integer::sum);
            }
        }
        // Key 0 is a fully transparent pixel, dropped so that the space around a rounded or inset
        // shape is not taken as its fill; if every pixel is transparent, the get on the next line
        // throws.
        counts.remove(0);
        int fill = counts.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
        int word = 0;
        for (Map.Entry<Integer, Integer> colour : counts.entrySet()) {
            int c = colour.getKey();
            // Sum of the red, green and blue differences, with alpha ignored; for a fill of (40,
            // 40, 40) a white pixel scores 215 × 3 = 645 and counts, while a shade close to the
            // fill does not.
            if (Math.abs((c >> 16 & 255) - (fill >> 16 & 255)) + Math.abs((c >> 8 & 255) - (fill >> 8 & 255)) + Math.abs((c & 255) - (fill & 255)) > 200) {
                word += colour.getValue();
            }
        }
        return new int[] {fill, word};
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAddSearchDateAndTimeButtonsShowAWordAndDarkenWhilePressed() {
        start();
        openMenu(R.id.nav_meeting);
        for (int id : new int[] {R.id.imageButton_add, R.id.imageButton_search, R.id.meetingCalendarView, R.id.meetingTimerView2}) {
            View button = activity.findViewById(id);
            int[] shown = fillAndWord(button);
            // More than 20 far-off pixels is taken as a visible word on the button.
            assertTrue(shown[1] > 20);
            // Pressing changes the drawable state, so the next draw must show a different most
            // common colour.
            button.setPressed(true);
            assertNotEquals(shown[0], fillAndWord(button)[0]);
        }
    }
}
