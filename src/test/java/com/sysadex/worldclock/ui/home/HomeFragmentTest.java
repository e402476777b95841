/*
 * Exercises the home screen: the local date header, the saved-city RecyclerView, the 12/24-hour
 * switch and its stored preference, the repeating clock tasks, and drag, swipe and undo on the
 * rows. Cities are saved with saveCities before start() so that home shows them when it first
 * opens. Each test then checks both the shown columns and the stored WISHLIST rows, whose fourth
 * field is an order index that must stay 0, 1, 2 after every change. Times come from the real
 * clock, so they are checked through assertNow, which tolerates a minute turning mid-test.
 */
package com.sysadex.worldclock.ui.home;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R.id;
import com.sysadex.worldclock.AppTestSupport;
import com.sysadex.worldclock.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import home.CityListTask;
import home.ClockTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends AppTestSupport {

    private RecyclerView list() {
        return activity.findViewById(R.id.homeListView);
    }

    // The time now in a zone, or a minute ago when the minute turned while the test ran.
    private static void assertNow(String pattern, String zone, String shown) {
        // One instant is taken and printed twice, for now and one minute earlier. For example, a
        // shown 09:59 still passes when now reads 10:00 in that zone, because the screen may have
        // drawn before the minute changed.
        DateTime now = new DateTime();
        String current = DateTimeFormat.forPattern(pattern).withZone(DateTimeZone.forID(zone)).print(now);
        String before = DateTimeFormat.forPattern(pattern).withZone(DateTimeZone.forID(zone)).print(now.minusMinutes(1));
        assertTrue(shown + " is not " + current, shown.equals(current) || shown.equals(before));
    }

    @Test
    public void showsTheLocalDateAndEachSavedCityInItsOrder() {
        // Arguments run in threes (city, country, zone), and the list is expected to keep this
        // order.
        saveCities("Tokyo", "Japan", "Asia/Tokyo", "Mumbai", "India", "Asia/Kolkata", "London", "United Kingdom", "Europe/London");
        start();
        View root = activity.getWindow().getDecorView();
        DateTime today = new DateTime();
        // The header follows the default zone and uses English month and weekday names in upper
        // case, such as MARCH and MONDAY, next to the day of the month.
        assertEquals(String.valueOf(today.getDayOfMonth()), text(root, R.id.homeDate));
        assertEquals(today.monthOfYear().getAsText(Locale.ENGLISH).toUpperCase(Locale.ENGLISH), text(root, R.id.homeMonth));
        assertEquals(today.dayOfWeek().getAsText(Locale.ENGLISH).toUpperCase(Locale.ENGLISH), text(root, R.id.homeDay));

        assertEquals(Arrays.asList("Tokyo", "Mumbai", "London"), column(list(), R.id.homeCityView));
        assertEquals(Arrays.asList("Japan", "India", "United Kingdom"), column(list(), R.id.homeCountryView));
        // London's offset is worked out for today because it is GMT+00:00 in winter and GMT+01:00
        // in summer, while Tokyo and Mumbai keep fixed offsets.
        assertEquals(Arrays.asList("GMT+09:00", "GMT+05:30", "GMT" + DateTimeFormat.forPattern("ZZ").withZone(DateTimeZone.forID("Europe/London")).print(today)),
                column(list(), R.id.offSet));
        // Only Mumbai's clock (row 1) and Tokyo's date (row 0) are checked. In 12-hour mode the
        // hh:mm text and the am/pm text sit in separate columns.
        assertNow("hh:mm", "Asia/Kolkata", column(list(), R.id.homeListViewDigitalClock).get(1));
        assertNow("aa", "Asia/Kolkata", column(list(), R.id.homeListViewDigitalClock2).get(1));
        assertNow("dd-MMM-yy", "Asia/Tokyo", column(list(), R.id.homeDateField).get(0));
        assertEquals(View.GONE, root.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void withNoCityTheEmptyViewShows() {
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        // An empty list is made invisible rather than gone, and its adapter holds no rows.
        assertEquals(View.INVISIBLE, list().getVisibility());
        assertEquals(0, list().getAdapter().getItemCount());
    }

    @Test
    public void theHourSwitchChangesClockAndRowsAndIsRestored() throws Exception {
        saveCities("Mumbai", "India", "Asia/Kolkata");
        start();
        Switch hours = activity.findViewById(R.id.switch1);
        // Checking the switch turns on 24-hour mode and stores "checked" under homeSwitch in the
        // gvpref preferences.
        hours.setChecked(true);
        idle();
        assertEquals("checked", activity.getSharedPreferences("gvpref", 0).getString("homeSwitch", null));
        assertNow("HH:mm", "Asia/Kolkata", column(list(), R.id.homeListViewDigitalClock).get(0));
        // In 24-hour mode the am/pm columns are blank, both in the rows and in the top clock, and
        // the top clock shows seconds.
        assertEquals("", column(list(), R.id.homeListViewDigitalClock2).get(0));
        assertTrue(text(activity.getWindow().getDecorView(), R.id.digitalClock).matches("\\d\\d:\\d\\d:\\d\\d"));
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.digitalClock2));

        // Leaving home and returning builds a new fragment, which must read homeSwitch back to
        // restore the switch state and the blank am/pm column.
        openMenu(R.id.nav_help);
        openMenu(R.id.nav_home);
        assertTrue(((Switch) activity.findViewById(R.id.switch1)).isChecked());
        assertEquals("", column(list(), R.id.homeListViewDigitalClock2).get(0));

        ((Switch) activity.findViewById(R.id.switch1)).setChecked(false);
        idle();
        assertEquals("unchecked", activity.getSharedPreferences("gvpref", 0).getString("homeSwitch", null));
        // Unchecking stores "unchecked" and brings am/pm back, both in the rows (city zone) and in
        // the top clock (default zone).
        assertNow("aa", "Asia/Kolkata", column(list(), R.id.homeListViewDigitalClock2).get(0));
        assertNow("aa", DateTimeZone.getDefault().getID(), text(activity.getWindow().getDecorView(), R.id.digitalClock2));
    }

    @Test
    public void theClockKeepsTimeWhileHomeIsShownAndTheTasksEndOnceHomeIsGone() throws Exception {
        start();
        TextView clock = activity.findViewById(R.id.digitalClock);
        // The clock is blanked so that any text read later can only come from an update made after
        // this point. Waiting over a second gives the clock work time to come due before idle()
        // runs the main looper.
        clock.setText("");
        Thread.sleep(1200);
        idle();
        // Only hh:mm is compared, because the seconds that follow change between ticks.
        assertNow("hh:mm", DateTimeZone.getDefault().getID(), clock.getText().toString().substring(0, 5));

        HomeFragment home = screen();
        View homeView = home.getView();
        openMenu(R.id.nav_help);
        // Once help replaces home the fragment is no longer added, but its old view is still held
        // here and handed to the tasks.
        assertFalse(home.isAdded());
        Handler handler = new Handler(Looper.getMainLooper());
        // Each task is run once by hand against the detached fragment. The main looper then being
        // idle shows that neither task posts its next run, so the repeating updates stop once home
        // is gone.
        new ClockTask(home, handler, homeView).run();
        new CityListTask(home, handler, homeView).run();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void draggingARowSwapsTheOrderIdsAndTheNewOrderStays() {
        saveCities("Tokyo", "Japan", "Asia/Tokyo", "Mumbai", "India", "Asia/Kolkata", "London", "United Kingdom", "Europe/London");
        start();
        HomeFragment home = screen();
        RecyclerView list = list();
        // Reading a column first lays the rows out, so findViewHolderForAdapterPosition has
        // holders to return instead of null.
        column(list, R.id.homeCityView);
        // Moving Mumbai at position 1 onto London at position 2 swaps them. The stored order
        // fields are rewritten so that London gets 1 and Mumbai gets 2, while Tokyo keeps 0.
        new touch.DragCallback(home.cityAdapter, activity).onMove(list,
                list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(2));
        assertEquals(Arrays.asList("Tokyo,Japan,Asia/Tokyo,0", "London,United Kingdom,Europe/London,1", "Mumbai,India,Asia/Kolkata,2"),
                rows("WISHLIST"));
        // Rows bound again, as when they scroll back into view, keep the new order.
        list.getAdapter().notifyDataSetChanged();
        idle();
        assertEquals(Arrays.asList("Tokyo", "London", "Mumbai"), column(list, R.id.homeCityView));
        // The new order must also survive a full rebuild of home from the stored rows.
        openMenu(R.id.nav_help);
        openMenu(R.id.nav_home);
        assertEquals(Arrays.asList("Tokyo", "London", "Mumbai"), column(list(), R.id.homeCityView));
    }

    @Test
    public void swipingARowRemovesItRenumbersTheRestAndUndoPutsItBack() {
        saveCities("Tokyo", "Japan", "Asia/Tokyo", "Mumbai", "India", "Asia/Kolkata", "London", "United Kingdom", "Europe/London");
        start();
        HomeFragment home = screen();
        // onItemDismiss is called directly instead of through a touch. Removing Tokyo at 0
        // renumbers Mumbai and London to 0 and 1.
        home.cityAdapter.onItemDismiss(0);
        idle();
        assertEquals(Arrays.asList("Mumbai,India,Asia/Kolkata,0", "London,United Kingdom,Europe/London,1"), rows("WISHLIST"));
        assertEquals(Arrays.asList("Mumbai", "London"), column(list(), R.id.homeCityView));

        // The snackbar's Undo action puts Tokyo back at position 0 and shifts the others to 1 and
        // 2, both in the table and on screen.
        activity.findViewById(id.snackbar_action).performClick();
        idle();
        List<String> restored = Arrays.asList("Tokyo,Japan,Asia/Tokyo,0", "Mumbai,India,Asia/Kolkata,1", "London,United Kingdom,Europe/London,2");
        assertEquals(restored, rows("WISHLIST"));
        assertEquals(Arrays.asList("Tokyo", "Mumbai", "London"), column(list(), R.id.homeCityView));
    }

    // A finger put on a row and moved across the list, the way ItemTouchHelper sees a swipe.
    private static void swipe(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Touching 20 pixels below the row's top keeps the whole gesture inside that row.
        float y = row.getTop() + 20;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves 20 ms apart, each a twelfth of the list's width further right, end five
            // sixths of the way across the list. The tests rely on ItemTouchHelper taking this as
            // a swipe.
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, 10 + step * list.getWidth() / 12f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, 10 + 10 * list.getWidth() / 12f, y, 0));
        // Running the main looper for a second of clock time lets the swipe animation end before
        // the table is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    @Test
    public void afterTheSwitchRebuildsTheListASwipeStillRemovesTheRowAndUndoRestoresIt() {
        saveCities("New York", "United States", "America/New_York", "Tokyo", "Japan", "Asia/Tokyo", "Sydney", "Australia", "Australia/Sydney");
        start();
        // Clicking the switch rebuilds the list in 24-hour mode. The swipe below then checks that
        // the rebuilt rows still respond to touch.
        activity.findViewById(R.id.switch1).performClick();
        idle();
        // Unlike the other tests, this one sends a real touch gesture on Tokyo at position 1.
        // Removing Tokyo renumbers Sydney to order 1.
        swipe(list(), 1);
        assertEquals(Arrays.asList("New York,United States,America/New_York,0", "Sydney,Australia,Australia/Sydney,1"), rows("WISHLIST"));
        assertEquals(Arrays.asList("New York", "Sydney"), column(list(), R.id.homeCityView));

        activity.findViewById(id.snackbar_action).performClick();
        idle();
        assertEquals(Arrays.asList("New York,United States,America/New_York,0", "Tokyo,Japan,Asia/Tokyo,1",
                "Sydney,Australia,Australia/Sydney,2"), rows("WISHLIST"));
        assertEquals(Arrays.asList("New York", "Tokyo", "Sydney"), column(list(), R.id.homeCityView));
    }

    @Test
    public void swipingTheLastRowLeavesTheOthersAndUndoPutsItBackAtTheEnd() {
        saveCities("Tokyo", "Japan", "Asia/Tokyo", "Mumbai", "India", "Asia/Kolkata");
        start();
        HomeFragment home = screen();
        // Dismissing the last row leaves Tokyo alone with order 0. Undo must then append Mumbai at
        // the end with order 1.
        home.cityAdapter.onItemDismiss(1);
        idle();
        assertEquals(Arrays.asList("Tokyo,Japan,Asia/Tokyo,0"), rows("WISHLIST"));
        activity.findViewById(id.snackbar_action).performClick();
        idle();
        assertEquals(Arrays.asList("Tokyo,Japan,Asia/Tokyo,0", "Mumbai,India,Asia/Kolkata,1"), rows("WISHLIST"));
        assertEquals(Arrays.asList("Tokyo", "Mumbai"), column(list(), R.id.homeCityView));
    }

    @Test
    public void aCountryOrPlaceWithANewerNameIsRewrittenAndShownUnderIt() {
        // Burma and America/Buenos_Aires are older names. Opening home rewrites those stored rows
        // to Myanmar and America/Argentina/Buenos_Aires and leaves Paris as it was.
        saveCities("Yangon", "Burma", "Asia/Yangon", "Buenos Aires", "Argentina", "America/Buenos_Aires", "Paris", "France", "Europe/Paris");
        start();
        assertEquals(Arrays.asList("Yangon,Myanmar,Asia/Yangon,0", "Buenos Aires,Argentina,America/Argentina/Buenos_Aires,1",
                "Paris,France,Europe/Paris,2"), rows("WISHLIST"));
        assertEquals(Arrays.asList("Myanmar", "Argentina", "France"), column(list(), R.id.homeCountryView));
        // The rewritten zone gives Buenos Aires a GMT-03:00 offset.
        assertEquals("GMT-03:00", column(list(), R.id.offSet).get(1));
    }
}
