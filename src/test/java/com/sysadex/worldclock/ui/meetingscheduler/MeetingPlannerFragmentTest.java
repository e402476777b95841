/*
 * Exercises the meeting planner: cities stored in the MEETING_DATA table shown at one chosen date
 * and time, five date headers and five half-hour slots around that choice, the date and half-hour
 * pickers, the city search popup, drag, swipe and undo, and the rewriting of older country and
 * zone names. The chosen time lives in the static MeetingPlannerFragment.currentDateTime, which
 * outlives each fragment, so every test sets it before the planner opens rather than relying on
 * what an earlier test left behind. Expected rows are built by row() from the same instant printed
 * in each city's zone, so they hold whatever the device's zone.
 */
package com.sysadex.worldclock.ui.meetingscheduler;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SearchView;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import model.MeetingRecord;
import storage.ActivityHelper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MeetingPlannerFragmentTest extends AppTestSupport {

    /** Puts cities straight into the planner, each given as city, country, zone. */
    private static void planCities(String... cities) {
        // Rows go straight into the planner's table, bypassing the first-use popup and the search.
        // The helper is opened before the inserts and closed after them, and arguments run in
        // threes.
        ActivityHelper helper = new ActivityHelper(RuntimeEnvironment.getApplication());
        helper.open();
        for (int i = 0; i < cities.length; i += 3) {
            helper.insert(cities[i], cities[i + 1], cities[i + 2], "", "", "", -1);
        }
        helper.close();
    }

    /** Opens the planner at the given time of day with its first-use popup already answered. */
    private MeetingPlannerFragment openPlanner(int hour, int minute) {
        start();
        // Storing "disabled" under meetingpopup before opening keeps the first-use popup from
        // covering the planner. commit() writes the value at once, before the screen reads it.
        activity.getSharedPreferences("gvpref", 0).edit().putString("meetingpopup", "disabled").commit();
        // The static time is set before openMenu so the new planner starts from it. Only the hour
        // and minute are fixed, so the date stays today.
        MeetingPlannerFragment.currentDateTime = new DateTime().withTime(hour, minute, 0, 0);
        openMenu(R.id.nav_meeting);
        return screen();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.meetingListView);
    }

    private static String at(DateTime time, String zone, String pattern) {
        // Prints one instant in a city's zone with a Joda-Time pattern such as hh:mm, aa,
        // dd-MMM-yy or ZZ.
        return DateTimeFormat.forPattern(pattern).withZone(DateTimeZone.forID(zone)).print(time);
    }

    /** The rows as "city hh:mm am/pm date offset". */
    private List<String> shown() {
        // Every column is read again for each row. The five texts are joined with single spaces in
        // the same order that row() uses.
        List<String> cities = column(list(), R.id.meetingCityView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            rows.add(cities.get(i) + " " + column(list(), R.id.meetingListViewDigitalClock).get(i) + " "
                    + column(list(), R.id.meetingListViewDigitalClock2).get(i) + " " + column(list(), R.id.meetingDateField).get(i)
                    + " " + column(list(), R.id.meetingoffSet).get(i));
        }
        return rows;
    }

    private static String row(String city, String zone, DateTime time) {
        // The expected row prints one instant in the city's own zone, so a single planner time
        // gives each city its local time, am/pm, date and offset.
        return city + " " + at(time, zone, "hh:mm") + " " + at(time, zone, "aa") + " " + at(time, zone, "dd-MMM-yy")
                + " GMT" + at(time, zone, "ZZ");
    }

    /**
     * Five time columns of three view ids each. slots() joins each column as first:second with the
     * third appended directly, such as 10:0am.
     */
    private static final int[][] SLOTS = {{R.id.meeting_time_1, R.id.meeting_Hour_1, R.id.meeting_amOrPm_1},
            {R.id.meeting_time_2, R.id.meeting_Hour_2, R.id.meeting_amOrPm_2}, {R.id.meeting_time_3, R.id.meeting_Hour_3, R.id.meeting_amOrPm_3},
            {R.id.meeting_time_4, R.id.meeting_Hour_4, R.id.meeting_amOrPm_4}, {R.id.meeting_time_5, R.id.meeting_Hour_5, R.id.meeting_amOrPm_5}};
    /**
     * Five date columns, each with a day, a month and a year view, joined by headers() as day,
     * month and year.
     */
    private static final int[][] HEADERS = {{R.id.meeting_date1, R.id.meeting_month1, R.id.meeting_year1},
            {R.id.meeting_date2, R.id.meeting_month2, R.id.meeting_year2}, {R.id.meeting_date3, R.id.meeting_month3, R.id.meeting_year3},
            {R.id.meeting_date4, R.id.meeting_month4, R.id.meeting_year4}, {R.id.meeting_date5, R.id.meeting_month5, R.id.meeting_year5}};

    /** The three texts of each of five columns, joined by the given separators. */
    private String columns(int[][] ids, String first, String second, String end) {
        View root = activity.getWindow().getDecorView();
        StringBuilder columns = new StringBuilder();
        for (int[] column : ids) {
            // The first and second separators go between the three texts, and end closes each
            // column. As a result, headers() keeps a trailing ", " while slots() trims its final
            // space.
            columns.append(text(root, column[0])).append(first).append(text(root, column[1])).append(second).append(text(root, column[2])).append(end);
        }
        return columns.toString();
    }

    private String slots() {
        return columns(SLOTS, ":", "", " ").trim();
    }

    private String headers() {
        return columns(HEADERS, " ", " ", ", ");
    }

    @Test
    public void theFirstUsePopupFillsThePlannerFromTheWishListOrStaysAwayOnceTicked() {
        saveCities("Tokyo", "Japan", "Asia/Tokyo", "Mumbai", "India", "Asia/Kolkata");
        start();
        // The stored time is set to an earlier year so the year assertion below can show that
        // answering Yes replaces it with the current time.
        MeetingPlannerFragment.currentDateTime = new DateTime(2020, 5, 5, 5, 0);
        openMenu(R.id.nav_meeting);
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        // With no answer stored yet, the popup shows and the planner records "enabled" under
        // meetingpopup.
        assertEquals("enabled", activity.getSharedPreferences("gvpref", 0).getString("meetingpopup", null));
        // Yes copies the wish list into MEETING_DATA in the same order, with order fields 0 and 1,
        // and makes the list visible.
        click(popup, R.id.meeYesButton);
        assertEquals(Arrays.asList("Tokyo,Japan,Asia/Tokyo,0", "Mumbai,India,Asia/Kolkata,1"), rows("MEETING_DATA"));
        assertEquals(new DateTime().getYear(), MeetingPlannerFragment.currentDateTime.getYear());
        assertEquals(Arrays.asList("Tokyo", "Mumbai"), column(list(), R.id.meetingCityView));
        assertEquals(View.VISIBLE, list().getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.meeting_empty_view).getVisibility());

        openMenu(R.id.nav_home);
        openMenu(R.id.nav_meeting);
        popup = latestPopup();
        assertTrue(popup.isShowing());
        ((CheckBox) popup.getContentView().findViewById(R.id.meetingCheckBox)).setChecked(true);
        click(popup, R.id.meeCancelButton);
        assertEquals("disabled", activity.getSharedPreferences("gvpref", 0).getString("meetingpopup", null));
        openMenu(R.id.nav_home);
        openMenu(R.id.nav_meeting);
        assertSame(popup, latestPopup());
        assertFalse(popup.isShowing());
    }

    @Test
    public void listsEachCityAtTheSelectedTimeRoundedToTheHalfHour() {
        planCities("Mumbai", "India", "Asia/Kolkata", "Tokyo", "Japan", "Asia/Tokyo", "Kathmandu", "Nepal", "Asia/Kathmandu");
        // 10:10 rounds up to 10:30, and each city shows that single instant in its own zone,
        // including Kathmandu's quarter-hour offset.
        openPlanner(10, 10);
        DateTime rounded = new DateTime().withTime(10, 30, 0, 0);
        assertEquals(Arrays.asList(row("Mumbai", "Asia/Kolkata", rounded), row("Tokyo", "Asia/Tokyo", rounded),
                row("Kathmandu", "Asia/Kathmandu", rounded)), shown());
        assertEquals(View.GONE, activity.findViewById(R.id.meeting_empty_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageButton_search).getVisibility());
    }

    @Test
    public void withNoCityTheEmptyViewShows() {
        openPlanner(9, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.meeting_empty_view).getVisibility());
        assertEquals(View.INVISIBLE, list().getVisibility());
    }

    @Test
    public void theDateHeadersSelectADayAndFollowTheDatePicker() {
        planCities("Mumbai", "India", "Asia/Kolkata");
        openPlanner(14, 0);
        DateTime today = new DateTime().withTime(14, 0, 0, 0);
        String expected = "";
        // The headers run from two days before the selected day to two days after it, with the
        // selected day in the middle column drawn in red.
        for (int day = -2; day <= 2; day++) {
            DateTime date = today.plusDays(day);
            expected += date.getDayOfMonth() + " " + date.monthOfYear().getAsText() + " " + date.getYear() + ", ";
        }
        assertEquals(expected, headers());
        assertEquals(Color.RED, ((TextView) activity.findViewById(R.id.meeting_date3)).getCurrentTextColor());

        // Clicking the fourth header selects tomorrow: that header turns red and larger, the third
        // turns black, and the rows move a day forward at the same hour.
        activity.findViewById(R.id.meeting_date4).performClick();
        idle();
        TextView tomorrow = activity.findViewById(R.id.meeting_date4);
        assertEquals(Color.RED, tomorrow.getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) activity.findViewById(R.id.meeting_date3)).getCurrentTextColor());
        assertTrue(tomorrow.getTextSize() > ((TextView) activity.findViewById(R.id.meeting_date3)).getTextSize());
        assertEquals(Arrays.asList(row("Mumbai", "Asia/Kolkata", today.plusDays(1))), shown());

        activity.findViewById(R.id.meetingCalendarView).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // onDateChanged is called directly on the dialog. Picking the last day of January
        // recentres the headers on it, with the last two columns crossing into February.
        picker.onDateChanged(picker.getDatePicker(), 2027, Calendar.JANUARY, 31);
        idle();
        assertEquals("29 January 2027, 30 January 2027, 31 January 2027, 1 February 2027, 2 February 2027, ", headers());
        DateTime chosen = new DateTime(2027, 1, 31, 14, 0);
        assertEquals(Arrays.asList(row("Mumbai", "Asia/Kolkata", chosen)), shown());

        // Header clicks count from the picked date, so the fourth header now means February 1 at
        // 14:00.
        activity.findViewById(R.id.meeting_date4).performClick();
        idle();
        assertEquals(Arrays.asList(row("Mumbai", "Asia/Kolkata", chosen.plusDays(1))), shown());
    }

    @Test
    public void theTimeSlotsSelectAHalfHourAndFollowTheHalfHourPicker() {
        planCities("Tokyo", "Japan", "Asia/Tokyo");
        // 10:45 rounds up to 11:00, which takes the middle slot with two half-hours on each side,
        // from 10:00 to 12:00. Minutes print without padding, as 0.
        openPlanner(10, 45);
        assertEquals("10:0am 10:30am 11:0am 11:30am 12:0pm", slots());

        // The fourth slot is 11:30. Clicking it moves every row to that time and colours the slot
        // red.
        activity.findViewById(R.id.meeting_time_4).performClick();
        idle();
        DateTime selected = new DateTime().withTime(11, 30, 0, 0);
        assertEquals(Arrays.asList(row("Tokyo", "Asia/Tokyo", selected)), shown());
        assertEquals(Color.RED, ((TextView) activity.findViewById(R.id.meeting_time_4)).getCurrentTextColor());

        // The current time is read before the dialog opens so that the expected start hour matches
        // what the picker saw.
        Calendar now = Calendar.getInstance();
        activity.findViewById(R.id.meetingTimerView2).performClick();
        idle();
        MeetingPlannerFragment.HalfHourTimePickerDialog dialog = (MeetingPlannerFragment.HalfHourTimePickerDialog) ShadowDialog.getLatestDialog();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        // The picker starts on the current hour, rounded up when the minute is past 30. For
        // example, 14:40 starts at 15 and 23:45 wraps to 0, while exactly :30 keeps the hour.
        int startHour = now.get(Calendar.MINUTE) > 30 ? (hour + 1) % 24 : hour;
        assertEquals(startHour, dialog.timePicker.getHour());
        // The minute spinner is found through the platform's own "minute" id, and it offers only
        // 00 and 30.
        NumberPicker minutes = dialog.timePicker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
        assertArrayEquals(new String[]{"00", "30"}, minutes.getDisplayedValues());

        // Setting hour 23 and minute 1 and then pressing the positive button selects 23:30. The
        // slots centre on that time and run past midnight to 0:30.
        dialog.timePicker.setHour(23);
        dialog.timePicker.setMinute(1);
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        idle();
        assertEquals("22:30pm 23:0pm 23:30pm 0:0am 0:30am", slots());
        assertEquals(Arrays.asList(row("Tokyo", "Asia/Tokyo", new DateTime().withTime(23, 30, 0, 0))), shown());
    }

    @Test
    public void theCitySearchAddsACityAtTheSelectedTimeOnce() throws Exception {
        planCities("Tokyo", "Japan", "Asia/Tokyo");
        openPlanner(16, 0);
        activity.findViewById(R.id.imageButton_search).performClick();
        idle();
        PopupWindow popup = latestPopup();
        ListView results = popup.getContentView().findViewById(R.id.meetingSearchListViewCities);
        // Before any text is typed, the popup lists 15 entries, each read as a map keyed by
        // airportName.
        assertEquals(15, results.getAdapter().getCount());
        assertEquals("Adelaide Airport", ((Map<?, ?>) results.getAdapter().getItem(0)).get("airportName"));
        SearchView search = popup.getContentView().findViewById(R.id.meetingInputSearch);
        // Typing filters the results: nothing matches "new york", and a single entry matches
        // "india".
        type(search, "new york");
        assertEquals(0, results.getAdapter().getCount());
        type(search, "india");
        assertEquals(1, results.getAdapter().getCount());
        // Tapping that row adds New Delhi at the selected 16:00, shows a toast and closes the
        // popup. The city is stored after Tokyo with order 1.
        tapRow(results, 0);
        assertEquals("City New Delhi added successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
        DateTime selected = new DateTime().withTime(16, 0, 0, 0);
        assertEquals(Arrays.asList(row("Tokyo", "Asia/Tokyo", selected), row("New Delhi", "Asia/Kolkata", selected)), shown());
        assertEquals(Arrays.asList("Tokyo,Japan,Asia/Tokyo,0", "New Delhi,India,Asia/Kolkata,1"), rows("MEETING_DATA"));

        activity.findViewById(R.id.imageButton_search).performClick();
        idle();
        popup = latestPopup();
        // Choosing Tokyo a second time is refused with a toast naming the city, and the table
        // still holds two rows. The popup stays open until Cancel closes it.
        type((SearchView) popup.getContentView().findViewById(R.id.meetingInputSearch), "japan");
        tapRow((ListView) popup.getContentView().findViewById(R.id.meetingSearchListViewCities), 0);
        assertEquals("This City Tokyo already exists in Meeting Records", ShadowToast.getTextOfLatestToast());
        assertEquals(2, rows("MEETING_DATA").size());
        click(popup, R.id.meeCancelButton);
        assertFalse(popup.isShowing());
    }

    @Test
    public void aCityAddedToAnEmptyPlannerShowsAtTheSelectedTime() {
        // Adding a city to an empty planner must also make the list visible. The city shows at the
        // 8:30 that was set, which needs no rounding.
        openPlanner(8, 30);
        activity.findViewById(R.id.imageButton_search).performClick();
        idle();
        PopupWindow popup = latestPopup();
        type((SearchView) popup.getContentView().findViewById(R.id.meetingInputSearch), "nepal");
        tapRow((ListView) popup.getContentView().findViewById(R.id.meetingSearchListViewCities), 0);
        assertEquals(Arrays.asList(row("Kathmandu", "Asia/Kathmandu", new DateTime().withTime(8, 30, 0, 0))), shown());
        assertEquals(View.VISIBLE, list().getVisibility());
    }

    @Test
    public void draggingSwapsOrderIdsAndSwipingRenumbersWithAnUndo() {
        planCities("Tokyo", "Japan", "Asia/Tokyo", "Mumbai", "India", "Asia/Kolkata", "Paris", "France", "Europe/Paris", "Cairo", "Egypt", "Africa/Cairo");
        MeetingPlannerFragment planner = openPlanner(12, 0);
        // Reading a column first lays the rows out, so the view holders below are not null.
        column(list(), R.id.meetingCityView);
        // Dragging row 0 onto row 1 swaps Tokyo and Mumbai and rewrites the stored orders, leaving
        // Paris and Cairo at 2 and 3.
        new touch.DragCallback(planner.meetingAdapter, activity).onMove(list(),
                list().findViewHolderForAdapterPosition(0), list().findViewHolderForAdapterPosition(1));
        assertEquals(Arrays.asList("Mumbai,India,Asia/Kolkata,0", "Tokyo,Japan,Asia/Tokyo,1", "Paris,France,Europe/Paris,2",
                "Cairo,Egypt,Africa/Cairo,3"), rows("MEETING_DATA"));
        // Rows bound again, as when they scroll back into view, keep the new order.
        list().getAdapter().notifyDataSetChanged();
        idle();
        assertEquals(Arrays.asList("Mumbai", "Tokyo", "Paris", "Cairo"), column(list(), R.id.meetingCityView));

        // Dismissing Tokyo at position 1 renumbers Paris and Cairo to 1 and 2. Undo then restores
        // Tokyo at 1 and the others at 2 and 3.
        planner.meetingAdapter.onItemDismiss(1);
        idle();
        assertEquals(Arrays.asList("Mumbai,India,Asia/Kolkata,0", "Paris,France,Europe/Paris,1", "Cairo,Egypt,Africa/Cairo,2"),
                rows("MEETING_DATA"));
        assertEquals(Arrays.asList("Mumbai", "Paris", "Cairo"), column(list(), R.id.meetingCityView));
        activity.findViewById(id.snackbar_action).performClick();
        idle();
        assertEquals(Arrays.asList("Mumbai,India,Asia/Kolkata,0", "Tokyo,Japan,Asia/Tokyo,1", "Paris,France,Europe/Paris,2",
                "Cairo,Egypt,Africa/Cairo,3"), rows("MEETING_DATA"));
        assertEquals(Arrays.asList("Mumbai", "Tokyo", "Paris", "Cairo"), column(list(), R.id.meetingCityView));

        // The last row is dismissed as well, leaving three rows. Undo must restore Cairo at the
        // end with order 3.
        planner.meetingAdapter.onItemDismiss(3);
        idle();
        assertEquals(3, rows("MEETING_DATA").size());
        activity.findViewById(id.snackbar_action).performClick();
        idle();
        assertEquals("Cairo,Egypt,Africa/Cairo,3", rows("MEETING_DATA").get(3));
    }

    @Test
    public void aCountryOrPlaceWithANewerNameIsRewrittenAndShownUnderIt() {
        // Names stored in older forms are rewritten when the planner opens. The country becomes
        // Côte D’Ivoire, and the zones become America/Argentina/Mendoza, Pacific/Pohnpei and
        // America/Fortaleza. Only the rows that need it change.
        planCities("Abidjan", "Cote d'Ivoire", "Africa/Abidjan", "Mendoza", "Argentina", "America/Mendoza",
                "Pohnpei", "Micronesia", "Pacific/Ponape", "Crato", "Brazil", "America/Noronha");
        openPlanner(12, 0);
        assertEquals(Arrays.asList("Abidjan,C\u00f4te D\u2019Ivoire,Africa/Abidjan,0", "Mendoza,Argentina,America/Argentina/Mendoza,1",
                "Pohnpei,Micronesia,Pacific/Pohnpei,2", "Crato,Brazil,America/Fortaleza,3"), rows("MEETING_DATA"));
        assertEquals(Arrays.asList("C\u00f4te D\u2019Ivoire", "Argentina", "Micronesia", "Brazil"), column(list(), R.id.meetingCountryView));
    }

    @Test
    public void timesAreRoundedUpToTheNextHalfHourAcrossTheDay() {
        planCities("London", "United Kingdom", "Europe/London");
        MeetingPlannerFragment planner = openPlanner(12, 0);
        DateTimeZone london = DateTimeZone.forID("Europe/London");
        // Each case is the input hour and minute followed by the expected hour and minute. Minutes
        // 0 and 30 stay as they are, minute 1 goes up to 30, and minute 31 goes up to the next
        // hour.
        int[][] cases = {{10, 0, 10, 0}, {10, 1, 10, 30}, {10, 30, 10, 30}, {10, 31, 11, 0}};
        for (int[] c : cases) {
            // buildMeetingsForTime is called directly, with the time given in London so that
            // London's record holds the same wall-clock time.
            MeetingRecord record = planner.meetingAdapter.buildMeetingsForTime(new DateTime(2026, 7, 1, c[0], c[1], london)).get(0);
            assertEquals(c[0] + ":" + c[1], c[2] + ":" + c[3], record.hour + ":" + record.minute);
        }
        // A quarter to midnight on the last day of the year rounds up past midnight, so the day,
        // month and year all roll over to January 1 of the next year.
        MeetingRecord nextYear = planner.meetingAdapter.buildMeetingsForTime(new DateTime(2026, 12, 31, 23, 45, london)).get(0);
        assertEquals("2027-1-1 0:0", nextYear.year + "-" + nextYear.month + "-" + nextYear.day + " " + nextYear.hour + ":" + nextYear.minute);

        // Through the screen, 23:50 rounds up to midnight, which takes the middle slot. The first
        // two slots are 23:00 and 23:30 of the evening before.
        MeetingPlannerFragment.currentDateTime = new DateTime().withTime(23, 50, 0, 0);
        openMenu(R.id.nav_home);
        openMenu(R.id.nav_meeting);
        assertEquals("23:0pm 23:30pm 0:0am 0:30am 1:0am", slots());
    }
}
