/*
 * Plans a meeting time across the time zones of saved cities. When the view is created it reads
 * MEETING_DATA rows and renames stored country names and city, country and zone triples through
 * two lookup maps. It writes those renames back to the table and gives MeetingListAdapter copies
 * of the rows converted to each zone. Five date cells, five half-hour time cells and a half-hour
 * picker write one static DateTime, currentDateTime, and then call meetingAdapter.refreshForTime.
 * A search popup lists places from an asset file, and a prompt popup can refill the meeting table
 * from the saved cities; onCreateView must run first, since the other methods use the views,
 * adapter, database and preferences it assigns.
 */
package com.sysadex.worldclock.ui.meetingscheduler;

import app.meeting.CityItemClickListener;
import app.meeting.CitySearchListener;
import app.meeting.DismissClickListener;
import app.meeting.MeetingViewModel;
import app.meeting.NoOpTimeSetListener;
import app.meeting.OrderComparator;
import app.meeting.AirportNameComparator;
import app.meeting2.MeetingListAdapter;
import app.model.AirportInfo;
import model.MeetingRecord;
import touch.DragCallback;
import touch.DragStarter;
import clock.ClockHelper;
import storage.ActivityHelper;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sysadex.worldclock.R;

import org.joda.time.DateTime;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Meeting Planner is used to effectively plan Meeting in different timezone
 * Has 5 TimeHeader view to plan meeting
 * Had used Recycler view to display the result
 */
public class MeetingPlannerFragment extends Fragment implements DragStarter {
    /**
     * Column names of the MEETING_DATA table. getMeetings reads all seven, updateMeetingRecord
     * writes only the first three, and the prompt popup's rebuild writes all seven; the _id column
     * is read by its literal name instead. ORDER_ID is also the column that updateMeetingRecord's
     * where clause matches on.
     */
    private static final String CITY_NAME = "city";
    private static final String COUNTRY_NAME = "country";
    private static final String TIME_ZONE = "timezone";
    private static final String OFFSETS = "offsets";
    private static final String MEETING_TIME = "time";
    private static final String MEETING_DATE = "date";
    private static final String ORDER_ID = "orderid";

    /**
     * Static, so one value is shared by every instance of this fragment and by the inner picker
     * dialog, and it keeps its value when the fragment's view is created again. It starts as the
     * moment the class is loaded. onCreateView moves it to a half hour, the date cells replace its
     * year, month and day, and the time cells and the picker replace its hour and minute. Each of
     * those changes is followed by meetingAdapter.refreshForTime.
     */
    public static DateTime currentDateTime = new DateTime();
    /**
     * Assigned in onCreateView from the host activity. Each method that uses it opens it, works
     * through database.db or its fetch methods, and then closes it.
     */
    public ActivityHelper database;
    public ConstraintLayout worldClockLayout;
    public DatePickerDialog datePickerDialog;
    /**
     * The five date cells run from two days before the chosen date (cell 1) to two days after it
     * (cell 5), with the chosen date in cell 3. updateDisplays writes the day, month-name and year
     * texts, and updateLargeTextStyles reads them back to set the date of currentDateTime.
     */
    public TextView dateView1;
    public TextView dateView2;
    public TextView dateView3;
    public TextView dateView4;
    public TextView dateView5;
    public TextView monthView1;
    public TextView monthView2;
    public TextView monthView3;
    public TextView monthView4;
    public TextView monthView5;
    public TextView yearView1;
    public TextView yearView2;
    public TextView yearView3;
    public TextView yearView4;
    public TextView yearView5;
    /**
     * Hour numbers of the five time cells, in 24-hour form without padding, for one hour before,
     * half an hour before, the chosen time, half an hour after and one hour after. Each of these
     * views holds only an hour; the minute of the same cell sits in the hourView field with the
     * same number.
     */
    public TextView homeZoneTimeView;
    public TextView plus30HomeTimeView;
    public TextView currentTimeView;
    public TextView plus30TimeView;
    public TextView plus60TimeView;

    /**
     * Minute texts of the five time cells, paired by number with the hour views above, followed by
     * each cell's am or pm text. updateTimeSlots writes all fifteen, and applyTimeSelection parses
     * a cell's hour and minute back into currentDateTime.
     */
    public TextView hourView1;
    public TextView hourView2;
    public TextView hourView3;
    public TextView hourView4;
    public TextView hourView5;
    public TextView amPmView1;
    public TextView amPmView2;
    public TextView amPmView3;
    public TextView amPmView4;
    public TextView amPmView5;
    public ImageView clockImage;
    public TextView emptyView;
    public AdView adView;
    public MeetingListAdapter meetingAdapter;
    public ItemTouchHelper itemTouchHelper;
    public RecyclerView meetingList;
    public SimpleAdapter searchAdapter;
    public ListView citySearchList;
    public SharedPreferences preferences;
    /**
     * meetingRows holds the records returned by getMeetings; updatedRows holds the copies
     * converted to each row's zone that feed the adapter. Both belong to the instance and outlive
     * a view, so onCreateView clears them before refilling, otherwise a second view creation on
     * the same fragment would list every row twice.
     */
    public ArrayList meetingRows = new ArrayList<>();
    public ArrayList updatedRows = new ArrayList<>();
    /**
     * Maps a stored country name to the name written in its place. hasCountryAlias puts every
     * entry on each call, so the map is only filled after getMeetings has checked a row.
     */
    public HashMap cityMap = new HashMap<>();
    /**
     * Key is "city,country,zone" as read from a row, and the value is the triple to store instead,
     * in the same comma form. hasZoneAlias fills the map and getMeetings splits the value on
     * commas, so a value needs exactly two commas.
     */
    public HashMap savedMeetings;
    public HashMap cityDetailMap;
    /**
     * Receives the year, month and day from the date picker's set callback. It is final, so every
     * pick writes into the same Calendar; no method in this class reads it back.
     */
    public final Calendar selectedCalendar;
    /**
     * Converts and formats currentDateTime for each row's zone in onCreateView. It is created in
     * the constructor, so it exists before any view work starts.
     */
    public ClockHelper clockHelper;

    static {
        new DateTime();
    }

    public ImageView imageView;

    /**
     * Assigns savedMeetings, selectedCalendar and clockHelper before any lifecycle call.
     * savedMeetings must be non-null before getMeetings calls hasZoneAlias; cityMap and the two
     * row lists are created in their declarations instead.
     */
    public MeetingPlannerFragment() {
        new HashMap<>();
        savedMeetings = new HashMap<>();
        new ArrayList<>();
        selectedCalendar = Calendar.getInstance();
        clockHelper = new ClockHelper();
    }


    /**
     * The order of steps below matters. database and preferences are assigned before getMeetings
     * and the prompt check use them. meetingAdapter is created before updateDisplays and
     * updateLargeTextStyles call refreshForTime on it, and all fifteen time views are bound before
     * updateTimeSlots writes to them. The inflated root is not attached to container here; it is
     * returned as the fragment's view.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MeetingViewModel meetingViewModel = new ViewModelProvider(this).get(MeetingViewModel.class);
        final View rootView = inflater.inflate(R.layout.fragment_meeting_scheduler, container, false);
        // A new helper is made on each view creation from getActivity(), which is non-null while
        // the fragment is attached, as it is during onCreateView.
        database = new ActivityHelper(getActivity());
        // Hides the soft keyboard if a view in the activity holds focus; if none does, nothing
        // happens.
        hideKeyboard(getActivity());
        // This private preference file holds the "meetingpopup" flag, which is read at the end of
        // this method and changed by saveMeetingPopupState.
        preferences = getActivity().
                getSharedPreferences("gvpref", Context.MODE_PRIVATE);

        // Found in this fragment's own layout and passed to the adapter as the screen's root
        // layout.
        worldClockLayout = (ConstraintLayout) rootView.findViewById(R.id.WorldClockMeeting);
        meetingList = (RecyclerView) rootView.findViewById(R.id.meetingListView);

        // The add and search buttons are looked up from getActivity() rather than from rootView. This
        // fragment hides the add button and shows the search button.
        ImageView addImage = (ImageView) getActivity().findViewById(R.id.imageButton_add);
        // The activity's add button is hidden here; nothing in this class makes it visible again.
        addImage.setVisibility(View.GONE);

        // Shown instead of the list when the adapter has no rows; see showListOrEmptyView.
        emptyView = (TextView) rootView.findViewById(R.id.meeting_empty_view);
        // The search button belongs to the activity, so every view creation of this fragment
        // replaces its click listener with a new one bound to this fragment.
        clockImage = (ImageView) getActivity().findViewById(R.id.imageButton_search);
        clockImage.setVisibility(View.VISIBLE);
        // Each tap builds a new popup and rereads the asset file, so nothing from an earlier tap
        // is reused.
        clockImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                LayoutInflater layoutInflater = MeetingPlannerFragment.this.getLayoutInflater();
                View popupView = layoutInflater.inflate(R.layout.layout_meeting_search_popup, null);
                final PopupWindow popupWindow;
                SearchView sv;

                // The popup wraps its content in both directions. setFocusable(true) just below
                // lets the popup take input focus, so the SearchView inside it can receive typing.
                popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                popupWindow.setElevation(5.0f);

                popupWindow.setFocusable(true);
                // Showing at the centre of the tapped button's root view, with zero offsets, puts
                // the popup in the middle of the activity window.
                View anchorView = v.getRootView();
                popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);

                citySearchList = (ListView)
                        popupView.findViewById(R.id.meetingSearchListViewCities);
                // setIconifiedByDefault(false) shows the search field already expanded instead of
                // as an icon that must be tapped first.
                sv = (SearchView) popupView.findViewById(R.id.meetingInputSearch);
                sv.setQueryHint("Search here");
                sv.setIconifiedByDefault(false);
                // Filled from the asset file and sorted, then handed to the SimpleAdapter as maps
                // and to CitySearchListener as AirportInfo objects.
                ArrayList<AirportInfo> cityList = new ArrayList<>();

                try {
                    // read asset file and create citylist from it
                    InputStream inputStream = MeetingPlannerFragment.this.getActivity().getBaseContext().getAssets().open("adhocMeetingDetails.txt");
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

                    String line;
                    // readLine returns null at the end of the file. An empty file therefore gives
                    // an empty list, and the popup opens with no rows.
                    while ((line = reader.readLine()) != null) {
                        AirportInfo airInfo;
                        airInfo = new AirportInfo();
                        // String.split drops trailing empty strings, so a line such as "A,B,C,"
                        // yields three fields. A line with fewer than four fields throws
                        // ArrayIndexOutOfBoundsException, which the IOException handler below does
                        // not catch.
                        String[] temp = line.split(",");
                        airInfo.airportName = temp[0];
                        airInfo.city = temp[1];
                        airInfo.country = temp[2];
                        airInfo.timeZone = temp[3];
                        cityList.add(airInfo);

                    }
                    reader.close();
                    inputStream.close();
                    //Sort the City List
                    if (cityList.size() > 0) {
                        Collections.sort(cityList, new AirportNameComparator());
                    }

                } catch (IOException e) {
                    // On a read error the popup still opens, listing whatever lines were read
                    // before it, possibly none.
                    e.printStackTrace();
                }
                // SimpleAdapter takes a list of maps. Each map's keys must equal the from-names
                // given to the adapter below, otherwise that column stays blank.
                ArrayList cityListVariable = new ArrayList();
                for (int i = 0; i < cityList.size(); i++) {
                    HashMap temp = new HashMap();
                    temp.put("airportName", cityList.get(i).airportName);
                    temp.put("city", cityList.get(i).city);
                    temp.put("country", cityList.get(i).country);
                    temp.put("timeZone", cityList.get(i).timeZone);
                    cityListVariable.add(temp);
                }
                // The four keys bind in order to the four TextView ids of
                // meeting_search_timezone_list; for example "city" fills meetingSearchCityView and
                // "timeZone" fills meetingSearchTimeZone.
                searchAdapter = new SimpleAdapter(popupView.getContext(), cityListVariable, R.layout.meeting_search_timezone_list,
                        new String[]{"airportName", "city", "country", "timeZone"},
                        new int[]{R.id.meetingSearchAirportView, R.id.meetingSearchCityView,
                                R.id.meetingSearchCountryView, R.id.meetingSearchTimeZone});


                // The ListView field is reassigned on every tap, so it always points at the list
                // in the newest popup.
                citySearchList.setAdapter(searchAdapter);

                // The item listener is given both this fragment and the popup window, so one click
                // can reach the screen and the popup.
                citySearchList.setOnItemClickListener(new CityItemClickListener(MeetingPlannerFragment.this, popupWindow));


                // The query listener is given the sorted AirportInfo list, not the maps bound to
                // the adapter, together with the popup view.
                sv.setOnQueryTextListener(new CitySearchListener(MeetingPlannerFragment.this, cityList, popupView));

                Button cancelButton = (Button) popupView.findViewById(R.id.meeCancelButton);
                // The cancel button's listener is built from the popup window alone, with no
                // reference to this fragment.
                cancelButton.setOnClickListener(new DismissClickListener(popupWindow));
            }
        });

        // Every view creation reloads all rows. The renames made by getMeetings are already
        // written back to the table when they arrive here.
        meetingRows.clear();
        meetingRows.addAll(getMeetings());

        // Cleared because the loop below appends a converted copy of every row to it.
        updatedRows.clear();

        // Round the shared meeting time to a half-hour boundary
        if (!((currentDateTime.getMinuteOfHour() == 0) || (currentDateTime.getMinuteOfHour() == 30))) {
            // Minutes 1 to 29 move up to :30 in the same hour, so 10:17 becomes 10:30. Only the
            // minute field is tested, so seconds and milliseconds carry over unchanged.
            if ((currentDateTime.getMinuteOfHour() > 0) && (currentDateTime.getMinuteOfHour() < 30)) {
                currentDateTime = currentDateTime.withMinuteOfHour(30);
            } else {
                // Minutes 31 to 59 move to :00 of the next hour: 10:45 becomes 10:00 and then
                // 11:00. The hour is added through the chronology on the millisecond value, so
                // 23:45 rolls over to 00:00 of the next day.
                DateTime dateWithChangedHour = currentDateTime.withMinuteOfHour(0);
                dateWithChangedHour = dateWithChangedHour.withMillis(dateWithChangedHour.getChronology().hours().add(dateWithChangedHour.getMillis(), 1));
                currentDateTime = dateWithChangedHour;
            }
        }

        // Builds one converted copy per stored row, in the same order as meetingRows. getMeetings
        // fills year, month, day, hour and minute with fixed numbers and leaves the am/pm text
        // empty. This loop replaces them with fields of clockHelper.toTimeZone(row zone,
        // currentDateTime) and with strings from formatTime and formatDate.
        for (int i = 0; i < meetingRows.size(); i++) {
            // One converted DateTime per row supplies all five integer fields below, so they
            // always describe the same instant.
            DateTime clockTimeFor_zone = clockHelper.toTimeZone(((MeetingRecord) meetingRows.get(i)).timezone, currentDateTime);
            {
                String country = ((MeetingRecord) meetingRows.get(i)).country;
                String city = ((MeetingRecord) meetingRows.get(i)).city;
                String timeZoneName = ((MeetingRecord) meetingRows.get(i)).timezone;
                // offsetFor is called with null and the row's zone. Its result fills the record's
                // offset slot, the fourth constructor argument, in place of the offsets column
                // read from the table.
                String timeZoneID = clockHelper.offsetFor(null, ((MeetingRecord) meetingRows.get(i)).timezone);
                // The row's _id travels through this variable into the record's id slot.
                long timeInMillis = ((MeetingRecord) meetingRows.get(i)).id;
                String hourMinuteFormat = clockHelper.formatTime("hh:mm", ((MeetingRecord) meetingRows.get(i)).timezone, currentDateTime);
                String aMPmMarker = clockHelper.formatTime("aa", ((MeetingRecord) meetingRows.get(i)).timezone, currentDateTime);
                String dateOfTimeZone = clockHelper.formatDate(((MeetingRecord) meetingRows.get(i)).timezone, currentDateTime);
                int year = clockTimeFor_zone.getYear();
                int month = clockTimeFor_zone.getMonthOfYear();
                int day = clockTimeFor_zone.getDayOfMonth();
                int hour = clockTimeFor_zone.getHourOfDay();
                int min = clockTimeFor_zone.getMinuteOfHour();
                // The order key from the row passes through unchanged. It is the key that
                // updateMeetingRecord matches on when it writes renames back.
                int cityKey = ((MeetingRecord) meetingRows.get(i)).orderId;
                // The argument order is country, city, zone, offset, id, hh:mm text, am/pm text,
                // date text, year, month, day, hour, minute and order key. getMeetings uses the
                // same order, so swapping the first two here would exchange city and country.
                MeetingRecord record = new MeetingRecord(country, city, timeZoneName, timeZoneID, timeInMillis, hourMinuteFormat, aMPmMarker, dateOfTimeZone, year, month, day, hour, min, cityKey);
                updatedRows.add(record);
            }

        }
        // toArray with a correctly sized array fills that array and returns it, so the adapter
        // gets a new array built from updatedRows at this moment.
        MeetingRecord[] dataSet = (MeetingRecord[]) updatedRows.toArray(new MeetingRecord[updatedRows.size()]);
        // The adapter receives this fragment, which implements DragStarter, together with the
        // database helper and the screen's root layout.
        meetingAdapter = new MeetingListAdapter(dataSet, this, database, worldClockLayout);
        // Must follow the adapter's creation, because it asks the adapter for its item count.
        showListOrEmptyView();

        // Tells RecyclerView that changes to the adapter's content do not change the
        // RecyclerView's own size.
        meetingList.setHasFixedSize(true);
        meetingList.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        meetingList.setAdapter(meetingAdapter);
        // ItemTouchHelper drives dragging through this callback. onStartDrag further down hands
        // drag requests to this same helper, so itemTouchHelper must be assigned here before any
        // drag can start.
        DragCallback callback =
                new DragCallback(meetingAdapter, rootView.getContext());
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(meetingList);

        // Today's date and time from the device clock, not the rounded currentDateTime. The date
        // row and the date picker both start from it, and it is final because the anonymous picker
        // class below captures it.
        final DateTime calendar = new DateTime();
        yearView1 = (TextView) rootView.findViewById(R.id.meeting_year1);
        monthView1 = (TextView) rootView.findViewById(R.id.meeting_month1);
        dateView1 = (TextView) rootView.findViewById(R.id.meeting_date1);
        // Tapping a date cell highlights it and moves currentDateTime to that cell's date while
        // keeping its time of day. Cell 1 can belong to another month or year: on 2 January it
        // shows 31 December with the previous year in yearView1, so tapping it also changes the
        // year.
        dateView1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                updateLargeTextStyles(MeetingPlannerFragment.this.dateView1, MeetingPlannerFragment.this.monthView1, MeetingPlannerFragment.this.yearView1);
            }
        });
        yearView2 = (TextView) rootView.findViewById(R.id.meeting_year2);
        monthView2 = (TextView) rootView.findViewById(R.id.meeting_month2);
        dateView2 = (TextView) rootView.findViewById(R.id.meeting_date2);
        dateView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                updateLargeTextStyles(MeetingPlannerFragment.this.dateView2, MeetingPlannerFragment.this.monthView2, MeetingPlannerFragment.this.yearView2);
            }
        });
        yearView3 = (TextView) rootView.findViewById(R.id.meeting_year3);
        monthView3 = (TextView) rootView.findViewById(R.id.meeting_month3);
        dateView3 = (TextView) rootView.findViewById(R.id.meeting_date3);
        // The middle cell is highlighted when the screen opens and again after each date change in
        // the picker.
        dateView3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                updateLargeTextStyles(MeetingPlannerFragment.this.dateView3, MeetingPlannerFragment.this.monthView3, MeetingPlannerFragment.this.yearView3);
            }
        });
        yearView4 = (TextView) rootView.findViewById(R.id.meeting_year4);
        monthView4 = (TextView) rootView.findViewById(R.id.meeting_month4);
        dateView4 = (TextView) rootView.findViewById(R.id.meeting_date4);
        dateView4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                updateLargeTextStyles(MeetingPlannerFragment.this.dateView4, MeetingPlannerFragment.this.monthView4, MeetingPlannerFragment.this.yearView4);
            }
        });
        yearView5 = (TextView) rootView.findViewById(R.id.meeting_year5);
        monthView5 = (TextView) rootView.findViewById(R.id.meeting_month5);
        dateView5 = (TextView) rootView.findViewById(R.id.meeting_date5);
        // Cell 5 can run into the next month or year: on 30 December it shows 1 January, and
        // yearView5 holds the following year.
        dateView5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                updateLargeTextStyles(MeetingPlannerFragment.this.dateView5, MeetingPlannerFragment.this.monthView5, MeetingPlannerFragment.this.yearView5);
            }
        });


        // Fills the five cells around today and moves currentDateTime to today's year, month and
        // day, keeping the rounded time of day; this refreshes the adapter once.
        updateDisplays(calendar);

        // Highlights the middle cell. Reading its texts back sets the same date again and
        // refreshes the adapter a second time.
        updateLargeTextStyles(dateView3, monthView3, yearView3);

        // Opens a DatePickerDialog set to today. Joda months run from 1 to 12 while the picker
        // expects 0 to 11, hence getMonthOfYear() - 1: March, month 3, is passed as 2.
        ImageButton buttonCalendarView = (ImageButton) rootView.findViewById(R.id.meetingCalendarView);
        buttonCalendarView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MeetingPlannerFragment.this.datePickerDialog = new DatePickerDialog(v.getContext(),
                        new DatePickerDialog.OnDateSetListener() {
                            // The date-set callback receives the month 0-based, which is also what
                            // Calendar.MONTH expects, so it is stored without conversion.
                            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                                MeetingPlannerFragment.this.selectedCalendar.set(Calendar.YEAR, year);
                                MeetingPlannerFragment.this.selectedCalendar.set(Calendar.MONTH, month);
                                MeetingPlannerFragment.this.selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            }
                        }, calendar.getYear(), calendar.getMonthOfYear() - 1, calendar.getDayOfMonth()) {
                    // Runs on each change inside the picker's own view, so the date row follows
                    // the spinner before any button is pressed. It sets the year, then the month
                    // (month + 1, because the picker is 0-based), then the day. Month before day
                    // matters: on 28 February, picking 31 March moves to 28 March and then to 31
                    // March, whereas setting day 31 first would throw.
                    public void onDateChanged(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        Calendar instance = Calendar.getInstance();
                        instance.setTimeInMillis(0);
                        instance.set(year, month, dayOfMonth, 0, 0, 0);
                        Date retrieveDateFromIndex = instance.getTime();
                        // calendar still holds the time of day at which the screen opened.
                        // updateDisplays takes only its year, month and day, so that time never
                        // reaches currentDateTime.
                        DateTime calendarDisplayDate = calendar.withYear(year);
                        MeetingPlannerFragment.this.updateDisplays(
                                calendarDisplayDate.withMillis(
                                        calendarDisplayDate.getChronology().monthOfYear().set(calendarDisplayDate.getMillis(), month + 1)).
                                        withDayOfMonth(dayOfMonth));
                        // updateDisplays has just put the picked date in the middle cell, so the
                        // middle cell is highlighted. Parsing its texts sets currentDateTime's
                        // date and refreshes the adapter again.
                        MeetingPlannerFragment.this.updateLargeTextStyles(MeetingPlannerFragment.this.dateView3, MeetingPlannerFragment.this.monthView3, MeetingPlannerFragment.this.yearView3);
                        DateFormat dateShort = DateFormat.getDateInstance(DateFormat.MEDIUM);
                        dateShort.format(retrieveDateFromIndex);
                    }
                };
                MeetingPlannerFragment.this.datePickerDialog.show();
                // Both buttons are given empty labels and listeners whose bodies are empty.
                MeetingPlannerFragment.this.datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "", new NegativeButtonNoOp());
                MeetingPlannerFragment.this.datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "", new PositiveButtonNoOp());
            }
        });
        // Slot 1 is one hour before the chosen time. Its hour comes from subtracting one hour and
        // its minute from minusMinutes(60), so at 10:30 it shows 9, 30 and am.
        this.homeZoneTimeView = (TextView) rootView.findViewById(R.id.meeting_time_1);
        this.hourView1 = (TextView) rootView.findViewById(R.id.meeting_Hour_1);
        this.amPmView1 = (TextView) rootView.findViewById(R.id.meeting_amOrPm_1);

        // Passing true makes applyTimeSelection parse the slot's hour and minute into
        // currentDateTime. Only hour and minute are taken, so slot 1 at 00:30, showing 23:30, sets
        // 23:30 of the same day.
        this.homeZoneTimeView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                applyTimeSelection(homeZoneTimeView, hourView1, amPmView1, true);
            }
        });

        // Slot 2 is half an hour before the chosen time: at 10:30 it shows 10, 0 and am; at 10:00
        // it shows 9, 30 and am.
        this.plus30HomeTimeView = (TextView) rootView.findViewById(R.id.meeting_time_2);
        this.hourView2 = (TextView) rootView.findViewById(R.id.meeting_Hour_2);
        this.amPmView2 = (TextView) rootView.findViewById(R.id.meeting_amOrPm_2);

        this.plus30HomeTimeView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                applyTimeSelection(plus30HomeTimeView, hourView2, amPmView2, true);
            }
        });

        // Slot 3 is the chosen time itself, and it is the slot the half-hour picker highlights
        // after a pick.
        this.currentTimeView = (TextView) rootView.findViewById(R.id.meeting_time_3);
        this.hourView3 = (TextView) rootView.findViewById(R.id.meeting_Hour_3);
        this.amPmView3 = (TextView) rootView.findViewById(R.id.meeting_amOrPm_3);

        this.currentTimeView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                applyTimeSelection(currentTimeView, hourView3, amPmView3, true);
            }
        });

        // Slot 4 is half an hour after the chosen time: at 11:30 it shows 12, 0 and pm, because
        // getAmPm switches at hour 12.
        this.plus30TimeView = (TextView) rootView.findViewById(R.id.meeting_time_4);
        this.hourView4 = (TextView) rootView.findViewById(R.id.meeting_Hour_4);
        this.amPmView4 = (TextView) rootView.findViewById(R.id.meeting_amOrPm_4);

        this.plus30TimeView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                applyTimeSelection(plus30TimeView, hourView4, amPmView4, true);
            }
        });

        // Slot 5 is one hour after the chosen time: at 23:30 it shows 0, 30 and am, because
        // plusMinutes rolls past midnight. Tapping it then sets 00:30 of the current day.
        this.plus60TimeView = (TextView) rootView.findViewById(R.id.meeting_time_5);
        this.hourView5 = (TextView) rootView.findViewById(R.id.meeting_Hour_5);
        this.amPmView5 = (TextView) rootView.findViewById(R.id.meeting_amOrPm_5);

        this.plus60TimeView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                applyTimeSelection(plus60TimeView, hourView5, amPmView5, true);
            }
        });
        // Runs after all fifteen time views are bound and after the rounding above. The date steps
        // in between change only year, month and day, so every slot starts on a :00 or :30 value.
        updateTimeSlots();

        // Opens the half-hour picker set near the device's current time. Minutes other than 0 and
        // 30 shift by half an hour, and the dialog divides the minute by 30, which rounds up to
        // the next half hour. 10:17 becomes 10:47, index 1, shown as 10:30; 10:45 becomes 11:15,
        // index 0, shown as 11:00.
        ImageButton meetingTimerView2 = (ImageButton) rootView.findViewById(R.id.meetingTimerView2);
        meetingTimerView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Calendar mcurrentTime = Calendar.getInstance();
                // Hour of day from 0 to 23 and minute from the device Calendar in the default
                // zone, not from currentDateTime.
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);

                if (!(((minute == 30) || (minute == 0)))) {
                    if (minute > 30) {
                        // Hour 23 wraps to 0 because the picker takes an hour of day from 0 to 23,
                        // so 23:50 becomes 0:20 and shows as 0:00. No date is involved here.
                        hour = mcurrentTime.get(Calendar.HOUR_OF_DAY) == 23 ? 0 : mcurrentTime.get(Calendar.HOUR_OF_DAY) + 1;
                        minute = minute - 30;
                    } else {
                        minute = minute + 30;
                    }

                }

                // An inner-class instance needs its outer fragment, hence
                // MeetingPlannerFragment.this.new. The listener passed in is a
                // NoOpTimeSetListener; the dialog's own onClick updates currentDateTime and the
                // slots.
                MeetingPlannerFragment.this.new HalfHourTimePickerDialog(v.getContext(),
                        new NoOpTimeSetListener(), hour, minute).show();
            }
        });

        // On first run the key is absent, so "enabled" is stored and the popup is shown. On later
        // runs the popup shows only while the stored text equals "enabled", ignoring case. Any
        // other stored text, such as the "disabled" written by saveMeetingPopupState, suppresses
        // it.
        SharedPreferences.Editor editor = preferences.edit();

        // Checking contains first means getString never has to fall back to its null default on
        // this path.
        if (preferences.contains("meetingpopup")) {
            String popup = preferences.getString("meetingpopup", null);
            if (popup.equalsIgnoreCase("enabled")) {
                showMeetingPopup(rootView);
            }
        } else {
            editor.putString("meetingpopup", "enabled");
            // commit writes synchronously, so the key exists before the popup's buttons run
            // saveMeetingPopupState, which changes the flag only when the key is present.
            editor.commit();
            showMeetingPopup(rootView);
        }
        // Display AdMob Banner Ad
        adView = (AdView) rootView.findViewById(R.id.adViewMeeting);
        // A request with nothing set on its builder is built and loaded into the banner on every
        // view creation.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);

        return rootView;
    }



    // Display Empty Text if list is empty
    public final void showListOrEmptyView() {
        // An empty adapter hides the list while keeping its space (INVISIBLE) and shows the empty
        // text. Otherwise the list shows and the empty text leaves the layout (GONE). Run this
        // again whenever the adapter's item count may have changed, as the popup rebuild does.
        if (meetingAdapter.getItemCount() == 0) {
            meetingList.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            meetingList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Rewrites city, country and zone of every MEETING_DATA row whose orderid equals orderId;
     * offsets, time, date and orderid stay as they were. The key is compared as quoted text, for
     * example orderid='7'. No matching row leaves the table unchanged, and several matching rows
     * are all rewritten. The helper is opened and closed around this single update.
     */
    public final void updateMeetingRecord(String city, String country, String timezone, int orderId) {
        database.open();
        ContentValues values = new ContentValues();
        values.put(CITY_NAME, city);
        values.put(COUNTRY_NAME, country);
        values.put(TIME_ZONE, timezone);
        database.db.update("MEETING_DATA", values, "orderid='" + orderId + "'", null);
        database.close();
    }

    /**
     * Returns every stored meeting, renamed where the lookup tables match, sorted with
     * SortComparator. Each row is checked first for a stored country name and then for a stored
     * city, country and zone triple. A match rewrites the row in the table and replaces the
     * record; when both match, the triple's record is the one kept. An empty table gives an empty
     * list.
     */
    public final List<MeetingRecord> getMeetings() {

        List<MeetingRecord> records = new ArrayList<>();

        String mCity;
        String mCountry;
        String mOffsets;
        String mTimeZone;
        String mDate;
        String mTime;
        int mOrder;
        long id;

        System.out.println("--------------------------------------------------");

        database.open();
        // The loop below reads the current row before it moves, so fetchAll must leave the cursor
        // on its first row whenever the cursor has rows.
        Cursor cursor = database.fetchAll();

        MeetingRecord meetRec = null;
        String key;
        System.out.println("Meeting Records display");

        try {

            // A count of zero skips the loop entirely, and the empty list is then sorted and
            // returned.
            if (cursor.getCount() > 0) {
                do {
                    // getColumnIndexOrThrow throws IllegalArgumentException for a missing column.
                    // The catch below ends reading at that row, and the records gathered so far
                    // are kept.
                    id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    mCity = cursor.getString(cursor.getColumnIndexOrThrow(CITY_NAME));
                    mCountry = cursor.getString(cursor.getColumnIndexOrThrow(COUNTRY_NAME));
                    mTimeZone = cursor.getString(cursor.getColumnIndexOrThrow(TIME_ZONE));
                    mOffsets = cursor.getString(cursor.getColumnIndexOrThrow(OFFSETS));
                    mTime = cursor.getString(cursor.getColumnIndexOrThrow(MEETING_TIME));
                    mDate = cursor.getString(cursor.getColumnIndexOrThrow(MEETING_DATE));
                    int index = cursor.getColumnIndexOrThrow(ORDER_ID);
                    mOrder = cursor.getInt(index);

                    // Year, month, day, hour and minute get fixed numbers and the am/pm text is
                    // empty. onCreateView builds new records with values taken from
                    // currentDateTime.
                    meetRec = new MeetingRecord(mCountry, mCity, mTimeZone,
                            mOffsets, id, mTime, "",mDate, 2020,
                            1, 1, 1, 1, mOrder);


                    // hasCountryAlias also fills cityMap, so the get on the next line depends on
                    // this call coming first.
                    if ( hasCountryAlias(mCountry)) {
                        String name = (String) cityMap.get(mCountry);

                        // Writes the replacement country to the row, so the next load reads it
                        // directly and this branch no longer matches.
                        updateMeetingRecord(mCity,name, mTimeZone,mOrder);

                        meetRec = new MeetingRecord(name, mCity, mTimeZone,
                                mOffsets, id, mTime, "",mDate, 2020,
                                1, 1, 1, 1, mOrder);
                    }


                    // The key uses mCountry as read from the row, not the name just replaced
                    // above. A row renamed on this pass is therefore looked up under its stored
                    // country, and the new name is what the next call reads. Example: "Goma,Congo
                    // (Kinshasa),Africa/Kinshasa" gets its country renamed now, and the Goma entry
                    // keyed on "Democratic Republic of the Congo" matches on the following load.
                    key = mCity + "," + mCountry + "," + mTimeZone;
                    // hasZoneAlias fills savedMeetings, so it must run before the get on the next
                    // line.
                    if ( hasZoneAlias(key)) {
                        String name = (String) savedMeetings.get(key);

                        // stored as "city,country,timezone"
                        String[] result = name.split(",");

                        // The update is keyed on the row's order key, so it also changes the city
                        // name when the table's value carries a different one.
                        updateMeetingRecord( result[0], result[1], result[2],mOrder);

                        // The replacement record takes its country from part 1, its city from part
                        // 0 and its zone from part 2 of the split value. It replaces any record
                        // built by the country step above.
                        meetRec = new MeetingRecord(result[1], result[0], result[2],
                                mOffsets, id, mTime, "",mDate, 2020,
                                1, 1, 1, 1, mOrder);
                    }


                    // Exactly one record is added per row, whichever step built it last.
                    records.add(meetRec);

                    // moveToNext returns false once it passes the last row, which ends the loop.
                    if (!cursor.moveToNext()) {
                        break;
                    }
                } while (true);
            }

        } catch (Exception e) {
            // An error on any row stops reading. The rows gathered so far are still sorted and
            // returned, and the cursor is still closed below because the catch does not return.
            e.printStackTrace();
        }

        // Sorting happens after all renames, so the order sees the names that are stored now.
        Collections.sort(records, new SortComparator());


        System.out.println("--------------------------------------------------");

        cursor.close();
        database.close();

        return records;
    }



    /**
     * Each of the three texts must parse or be accepted by set, or this throws before the adapter
     * is updated.
     */
    public final void updateLargeTextStyles(TextView dateView, TextView monthView, TextView yearView) {

        // Every call resets all five date cells to the plain look (20sp day, 12sp month, black)
        // before marking the chosen one, so only the cell passed in stays highlighted. The year
        // texts are never restyled.
        dateView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        dateView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        dateView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        dateView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        dateView5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        monthView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        monthView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        monthView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        monthView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        monthView5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        dateView1.setTextColor(Color.BLACK);
        dateView2.setTextColor(Color.BLACK);
        dateView3.setTextColor(Color.BLACK);
        dateView4.setTextColor(Color.BLACK);
        dateView5.setTextColor(Color.BLACK);

        monthView1.setTextColor(Color.BLACK);
        monthView2.setTextColor(Color.BLACK);
        monthView3.setTextColor(Color.BLACK);
        monthView4.setTextColor(Color.BLACK);
        monthView5.setTextColor(Color.BLACK);


        dateView.setTextColor(Color.RED);
        monthView.setTextColor(Color.RED);


        // Sets the year, then the month, then the day, each on a copy of currentDateTime, so the
        // hour and minute are kept. From 31 January 10:30, a tap on "1, March" gives 31 March and
        // then 1 March 10:30. From 31 January, a tap on "29, February" in a leap year clamps to 29
        // February when the month is set, then sets day 29.
        int year = Integer.parseInt(yearView.getText().toString());

        DateTime clDate = currentDateTime;

        clDate = clDate.withYear(year);

        DateTime.Property dateTimeCalculator =  clDate.monthOfYear();
        String monthText = monthView.getText().toString();
        DateTime baseTime = dateTimeCalculator.getDateTime();
        // The month text is parsed by the month field with a null locale, which Joda treats as the
        // default locale. updateDisplays writes the text with getAsText(null), the same locale, so
        // the names match.
        long monthMillis = dateTimeCalculator.getField().set( baseTime.getMillis(),monthText,null);
        clDate = baseTime.withMillis(monthMillis);
        // The day text holds a plain number such as "7", so parseInt reads it directly.
        // withDayOfMonth then needs that day to exist in the month just set.
        int days = Integer.parseInt(dateView.getText().toString());
        clDate = clDate.withDayOfMonth(days);

        currentDateTime = clDate;

        // The adapter redraws for the new date before the chosen cell is enlarged.
        meetingAdapter.refreshForTime(clDate);

        // The chosen cell ends larger than the others: 21sp for the day and 15sp for the month,
        // against 20sp and 12sp.
        dateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
        monthView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    }

    /**
     * Each cell is computed from clDate on its own, so month and year can differ across the row. A
     * clDate of 31 December fills 29 and 30 December, 31 December, then 1 and 2 January with the
     * next year in cells 4 and 5.
     */
    public final void updateDisplays(DateTime clDate) {

        dateView1.setText("" + clDate.minusDays(2).getDayOfMonth());
        dateView2.setText("" + clDate.minusDays(1).getDayOfMonth());
        dateView3.setText("" + clDate.getDayOfMonth());
        dateView4.setText("" + clDate.plusDays(1).getDayOfMonth());
        dateView5.setText("" + clDate.plusDays(2).getDayOfMonth());

        // Month names come from getAsText(null), that is, from the default locale;
        // updateLargeTextStyles parses them back with the same locale.
        monthView1.setText("" + clDate.minusDays(2).monthOfYear().getAsText(null));
        monthView2.setText("" + clDate.minusDays(1).monthOfYear().getAsText(null));
        monthView3.setText("" + clDate.monthOfYear().getAsText(null));
        monthView4.setText("" + clDate.plusDays(1).monthOfYear().getAsText(null));
        monthView5.setText("" + clDate.plusDays(2).monthOfYear().getAsText(null));

        yearView1.setText("" + clDate.minusDays(2).getYear());
        yearView2.setText("" + clDate.minusDays(1).getYear());
        yearView3.setText("" + clDate.getYear());
        yearView4.setText("" + clDate.plusDays(1).getYear());
        yearView5.setText("" + clDate.plusDays(2).getYear());


        // Copies clDate's year, month and day onto currentDateTime and keeps its time of day. The
        // month is set through the chronology before the day, as in updateLargeTextStyles, so a
        // day missing from the previous month is only set after the month has changed. This method
        // does not change which cell is highlighted.
        DateTime clTime = currentDateTime;

        clTime = clTime.withYear(clDate.getYear());
        DateTime month = clTime.withMillis(clTime.getChronology().monthOfYear().set(clTime.getMillis(), clDate.getMonthOfYear()));
        clTime = month.withDayOfMonth(clDate.getDayOfMonth());

        currentDateTime = clTime;

        // Refreshes the list for the moved date, after currentDateTime has been updated.
        meetingAdapter.refreshForTime(clTime);
    }

    /**
     * Hours 0 to 11 give "am" and hours 12 to 23 give "pm": 00:30 is am and 12:00 is pm. The
     * result is lower case.
     */
    public final String getAmPm(DateTime clDate) {
        if (clDate.getHourOfDay() < 12) {
            return "am";
        }

        return  "pm";
    }




    /**
     * Fills the five time slots with the hours, minutes and am/pm of the selected time and the
     * half hours around it. A slot must hold its numbers before it is tapped, so this runs when the
     * screen opens and after every pick.
     */
    public final void updateTimeSlots() {
        // Each hour text is the 24-hour value of its offset time, without padding. At 10:30 the
        // five hour texts are 9, 10, 10, 11, 11 and the minute texts are 30, 0, 30, 0, 30. Slot 1
        // subtracts one hour through the chronology, which reaches the same instant as the
        // minusMinutes(60) used for its minute.
        homeZoneTimeView.setText("" + currentDateTime.withMillis(currentDateTime.getChronology().hours().subtract(currentDateTime.getMillis(), 1)).getHourOfDay());
        plus30HomeTimeView.setText("" + currentDateTime.minusMinutes(30).getHourOfDay());
        currentTimeView.setText("" + currentDateTime.getHourOfDay());
        plus30TimeView.setText("" + currentDateTime.plusMinutes(30)
                .getHourOfDay());
        plus60TimeView.setText("" + currentDateTime.plusMinutes(60).getHourOfDay());

        // Minute texts come from the same offset times as the hours, so each pair of views
        // describes one time. Near midnight the hour wraps while the date row stays as it is: at
        // 00:30, slot 1 shows 23 and 30.
        hourView1.setText(getMinuteText(currentDateTime.minusMinutes(60)));
        hourView2.setText(getMinuteText(currentDateTime.minusMinutes(30)));
        hourView3.setText(getMinuteText(currentDateTime));
        hourView4.setText(getMinuteText(currentDateTime.plusMinutes(30)));
        hourView5.setText(getMinuteText(currentDateTime.plusMinutes(60)));
        // Each am/pm text follows its own slot's offset time, so one row can mix both. At 11:30,
        // slots 1 to 3 show am while slots 4 and 5 show pm.
        amPmView1.setText(getAmPm(currentDateTime.minusMinutes(60)));
        amPmView2.setText(getAmPm(currentDateTime.minusMinutes(30)));
        amPmView3.setText(getAmPm(currentDateTime));
        amPmView4.setText(getAmPm(currentDateTime.plusMinutes(30)));
        amPmView5.setText(getAmPm(currentDateTime.plusMinutes(60)));
    }

    /**
     * Returns the minute without padding, so :00 appears as "0" and :05 as "5". applyTimeSelection
     * reads this text back with parseInt.
     */
    public final String getMinuteText(DateTime clDate) {
        return "" + clDate.getMinuteOfHour();
    }

    /**
     * hour is a slot's hour view, minute is the matching hourView and ampm is its am/pm view. The
     * method resets all fifteen views to the plain look, marks the three passed in red, writes the
     * slot's time into currentDateTime if converFlag is set, refreshes the adapter and then
     * resizes the chosen slot. In the plain look minute texts are 20sp and hour and am/pm texts
     * are 12sp; the chosen slot swaps that, with a 20sp hour and a 12sp minute.
     */
    public final void applyTimeSelection(TextView hour, TextView minute, TextView ampm, boolean converFlag) {

        hourView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        hourView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        hourView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        hourView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        hourView5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        plus30HomeTimeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        currentTimeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        plus30TimeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        plus60TimeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        homeZoneTimeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        amPmView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        amPmView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        amPmView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        amPmView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        amPmView5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        hourView1.setTextColor(Color.BLACK);
        hourView2.setTextColor(Color.BLACK);
        hourView3.setTextColor(Color.BLACK);
        hourView4.setTextColor(Color.BLACK);
        hourView5.setTextColor(Color.BLACK);

        plus30HomeTimeView.setTextColor(Color.BLACK);
        currentTimeView.setTextColor(Color.BLACK);
        plus30TimeView.setTextColor(Color.BLACK);
        plus60TimeView.setTextColor(Color.BLACK);
        homeZoneTimeView.setTextColor(Color.BLACK);

        amPmView1.setTextColor(Color.BLACK);
        amPmView2.setTextColor(Color.BLACK);
        amPmView3.setTextColor(Color.BLACK);
        amPmView4.setTextColor(Color.BLACK);
        amPmView5.setTextColor(Color.BLACK);


        // Colour is applied before any parsing, so the three views passed in are red even when
        // converFlag is false.
        hour.setTextColor(Color.RED);
        minute.setTextColor(Color.RED);
        ampm.setTextColor(Color.RED);

        if (converFlag) {
            // the am/pm choice is read but not applied
            ampm.getText().toString().equalsIgnoreCase("am");

            // The hour text runs from 0 to 23 and the minute text is 0 or 30 when currentDateTime
            // sits on a half hour, so both go straight to withHourOfDay and withMinuteOfHour. The
            // date, seconds and milliseconds of currentDateTime are kept. Tapping slot 4 at 10:30
            // reads 11 and 0 and sets 11:00.
            int hours = Integer.parseInt(hour.getText().toString());
            int mins = Integer.parseInt(minute.getText().toString());

            currentDateTime = currentDateTime.withHourOfDay(hours).withMinuteOfHour(mins);
        }


        // Runs whether or not the time changed, so the picker dialog, which passes false, still
        // gets a redraw here.
        meetingAdapter.refreshForTime(currentDateTime);


        hour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        minute.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        ampm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    }



    /**
     * Static, and it needs a non-null activity. Only the view that currently has focus supplies
     * the window token; with no focused view the keyboard is left as it is. HIDE_NOT_ALWAYS hides
     * a keyboard unless it was shown with SHOW_FORCED.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Part of DragStarter; the adapter is constructed with this fragment. It hands the row's
     * holder to the ItemTouchHelper built in onCreateView, which starts a drag of that row, so
     * itemTouchHelper must already be assigned.
     */
    @Override
    public final void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }


    /**
     * v must be the popup's root view, where the checkbox lives. Only a checked box changes
     * anything, and the only change is from "enabled" to "disabled", written with apply, which
     * saves in the background. An unchecked box, a missing key or a flag that is already disabled
     * leaves the preference as it is, and no method here sets it back to enabled.
     */
    public final void saveMeetingPopupState(View v) {

        CheckBox checkBox = (CheckBox)v.findViewById(R.id.meetingCheckBox);

        if ( checkBox.isChecked() ) {
            SharedPreferences.Editor editor = preferences.edit();

            // The contains check means nothing is written when the key is absent; onCreateView
            // stores the key before it shows this popup.
            if ( preferences.contains("meetingpopup") ) {
                String data = preferences.getString("meetingpopup", null);
                if (data.equalsIgnoreCase("enabled")) {
                    editor.putString("meetingpopup", "disabled");
                    editor.apply();
                }

            }
        }
    }

    /**
     * Shows the meeting prompt over the given view. Both buttons save the checkbox state and close
     * the popup. The yes button first empties MEETING_DATA, refills it from the stored cities in
     * OrderComparator order and then redraws the list.
     */
    public final void showMeetingPopup(View v) {

        // Inflated with no parent, since the PopupWindow created next holds the view.
        View popupView = getLayoutInflater().inflate(R.layout.layout_meeting_popup, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Elevation for Popup window
        popupWindow.setElevation(5.0f);

        // setFocusable(true) lets the popup take input focus, so its checkbox and buttons receive
        // the user's taps.
        popupWindow.setFocusable(true);

        // With Gravity.CENTER, PopupWindow treats the x and y given to showAtLocation as offsets
        // from the centre. The popup is therefore moved from the centre by the anchor's screen
        // position plus the anchor's height on each axis.
        int[] location = new int[2];
        // Get the x, y location of the anchor view
        v.getLocationOnScreen(location);

        // Show the popup offset from the anchor view's location
        popupWindow.showAtLocation(v, Gravity.CENTER,
                location[0] + v.getHeight(), location[1] + v.getHeight());

        // The dismiss button saves the checkbox state and closes the popup without touching the
        // table.
        Button btnDismiss = (Button) popupView.findViewById(R.id.meeCancelButton);
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v2) {
                // v2 is the dismiss button. Its root view is the popup's view tree, where
                // saveMeetingPopupState finds the checkbox; it runs before dismiss.
                saveMeetingPopupState(v2.getRootView());
                popupWindow.dismiss();
            }
        });


        Button btnYes = (Button) popupView.findViewById(R.id.meeYesButton);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                // Resets the shared time to the device's current time; this path does not round it
                // to a half hour.
                currentDateTime = new DateTime();


                database.open();
                // A null where clause deletes every row of MEETING_DATA.
                database.db.delete("MEETING_DATA", null, null);
                database.close();


                // rebuild the meeting table from the saved cities
                List<MeetingRecord> meetingList = new ArrayList<>();
                // Inside this method the local meetingList list hides the RecyclerView field with
                // the same name. showListOrEmptyView, called further down, still uses the field.
                database.open();
                // As in getMeetings, the loop reads the current row before it moves, so the cursor
                // from getAllCities must already stand on its first row when it has rows.
                Cursor cursor = database.getAllCities();
                try {
                    if (cursor.getCount() > 0) {
                        do {
                            long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                            String mCity = cursor.getString(cursor.getColumnIndexOrThrow(CITY_NAME));
                            String mCountry = cursor.getString(cursor.getColumnIndexOrThrow(COUNTRY_NAME));
                            String mTimeZone = cursor.getString(cursor.getColumnIndexOrThrow(TIME_ZONE));
                            int mOrder = cursor.getInt(cursor.getColumnIndexOrThrow(ORDER_ID));
                            // Offset, time and date are stored empty and the time fields take
                            // fixed numbers. Only city, country, zone and order key come from the
                            // cities table.
                            meetingList.add(new MeetingRecord(mCountry, mCity, mTimeZone,
                                    "", id, "", "", "", 2020,
                                    1, 1, 1, 1, mOrder));
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                    // An error on one city stops reading. The cities gathered so far are still
                    // sorted and inserted.
                    e.printStackTrace();
                }
                cursor.close();

                // Sorting before insertion means the rows are inserted in OrderComparator's order.
                Collections.sort(meetingList, new OrderComparator());


                database.open();

                for (MeetingRecord element:meetingList) {
                    // Each city gets a new ContentValues, so no column value carries over from the
                    // previous city.
                    ContentValues values = new ContentValues();
                    values.put(CITY_NAME, element.city);
                    values.put(COUNTRY_NAME, element.country);
                    values.put(TIME_ZONE, element.timezone);
                    values.put(OFFSETS, element.offset);
                    values.put(MEETING_TIME, element.time);
                    values.put(MEETING_DATE, element.date);
                    int orderId = element.orderId;
                    // A city whose order key is -1 receives a key from database.nextOrderId(). Any
                    // other key is kept as it is, so two cities with the same key produce two rows
                    // with that key.
                    if (orderId == -1) {
                        orderId = database.nextOrderId();
                    }
                    values.put(ORDER_ID, Integer.valueOf(orderId));
                    // SQLiteDatabase.insert returns -1 on error and the new row id otherwise. A
                    // failed insert is only printed, and the loop continues with the next city.
                    if (database.db.insert("MEETING_DATA", null, values) == -1L) {
                        System.out.println("bad Result");
                    } else {
                        System.out.println("Good Result");
                    }

                }
                database.close();


                database.close();


                // The list is redrawn for the new time and the empty view is updated. The checkbox
                // state is then saved before the popup closes.
                meetingAdapter.refreshForTime(currentDateTime);
                showListOrEmptyView();

                saveMeetingPopupState(v.getRootView());
                popupWindow.dismiss();

            }
        });

    }

    // Fills the map of outdated "place,country,zone" keys to their corrected entries
    // and reports whether the given key is one of them.
    public final boolean hasZoneAlias(String key){

        //Argentina
        savedMeetings.put("25 de Mayo,Argentina,America/Argentina/Buenos_Aires",
            "25 de Mayo,Argentina,America/Argentina/Salta");
        // Every call puts all entries again; put on an existing key replaces its value with the
        // same text, so the map ends with identical content each time. Argentine places stored
        // under America/Argentina/Buenos_Aires, or under a short America/<name> id, map to an
        // America/Argentina/<province> zone with city and country unchanged.
        savedMeetings.put("28 de Noviembre,Argentina,America/Argentina/Buenos_Aires",
            "28 de Noviembre,Argentina,America/Argentina/Rio_Gallegos");
        savedMeetings.put("Abra Pampa,Argentina,America/Argentina/Buenos_Aires",
            "Abra Pampa,Argentina,America/Argentina/Jujuy");
        savedMeetings.put("Alta Gracia,Argentina,America/Argentina/Buenos_Aires",
            "Alta Gracia,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Alto Rio Sanguer,Argentina,America/Argentina/Buenos_Aires",
            "Alto Rio Sanguer,Argentina,America/Argentina/Catamarca");
        savedMeetings.put("Añatuya,Argentina,America/Argentina/Buenos_Aires",
            "Añatuya,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Belen,Argentina,America/Argentina/Buenos_Aires",
            "Belen,Argentina,America/Argentina/Catamarca");
        savedMeetings.put("Bell Ville,Argentina,America/Argentina/Buenos_Aires",
            "Bell Ville,Argentina,America/Argentina/Cordoba");
        // Buenos Aires keeps its city and country; only the short zone id is replaced by the
        // longer one.
        savedMeetings.put("Buenos Aires,Argentina,America/Buenos_Aires",
            "Buenos Aires,Argentina,America/Argentina/Buenos_Aires");
        savedMeetings.put("Cafayate,Argentina,America/Argentina/Buenos_Aires",
            "Cafayate,Argentina,America/Argentina/Salta");
        savedMeetings.put("Catamarca,Argentina,America/Argentina/Buenos_Aires",
            "Catamarca,Argentina,America/Argentina/Catamarca");
        // A second key for Catamarca. Keys match exactly, so each zone a place may have been
        // stored under needs its own entry.
        savedMeetings.put("Catamarca,Argentina,America/Catamarca",
            "Catamarca,Argentina,America/Argentina/Catamarca");
        savedMeetings.put("Cerrillos,Argentina,America/Argentina/Buenos_Aires",
            "Cerrillos,Argentina,America/Argentina/Salta");
        savedMeetings.put("Chamical,Argentina,America/Argentina/Buenos_Aires",
            "Chamical,Argentina,America/Argentina/La_Rioja");
        savedMeetings.put("Charata,Argentina,America/Argentina/Buenos_Aires",
            "Charata,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Chepes,Argentina,America/Argentina/Buenos_Aires",
            "Chepes,Argentina,America/Argentina/La_Rioja");
        savedMeetings.put("Chilecito,Argentina,America/Argentina/Buenos_Aires",
            "Chilecito,Argentina,America/Argentina/La_Rioja");
        savedMeetings.put("Choele Choel,Argentina,America/Argentina/Buenos_Aires",
            "Choele Choel,Argentina,America/Argentina/Salta");
        savedMeetings.put("Chos Malal,Argentina,America/Argentina/Buenos_Aires",
            "Chos Malal,Argentina,America/Argentina/Salta");
        savedMeetings.put("Chumbicha,Argentina,America/Argentina/Buenos_Aires",
            "Chumbicha,Argentina,America/Argentina/Catamarca");
        savedMeetings.put("Comallo,Argentina,America/Argentina/Buenos_Aires",
            "Comallo,Argentina,America/Argentina/Salta");
        savedMeetings.put("Comandante Fontana,Argentina,America/Argentina/Buenos_Aires",
            "Comandante Fontana,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Comodoro Rivadavia,Argentina,America/Argentina/Buenos_Aires",
            "Comodoro Rivadavia,Argentina,America/Argentina/Catamarca");
        savedMeetings.put("Comodoro Rivadavia,Argentina,America/Catamarca",
            "Comodoro Rivadavia,Argentina,America/Argentina/Catamarca");
        savedMeetings.put("Comondante Luis Piedrabuena,Argentina,America/Argentina/Buenos_Aires",
            "Comondante Luis Piedrabuena,Argentina,America/Argentina/Rio_Gallegos");
        savedMeetings.put("Concepción del Uruguay,Argentina,America/Argentina/Buenos_Aires",
            "Concepción del Uruguay,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Concordia,Argentina,America/Argentina/Buenos_Aires",
            "Concordia,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Concordia,Argentina,America/Cordoba",
            "Concordia,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Córdoba,Argentina,America/Argentina/Buenos_Aires",
            "Córdoba,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Corrientes,Argentina,America/Argentina/Buenos_Aires",
            "Corrientes,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Corrientes,Argentina,America/Cordoba",
            "Corrientes,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Cutral Có,Argentina,America/Argentina/Buenos_Aires",
            "Cutral Có,Argentina,America/Argentina/Salta");
        savedMeetings.put("El Calafate,Argentina,America/Argentina/Buenos_Aires",
            "El Calafate,Argentina,America/Argentina/Rio_Gallegos");
        savedMeetings.put("Eldorado,Argentina,America/Argentina/Buenos_Aires",
            "Eldorado,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Esquel,Argentina,America/Catamarca",
            "Esquel,Argentina,America/Argentina/Catamarca");
        savedMeetings.put("Formosa,Argentina,America/Argentina/Buenos_Aires",
            "Formosa,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Formosa,Argentina,America/Cordoba",
            "Formosa,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Frias,Argentina,America/Argentina/Buenos_Aires",
            "Frias,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Gastre,Argentina,America/Argentina/Buenos_Aires",
            "Gastre,Argentina,America/Argentina/Catamarca");
        savedMeetings.put("General Conesa,Argentina,America/Argentina/Buenos_Aires",
            "General Conesa,Argentina,America/Argentina/Salta");
        savedMeetings.put("General Guemes,Argentina,America/Argentina/Buenos_Aires",
            "General Guemes,Argentina,America/Argentina/Salta");
        savedMeetings.put("General Pico,Argentina,America/Argentina/Buenos_Aires",
            "General Pico,Argentina,America/Argentina/Salta");
        savedMeetings.put("General Roca,Argentina,America/Argentina/Buenos_Aires",
            "General Roca,Argentina,America/Argentina/Salta");
        savedMeetings.put("Gobernador Gregores,Argentina,America/Argentina/Buenos_Aires",
            "Gobernador Gregores,Argentina,America/Argentina/Rio_Gallegos");
        savedMeetings.put("Goya,Argentina,America/Argentina/Buenos_Aires",
            "Goya,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Goya,Argentina,America/Cordoba",
            "Goya,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Gualeguay,Argentina,America/Argentina/Buenos_Aires",
            "Gualeguay,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Gualeguaychú,Argentina,America/Argentina/Buenos_Aires",
            "Gualeguaychú,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Humahuaca,Argentina,America/Argentina/Buenos_Aires",
            "Humahuaca,Argentina,America/Argentina/Jujuy");
        savedMeetings.put("Ingeniero Guillermo N. Juarez,Argentina,America/Argentina/Buenos_Aires",
            "Ingeniero Guillermo N. Juarez,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Ingeniero Jacobacci,Argentina,America/Argentina/Buenos_Aires",
            "Ingeniero Jacobacci,Argentina,America/Argentina/Salta");
        savedMeetings.put("Joaquín V. González,Argentina,America/Argentina/Buenos_Aires",
            "Joaquín V. González,Argentina,America/Argentina/Salta");
        savedMeetings.put("Juan José Castelli,Argentina,America/Argentina/Buenos_Aires",
            "Juan José Castelli,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("La Paz,Argentina,America/Argentina/Buenos_Aires",
            "La Paz,Argentina,America/Argentina/Mendoza");
        savedMeetings.put("La Plata,Argentina,America/Buenos_Aires",
            "La Plata,Argentina,America/Argentina/Buenos_Aires");
        savedMeetings.put("La Rioja,Argentina,America/Argentina/Buenos_Aires",
            "La Rioja,Argentina,America/Argentina/La_Rioja");
        savedMeetings.put("Las Heras,Argentina,America/Argentina/Buenos_Aires",
            "Las Heras,Argentina,America/Argentina/Mendoza");
        // Las Heras has entries for two stored zones, Buenos_Aires and Rio_Gallegos, and both map
        // to America/Argentina/Mendoza.
        savedMeetings.put("Las Heras,Argentina,America/Argentina/Rio_Gallegos",
            "Las Heras,Argentina,America/Argentina/Mendoza");
        savedMeetings.put("Las Lajas,Argentina,America/Argentina/Buenos_Aires",
            "Las Lajas,Argentina,America/Argentina/Salta");
        savedMeetings.put("Las Lomitas,Argentina,America/Argentina/Buenos_Aires",
            "Las Lomitas,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Libertador General San Martín,Argentina,America/Argentina/Buenos_Aires",
            "Libertador General San Martín,Argentina,America/Argentina/Jujuy");
        savedMeetings.put("Los Blancos,Argentina,America/Argentina/Buenos_Aires",
            "Los Blancos,Argentina,America/Argentina/Salta");
        savedMeetings.put("Malargüe,Argentina,America/Argentina/Buenos_Aires",
            "Malargüe,Argentina,America/Argentina/Mendoza");
        savedMeetings.put("Mar Del Plata,Argentina,America/Buenos_Aires",
            "Mar Del Plata,Argentina,America/Argentina/Buenos_Aires");
        savedMeetings.put("Mendoza,Argentina,America/Argentina/Buenos_Aires",
            "Mendoza,Argentina,America/Argentina/Mendoza");
        savedMeetings.put("Mendoza,Argentina,America/Mendoza",
            "Mendoza,Argentina,America/Argentina/Mendoza");
        savedMeetings.put("Mercedes,Argentina,America/Argentina/Buenos_Aires",
            "Mercedes,Argentina,America/Argentina/San_Luis");
        savedMeetings.put("Monte Quemado,Argentina,America/Argentina/Buenos_Aires",
            "Monte Quemado,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Necochea,Argentina,America/Buenos_Aires",
            "Necochea,Argentina,America/Argentina/Buenos_Aires");
        savedMeetings.put("Neuquén,Argentina,America/Argentina/Buenos_Aires",
            "Neuquén,Argentina,America/Argentina/Salta");
        savedMeetings.put("Pampa del Infierno,Argentina,America/Argentina/Buenos_Aires",
            "Pampa del Infierno,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Paraná,Argentina,America/Argentina/Buenos_Aires",
            "Paraná,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Paso Rio Mayo,Argentina,America/Argentina/Buenos_Aires",
            "Paso Rio Mayo,Argentina,America/Argentina/Catamarca");
        savedMeetings.put("Perito Moreno,Argentina,America/Argentina/Buenos_Aires",
            "Perito Moreno,Argentina,America/Argentina/Rio_Gallegos");
        savedMeetings.put("Posadas,Argentina,America/Argentina/Buenos_Aires",
            "Posadas,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Posadas,Argentina,America/Cordoba",
            "Posadas,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Presidencia Roque Saenz Pena,Argentina,America/Argentina/Buenos_Aires",
            "Presidencia Roque Saenz Pena,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Puerto Deseado,Argentina,America/Argentina/Buenos_Aires",
            "Puerto Deseado,Argentina,America/Argentina/Rio_Gallegos");
        savedMeetings.put("Puerto Madryn,Argentina,America/Argentina/Buenos_Aires",
            "Puerto Madryn,Argentina,America/Argentina/Catamarca");
        savedMeetings.put("Puerto Madryn,Argentina,America/Catamarca",
            "Puerto Madryn,Argentina,America/Argentina/Catamarca");
        savedMeetings.put("Puerto San Julián,Argentina,America/Argentina/Buenos_Aires",
            "Puerto San Julián,Argentina,America/Argentina/Rio_Gallegos");
        savedMeetings.put("Rafaela,Argentina,America/Argentina/Buenos_Aires",
            "Rafaela,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Rawson,Argentina,America/Argentina/Buenos_Aires",
            "Rawson,Argentina,America/Argentina/Catamarca");
        savedMeetings.put("Reconquista,Argentina,America/Argentina/Buenos_Aires",
            "Reconquista,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Reconquista,Argentina,America/Cordoba",
            "Reconquista,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Resistencia,Argentina,America/Argentina/Buenos_Aires",
            "Resistencia,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Resistencia,Argentina,America/Cordoba",
            "Resistencia,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Rinconada,Argentina,America/Argentina/Buenos_Aires",
            "Rinconada,Argentina,America/Argentina/Jujuy");
        savedMeetings.put("Río Colorado,Argentina,America/Argentina/Buenos_Aires",
            "Río Colorado,Argentina,America/Argentina/Salta");
        savedMeetings.put("Río Cuarto,Argentina,America/Argentina/Buenos_Aires",
            "Río Cuarto,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Río Gallegos,Argentina,America/Argentina/Buenos_Aires",
            "Río Gallegos,Argentina,America/Argentina/Rio_Gallegos");
        savedMeetings.put("Rio Grande,Argentina,America/Argentina/Buenos_Aires",
            "Rio Grande,Argentina,America/Argentina/Ushuaia");
        savedMeetings.put("Río Tercero,Argentina,America/Argentina/Buenos_Aires",
            "Río Tercero,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Rodeo,Argentina,America/Argentina/Buenos_Aires",
            "Rodeo,Argentina,America/Argentina/San_Juan");
        savedMeetings.put("Rosario,Argentina,America/Argentina/Buenos_Aires",
            "Rosario,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Rosario,Argentina,America/Cordoba",
            "Rosario,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Salta,Argentina,America/Argentina/Buenos_Aires",
            "Salta,Argentina,America/Argentina/Salta");
        savedMeetings.put("San Antonio de los Cobres,Argentina,America/Argentina/Buenos_Aires",
            "San Antonio de los Cobres,Argentina,America/Argentina/Salta");
        savedMeetings.put("San Antonio Oeste,Argentina,America/Argentina/Buenos_Aires",
            "San Antonio Oeste,Argentina,America/Argentina/Salta");
        savedMeetings.put("San Carlos de Bariloche,Argentina,America/Argentina/Buenos_Aires",
            "San Carlos de Bariloche,Argentina,America/Argentina/Salta");
        savedMeetings.put("San Francisco,Argentina,America/Argentina/Buenos_Aires",
            "San Francisco,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("San Juan,Argentina,America/Argentina/Buenos_Aires",
            "San Juan,Argentina,America/Argentina/San_Juan");
        savedMeetings.put("San Justo,Argentina,America/Argentina/Buenos_Aires",
            "San Justo,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("San Lorenzo,Argentina,America/Argentina/Buenos_Aires",
            "San Lorenzo,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("San Luis,Argentina,America/Argentina/Buenos_Aires",
            "San Luis,Argentina,America/Argentina/San_Luis");
        savedMeetings.put("San Martín,Argentina,America/Argentina/Buenos_Aires",
            "San Martín,Argentina,America/Argentina/Mendoza");
        savedMeetings.put("San Pedro,Argentina,America/Argentina/Buenos_Aires",
            "San Pedro,Argentina,America/Argentina/Jujuy");
        savedMeetings.put("San Rafael,Argentina,America/Argentina/Buenos_Aires",
            "San Rafael,Argentina,America/Argentina/Mendoza");
        savedMeetings.put("San Rafael,Argentina,America/Mendoza",
            "San Rafael,Argentina,America/Argentina/Mendoza");
        savedMeetings.put("San Ramón de la Nueva Orán,Argentina,America/Argentina/Buenos_Aires",
            "San Ramón de la Nueva Orán,Argentina,America/Argentina/Salta");
        savedMeetings.put("San Salvador de Jujuy,Argentina,America/Argentina/Buenos_Aires",
            "San Salvador de Jujuy,Argentina,America/Argentina/Jujuy");
        savedMeetings.put("Santa Fe,Argentina,America/Argentina/Buenos_Aires",
            "Santa Fe,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Santa Fe,Argentina,America/Cordoba",
            "Santa Fe,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Santa Rosa,Argentina,America/Argentina/Buenos_Aires",
            "Santa Rosa,Argentina,America/Argentina/Salta");
        savedMeetings.put("Santiago del Estero,Argentina,America/Argentina/Buenos_Aires",
            "Santiago del Estero,Argentina,America/Argentina/Cordoba");
        // "Santiago Del Estero" with a capital D is a different key from "Santiago del Estero" two
        // entries above, because matching is case-sensitive; each value keeps its own spelling.
        savedMeetings.put("Santiago Del Estero,Argentina,America/Cordoba",
            "Santiago Del Estero,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Sarmiento,Argentina,America/Argentina/Buenos_Aires",
            "Sarmiento,Argentina,America/Argentina/Catamarca");
        savedMeetings.put("Sierra Colorado,Argentina,America/Argentina/Buenos_Aires",
            "Sierra Colorado,Argentina,America/Argentina/Salta");
        savedMeetings.put("Sunchales,Argentina,America/Argentina/Buenos_Aires",
            "Sunchales,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Susques,Argentina,America/Argentina/Buenos_Aires",
            "Susques,Argentina,America/Argentina/Jujuy");
        savedMeetings.put("Tandil,Argentina,America/Buenos_Aires",
            "Tandil,Argentina,America/Argentina/Buenos_Aires");
        savedMeetings.put("Tartagal,Argentina,America/Argentina/Buenos_Aires",
            "Tartagal,Argentina,America/Argentina/Salta");
        savedMeetings.put("Telsen,Argentina,America/Argentina/Buenos_Aires",
            "Telsen,Argentina,America/Argentina/Catamarca");
        savedMeetings.put("Tinogasta,Argentina,America/Argentina/Buenos_Aires",
            "Tinogasta,Argentina,America/Argentina/Catamarca");
        savedMeetings.put("Tinogasta,Argentina,America/Catamarca",
            "Tinogasta,Argentina,America/Argentina/Catamarca");
        savedMeetings.put("Trancas,Argentina,America/Argentina/Buenos_Aires",
            "Trancas,Argentina,America/Argentina/Tucuman");
        savedMeetings.put("Trelew,Argentina,America/Argentina/Buenos_Aires",
            "Trelew,Argentina,America/Argentina/Catamarca");
        savedMeetings.put("Trelew,Argentina,America/Catamarca",
            "Trelew,Argentina,America/Argentina/Catamarca");
        savedMeetings.put("Tres Arroyos,Argentina,America/Buenos_Aires",
            "Tres Arroyos,Argentina,America/Argentina/Buenos_Aires");
        savedMeetings.put("Tucumán,Argentina,America/Argentina/Buenos_Aires",
            "Tucumán,Argentina,America/Argentina/Tucuman");
        savedMeetings.put("Tunuyán,Argentina,America/Argentina/Buenos_Aires",
            "Tunuyán,Argentina,America/Argentina/Mendoza");
        savedMeetings.put("Ushuaia,Argentina,America/Argentina/Buenos_Aires",
            "Ushuaia,Argentina,America/Argentina/Ushuaia");
        savedMeetings.put("Uspallata,Argentina,America/Argentina/Buenos_Aires",
            "Uspallata,Argentina,America/Argentina/Mendoza");
        savedMeetings.put("Venado Tuerto,Argentina,America/Argentina/Buenos_Aires",
            "Venado Tuerto,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Vera,Argentina,America/Argentina/Buenos_Aires",
            "Vera,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Victoria,Argentina,America/Argentina/Buenos_Aires",
            "Victoria,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Victorica,Argentina,America/Argentina/Buenos_Aires",
            "Victorica,Argentina,America/Argentina/Salta");
        savedMeetings.put("Viedma,Argentina,America/Argentina/Buenos_Aires",
            "Viedma,Argentina,America/Argentina/Salta");
        savedMeetings.put("Villa Ángela,Argentina,America/Argentina/Buenos_Aires",
            "Villa Ángela,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Villa Carlos Paz,Argentina,America/Argentina/Buenos_Aires",
            "Villa Carlos Paz,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Villa Constitución,Argentina,America/Argentina/Buenos_Aires",
            "Villa Constitución,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Villa María,Argentina,America/Argentina/Buenos_Aires",
            "Villa María,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Villa Rumipal,Argentina,America/Argentina/Buenos_Aires",
            "Villa Rumipal,Argentina,America/Argentina/Cordoba");
        savedMeetings.put("Zapala,Argentina,America/Argentina/Buenos_Aires",
            "Zapala,Argentina,America/Argentina/Salta");

        //Australia
        savedMeetings.put("Broken Hill,Australia,Australia/Sydney",
            "Broken Hill,Australia,Australia/Broken_Hill");
        // This Hamilton entry carries Australia as its country. The Hamilton entry under Canada
        // further down is a separate key, told apart by its country field.
        savedMeetings.put("Hamilton,Australia,Australia/Hobart",
            "Hamilton,Australia,Australia/Melbourne");

        //Belize
        savedMeetings.put("Belmopan,Belize,America/Anchorage",
            "Belmopan,Belize,America/Belize");


        //Brazil
        savedMeetings.put("Abaetetuba,Brazil,America/Noronha",
            "Abaetetuba,Brazil,America/Belem");
        // Most Brazilian keys carry America/Noronha and map to a regional zone. Some places also
        // have a second key under America/Fortaleza, America/Boa_Vista, America/Belem or
        // America/Campo_Grande, each mapping to the same value.
        savedMeetings.put("Abunã,Brazil,America/Noronha",
            "Abunã,Brazil,America/Porto_Velho");
        savedMeetings.put("Acaraú,Brazil,America/Noronha",
            "Acaraú,Brazil,America/Fortaleza");
        savedMeetings.put("Açu,Brazil,America/Noronha",
            "Açu,Brazil,America/Fortaleza");
        savedMeetings.put("Alagoinhas,Brazil,America/Noronha",
            "Alagoinhas,Brazil,America/Bahia");
        savedMeetings.put("Alenquer,Brazil,America/Noronha",
            "Alenquer,Brazil,America/Santarem");
        savedMeetings.put("Almenara,Brazil,America/Noronha",
            "Almenara,Brazil,America/Sao_Paulo");
        // Alta Floresta is matched under both America/Campo_Grande and America/Noronha, and both
        // keys map to America/Cuiaba.
        savedMeetings.put("Alta Floresta,Brazil,America/Campo_Grande",
            "Alta Floresta,Brazil,America/Cuiaba");
        savedMeetings.put("Alta Floresta,Brazil,America/Noronha",
            "Alta Floresta,Brazil,America/Cuiaba");
        savedMeetings.put("Altamira,Brazil,America/Belem",
            "Altamira,Brazil,America/Santarem");
        savedMeetings.put("Altamira,Brazil,America/Noronha",
            "Altamira,Brazil,America/Santarem");
        savedMeetings.put("Alvorada,Brazil,America/Noronha",
            "Alvorada,Brazil,America/Araguaina");
        savedMeetings.put("Amapá,Brazil,America/Noronha",
            "Amapá,Brazil,America/Belem");
        savedMeetings.put("Americana,Brazil,America/Noronha",
            "Americana,Brazil,America/Sao_Paulo");
        savedMeetings.put("Anápolis,Brazil,America/Noronha",
            "Anápolis,Brazil,America/Sao_Paulo");
        savedMeetings.put("Andradina,Brazil,America/Noronha",
            "Andradina,Brazil,America/Sao_Paulo");
        savedMeetings.put("Apodi,Brazil,America/Noronha",
            "Apodi,Brazil,America/Fortaleza");
        savedMeetings.put("Apucarana,Brazil,America/Noronha",
            "Apucarana,Brazil,America/Sao_Paulo");
        savedMeetings.put("Aquidauana,Brazil,America/Noronha",
            "Aquidauana,Brazil,America/Campo_Grande");
        savedMeetings.put("Aracaju,Brazil,America/Fortaleza",
            "Aracaju,Brazil,America/Maceio");
        savedMeetings.put("Aracaju,Brazil,America/Noronha",
            "Aracaju,Brazil,America/Maceio");
        savedMeetings.put("Aracati,Brazil,America/Noronha",
            "Aracati,Brazil,America/Fortaleza");
        savedMeetings.put("Araçatuba,Brazil,America/Noronha",
            "Araçatuba,Brazil,America/Sao_Paulo");
        savedMeetings.put("Araçuaí,Brazil,America/Noronha",
            "Araçuaí,Brazil,America/Sao_Paulo");
        savedMeetings.put("Araguaína,Brazil,America/Noronha",
            "Araguaína,Brazil,America/Araguaina");
        savedMeetings.put("Araguari,Brazil,America/Noronha",
            "Araguari,Brazil,America/Sao_Paulo");
        savedMeetings.put("Arapiraca,Brazil,America/Noronha",
            "Arapiraca,Brazil,America/Maceio");
        savedMeetings.put("Arapongas,Brazil,America/Noronha",
            "Arapongas,Brazil,America/Sao_Paulo");
        savedMeetings.put("Araranguá,Brazil,America/Noronha",
            "Araranguá,Brazil,America/Sao_Paulo");
        savedMeetings.put("Araxá,Brazil,America/Noronha",
            "Araxá,Brazil,America/Sao_Paulo");
        savedMeetings.put("Arcoverde,Brazil,America/Noronha",
            "Arcoverde,Brazil,America/Recife");
        savedMeetings.put("Aripuana,Brazil,America/Noronha",
            "Aripuana,Brazil,America/Cuiaba");
        savedMeetings.put("ARIQUEMES,Brazil,America/Noronha",
            "ARIQUEMES,Brazil,America/Porto_Velho");
        savedMeetings.put("Assis,Brazil,America/Noronha",
            "Assis,Brazil,America/Sao_Paulo");
        savedMeetings.put("Avaré,Brazil,America/Noronha",
            "Avaré,Brazil,America/Sao_Paulo");
        savedMeetings.put("Bacabal,Brazil,America/Noronha",
            "Bacabal,Brazil,America/Fortaleza");
        savedMeetings.put("Bagé,Brazil,America/Noronha",
            "Bagé,Brazil,America/Sao_Paulo");
        savedMeetings.put("Balsas,Brazil,America/Noronha",
            "Balsas,Brazil,America/Fortaleza");
        savedMeetings.put("Barbacena,Brazil,America/Noronha",
            "Barbacena,Brazil,America/Sao_Paulo");
        savedMeetings.put("Barcelos,Brazil,America/Boa_Vista",
            "Barcelos,Brazil,America/Manaus");
        savedMeetings.put("Barcelos,Brazil,America/Noronha",
            "Barcelos,Brazil,America/Manaus");
        savedMeetings.put("Barra do Bugres,Brazil,America/Noronha",
            "Barra do Bugres,Brazil,America/Cuiaba");
        savedMeetings.put("Barra do Corda,Brazil,America/Noronha",
            "Barra do Corda,Brazil,America/Fortaleza");
        savedMeetings.put("Barra do Garças,Brazil,America/Noronha",
            "Barra do Garças,Brazil,America/Cuiaba");
        savedMeetings.put("Barra Mansa,Brazil,America/Noronha",
            "Barra Mansa,Brazil,America/Sao_Paulo");
        savedMeetings.put("Barras,Brazil,America/Noronha",
            "Barras,Brazil,America/Fortaleza");
        savedMeetings.put("Barreiras,Brazil,America/Fortaleza",
            "Barreiras,Brazil,America/Bahia");
        savedMeetings.put("Barreiras,Brazil,America/Noronha",
            "Barreiras,Brazil,America/Bahia");
        savedMeetings.put("Barreiros,Brazil,America/Noronha",
            "Barreiros,Brazil,America/Recife");
        savedMeetings.put("Barretos,Brazil,America/Noronha",
            "Barretos,Brazil,America/Sao_Paulo");
        savedMeetings.put("Batatais,Brazil,America/Noronha",
            "Batatais,Brazil,America/Sao_Paulo");
        savedMeetings.put("Baturité,Brazil,America/Noronha",
            "Baturité,Brazil,America/Fortaleza");
        savedMeetings.put("Bauru,Brazil,America/Noronha",
            "Bauru,Brazil,America/Sao_Paulo");
        savedMeetings.put("Belém,Brazil,America/Noronha",
            "Belém,Brazil,America/Belem");
        savedMeetings.put("Belo Horizonte,Brazil,America/Noronha",
            "Belo Horizonte,Brazil,America/Sao_Paulo");
        savedMeetings.put("Bento Gonçalves,Brazil,America/Noronha",
            "Bento Gonçalves,Brazil,America/Sao_Paulo");
        savedMeetings.put("Blumenau,Brazil,America/Noronha",
            "Blumenau,Brazil,America/Sao_Paulo");
        savedMeetings.put("Boa Vista,Brazil,America/Noronha",
            "Boa Vista,Brazil,America/Boa_Vista");
        savedMeetings.put("Bocaiúva,Brazil,America/Noronha",
            "Bocaiúva,Brazil,America/Sao_Paulo");
        // Two spellings of one place, "Da Lapa" here and "da Lapa" below, each under a different
        // stored zone. Both are needed because the key comparison is case-sensitive.
        savedMeetings.put("Bom Jesus Da Lapa,Brazil,America/Fortaleza",
            "Bom Jesus Da Lapa,Brazil,America/Bahia");
        savedMeetings.put("Bom Jesus da Lapa,Brazil,America/Noronha",
            "Bom Jesus da Lapa,Brazil,America/Bahia");
        savedMeetings.put("Botucatu,Brazil,America/Noronha",
            "Botucatu,Brazil,America/Sao_Paulo");
        savedMeetings.put("Bragança Paulista,Brazil,America/Noronha",
            "Bragança Paulista,Brazil,America/Sao_Paulo");
        savedMeetings.put("Bragança,Brazil,America/Noronha",
            "Bragança,Brazil,America/Belem");
        savedMeetings.put("Brasília,Brazil,America/Noronha",
            "Brasília,Brazil,America/Sao_Paulo");
        savedMeetings.put("Breves,Brazil,America/Noronha",
            "Breves,Brazil,America/Belem");
        savedMeetings.put("Brumado,Brazil,America/Noronha",
            "Brumado,Brazil,America/Bahia");
        savedMeetings.put("Brusque,Brazil,America/Noronha",
            "Brusque,Brazil,America/Sao_Paulo");
        savedMeetings.put("Cabo de Santo Agostinho,Brazil,America/Noronha",
            "Cabo de Santo Agostinho,Brazil,America/Recife");
        savedMeetings.put("Cabo Frio,Brazil,America/Noronha",
            "Cabo Frio,Brazil,America/Sao_Paulo");
        savedMeetings.put("Caçador,Brazil,America/Noronha",
            "Caçador,Brazil,America/Sao_Paulo");
        savedMeetings.put("Cáceres,Brazil,America/Noronha",
            "Cáceres,Brazil,America/Cuiaba");
        savedMeetings.put("Cachoeira do Sul,Brazil,America/Noronha",
            "Cachoeira do Sul,Brazil,America/Sao_Paulo");
        savedMeetings.put("Cachoeiro de Itapemirim,Brazil,America/Noronha",
            "Cachoeiro de Itapemirim,Brazil,America/Sao_Paulo");
        savedMeetings.put("Caicó,Brazil,America/Noronha",
            "Caicó,Brazil,America/Fortaleza");
        savedMeetings.put("Camaquã,Brazil,America/Noronha",
            "Camaquã,Brazil,America/Sao_Paulo");
        savedMeetings.put("Cametá,Brazil,America/Noronha",
            "Cametá,Brazil,America/Belem");
        savedMeetings.put("Camocim,Brazil,America/Noronha",
            "Camocim,Brazil,America/Fortaleza");
        savedMeetings.put("Campina Grande,Brazil,America/Noronha",
            "Campina Grande,Brazil,America/Fortaleza");
        savedMeetings.put("Campinas,Brazil,America/Noronha",
            "Campinas,Brazil,America/Sao_Paulo");
        savedMeetings.put("Campo Belo,Brazil,America/Noronha",
            "Campo Belo,Brazil,America/Sao_Paulo");
        savedMeetings.put("Campo Grande,Brazil,America/Noronha",
            "Campo Grande,Brazil,America/Campo_Grande");
        savedMeetings.put("Campo Maior,Brazil,America/Noronha",
            "Campo Maior,Brazil,America/Fortaleza");
        savedMeetings.put("Campo Murao,Brazil,America/Noronha",
            "Campo Murao,Brazil,America/Sao_Paulo");
        savedMeetings.put("Campos,Brazil,America/Noronha",
            "Campos,Brazil,America/Sao_Paulo");
        savedMeetings.put("Canavieiras,Brazil,America/Noronha",
            "Canavieiras,Brazil,America/Bahia");
        savedMeetings.put("Canela,Brazil,America/Noronha",
            "Canela,Brazil,America/Sao_Paulo");
        savedMeetings.put("Canindé,Brazil,America/Noronha",
            "Canindé,Brazil,America/Fortaleza");
        savedMeetings.put("Canoas,Brazil,America/Noronha",
            "Canoas,Brazil,America/Sao_Paulo");
        savedMeetings.put("Canoinhas,Brazil,America/Noronha",
            "Canoinhas,Brazil,America/Sao_Paulo");
        savedMeetings.put("Capanema,Brazil,America/Noronha",
            "Capanema,Brazil,America/Belem");
        savedMeetings.put("Capitão Poço,Brazil,America/Noronha",
            "Capitão Poço,Brazil,America/Belem");
        savedMeetings.put("Caracaraí,Brazil,America/Noronha",
            "Caracaraí,Brazil,America/Boa_Vista");
        savedMeetings.put("Caratinga,Brazil,America/Noronha",
            "Caratinga,Brazil,America/Sao_Paulo");
        savedMeetings.put("Carazinho,Brazil,America/Noronha",
            "Carazinho,Brazil,America/Sao_Paulo");
        savedMeetings.put("Carpina,Brazil,America/Noronha",
            "Carpina,Brazil,America/Recife");
        savedMeetings.put("Caruaru,Brazil,America/Fortaleza",
            "Caruaru,Brazil,America/Recife");
        savedMeetings.put("Caruaru,Brazil,America/Noronha",
            "Caruaru,Brazil,America/Recife");
        savedMeetings.put("Cascavel,Brazil,America/Noronha",
            "Cascavel,Brazil,America/Sao_Paulo");
        savedMeetings.put("Castanhal,Brazil,America/Noronha",
            "Castanhal,Brazil,America/Belem");
        savedMeetings.put("Castro,Brazil,America/Noronha",
            "Castro,Brazil,America/Sao_Paulo");
        savedMeetings.put("Catalão,Brazil,America/Noronha",
            "Catalão,Brazil,America/Sao_Paulo");
        savedMeetings.put("Catanduva,Brazil,America/Noronha",
            "Catanduva,Brazil,America/Sao_Paulo");
        savedMeetings.put("Caxias do Sul,Brazil,America/Noronha",
            "Caxias do Sul,Brazil,America/Sao_Paulo");
        savedMeetings.put("Caxias,Brazil,America/Noronha",
            "Caxias,Brazil,America/Fortaleza");
        savedMeetings.put("Ceres,Brazil,America/Noronha",
            "Ceres,Brazil,America/Sao_Paulo");
        savedMeetings.put("Chapadinha,Brazil,America/Noronha",
            "Chapadinha,Brazil,America/Fortaleza");
        savedMeetings.put("Coari,Brazil,America/Boa_Vista",
            "Coari,Brazil,America/Manaus");
        savedMeetings.put("Coari,Brazil,America/Noronha",
            "Coari,Brazil,America/Manaus");
        savedMeetings.put("Codó,Brazil,America/Noronha",
            "Codó,Brazil,America/Fortaleza");
        savedMeetings.put("Colíder,Brazil,America/Noronha",
            "Colíder,Brazil,America/Cuiaba");
        savedMeetings.put("Colinas,Brazil,America/Noronha",
            "Colinas,Brazil,America/Fortaleza");
        savedMeetings.put("Conceição do Araguaia,Brazil,America/Noronha",
            "Conceição do Araguaia,Brazil,America/Belem");
        savedMeetings.put("Concórdia,Brazil,America/Noronha",
            "Concórdia,Brazil,America/Sao_Paulo");
        savedMeetings.put("Conselheiro Lafaiete,Brazil,America/Noronha",
            "Conselheiro Lafaiete,Brazil,America/Sao_Paulo");
        savedMeetings.put("Coroatá,Brazil,America/Noronha",
            "Coroatá,Brazil,America/Fortaleza");
        savedMeetings.put("Corumbá,Brazil,America/Noronha",
            "Corumbá,Brazil,America/Campo_Grande");
        savedMeetings.put("Crateús,Brazil,America/Noronha",
            "Crateús,Brazil,America/Fortaleza");
        savedMeetings.put("Crato,Brazil,America/Noronha",
            "Crato,Brazil,America/Fortaleza");
        savedMeetings.put("Criciúma,Brazil,America/Noronha",
            "Criciúma,Brazil,America/Sao_Paulo");
        savedMeetings.put("Cristalina,Brazil,America/Noronha",
            "Cristalina,Brazil,America/Sao_Paulo");
        savedMeetings.put("Cruzeiro do Sul,Brazil,America/Noronha",
            "Cruzeiro do Sul,Brazil,America/Rio_Branco");
        savedMeetings.put("Cuiabá,Brazil,America/Noronha",
            "Cuiabá,Brazil,America/Cuiaba");
        savedMeetings.put("Curitiba,Brazil,America/Noronha",
            "Curitiba,Brazil,America/Sao_Paulo");
        savedMeetings.put("Curvelo,Brazil,America/Noronha",
            "Curvelo,Brazil,America/Sao_Paulo");
        savedMeetings.put("Diamantina,Brazil,America/Noronha",
            "Diamantina,Brazil,America/Sao_Paulo");
        savedMeetings.put("Divinópolis,Brazil,America/Noronha",
            "Divinópolis,Brazil,America/Sao_Paulo");
        savedMeetings.put("Dourados,Brazil,America/Noronha",
            "Dourados,Brazil,America/Campo_Grande");
        savedMeetings.put("Eirunepé,Brazil,America/Noronha",
            "Eirunepé,Brazil,America/Eirunepe");
        savedMeetings.put("Erechim,Brazil,America/Noronha",
            "Erechim,Brazil,America/Sao_Paulo");
        savedMeetings.put("Estância,Brazil,America/Noronha",
            "Estância,Brazil,America/Maceio");
        savedMeetings.put("Feira de Santana,Brazil,America/Noronha",
            "Feira de Santana,Brazil,America/Bahia");
        savedMeetings.put("Fernandópolis,Brazil,America/Noronha",
            "Fernandópolis,Brazil,America/Sao_Paulo");
        savedMeetings.put("Floriano,Brazil,America/Noronha",
            "Floriano,Brazil,America/Fortaleza");
        savedMeetings.put("Florianópolis,Brazil,America/Noronha",
            "Florianópolis,Brazil,America/Sao_Paulo");
        savedMeetings.put("Fonte Boa,Brazil,America/Boa_Vista",
            "Fonte Boa,Brazil,America/Manaus");
        savedMeetings.put("Fonte Boa,Brazil,America/Noronha",
            "Fonte Boa,Brazil,America/Manaus");
        savedMeetings.put("Formiga,Brazil,America/Noronha",
            "Formiga,Brazil,America/Sao_Paulo");
        savedMeetings.put("Formosa,Brazil,America/Noronha",
            "Formosa,Brazil,America/Sao_Paulo");
        savedMeetings.put("Fortaleza,Brazil,America/Noronha",
            "Fortaleza,Brazil,America/Fortaleza");
        savedMeetings.put("Foz do Iguaçu,Brazil,America/Noronha",
            "Foz do Iguaçu,Brazil,America/Sao_Paulo");
        savedMeetings.put("Franca,Brazil,America/Noronha",
            "Franca,Brazil,America/Sao_Paulo");
        savedMeetings.put("Frutal,Brazil,America/Noronha",
            "Frutal,Brazil,America/Sao_Paulo");
        savedMeetings.put("Garanhuns,Brazil,America/Noronha",
            "Garanhuns,Brazil,America/Recife");
        savedMeetings.put("Garça,Brazil,America/Noronha",
            "Garça,Brazil,America/Sao_Paulo");
        savedMeetings.put("Goiana,Brazil,America/Noronha",
            "Goiana,Brazil,America/Recife");
        savedMeetings.put("Goianésia,Brazil,America/Noronha",
            "Goianésia,Brazil,America/Sao_Paulo");
        savedMeetings.put("Goiânia,Brazil,America/Noronha",
            "Goiânia,Brazil,America/Sao_Paulo");
        savedMeetings.put("Governador Valadares,Brazil,America/Noronha",
            "Governador Valadares,Brazil,America/Sao_Paulo");
        savedMeetings.put("Grajau,Brazil,America/Noronha",
            "Grajau,Brazil,America/Fortaleza");
        savedMeetings.put("Granja,Brazil,America/Noronha",
            "Granja,Brazil,America/Fortaleza");
        savedMeetings.put("Guaira,Brazil,America/Noronha",
            "Guaira,Brazil,America/Sao_Paulo");
        savedMeetings.put("Guajara-Miram,Brazil,America/Noronha",
            "Guajara-Miram,Brazil,America/Porto_Velho");
        savedMeetings.put("Guanambi,Brazil,America/Fortaleza",
            "Guanambi,Brazil,America/Bahia");
        savedMeetings.put("Guanambi,Brazil,America/Noronha",
            "Guanambi,Brazil,America/Bahia");
        savedMeetings.put("Guanhães,Brazil,America/Noronha",
            "Guanhães,Brazil,America/Sao_Paulo");
        savedMeetings.put("Guarapuava,Brazil,America/Noronha",
            "Guarapuava,Brazil,America/Sao_Paulo");
        savedMeetings.put("Guaratinguetá,Brazil,America/Noronha",
            "Guaratinguetá,Brazil,America/Sao_Paulo");
        savedMeetings.put("Guaxupé,Brazil,America/Noronha",
            "Guaxupé,Brazil,America/Sao_Paulo");
        savedMeetings.put("Gurupi,Brazil,America/Fortaleza",
            "Gurupi,Brazil,America/Araguaina");
        savedMeetings.put("Gurupi,Brazil,America/Noronha",
            "Gurupi,Brazil,America/Araguaina");
        savedMeetings.put("Icó,Brazil,America/Noronha",
            "Icó,Brazil,America/Fortaleza");
        savedMeetings.put("Iguape,Brazil,America/Noronha",
            "Iguape,Brazil,America/Sao_Paulo");
        savedMeetings.put("Iguatu,Brazil,America/Noronha",
            "Iguatu,Brazil,America/Fortaleza");
        savedMeetings.put("Ijuí,Brazil,America/Noronha",
            "Ijuí,Brazil,America/Sao_Paulo");
        savedMeetings.put("Ilhéus,Brazil,America/Noronha",
            "Ilhéus,Brazil,America/Bahia");
        savedMeetings.put("Imbituba,Brazil,America/Noronha",
            "Imbituba,Brazil,America/Sao_Paulo");
        savedMeetings.put("Imperatriz,Brazil,America/Noronha",
            "Imperatriz,Brazil,America/Fortaleza");
        savedMeetings.put("Inhumas,Brazil,America/Noronha",
            "Inhumas,Brazil,America/Sao_Paulo");
        savedMeetings.put("Ipatinga,Brazil,America/Noronha",
            "Ipatinga,Brazil,America/Sao_Paulo");
        savedMeetings.put("Iporá,Brazil,America/Noronha",
            "Iporá,Brazil,America/Sao_Paulo");
        savedMeetings.put("Ipú,Brazil,America/Noronha",
            "Ipú,Brazil,America/Fortaleza");
        savedMeetings.put("Irati,Brazil,America/Noronha",
            "Irati,Brazil,America/Sao_Paulo");
        savedMeetings.put("Irecê,Brazil,America/Noronha",
            "Irecê,Brazil,America/Bahia");
        savedMeetings.put("Itaberaba,Brazil,America/Noronha",
            "Itaberaba,Brazil,America/Bahia");
        savedMeetings.put("Itaberaí,Brazil,America/Noronha",
            "Itaberaí,Brazil,America/Sao_Paulo");
        savedMeetings.put("Itabuna,Brazil,America/Noronha",
            "Itabuna,Brazil,America/Bahia");
        savedMeetings.put("Itacoatiara,Brazil,America/Noronha",
            "Itacoatiara,Brazil,America/Manaus");
        // Itaituba has three keys, for America/Belem, America/Boa_Vista and America/Noronha, and
        // all three map to America/Santarem.
        savedMeetings.put("Itaituba,Brazil,America/Belem",
            "Itaituba,Brazil,America/Santarem");
        savedMeetings.put("Itaituba,Brazil,America/Boa_Vista",
            "Itaituba,Brazil,America/Santarem");
        savedMeetings.put("Itaituba,Brazil,America/Noronha",
            "Itaituba,Brazil,America/Santarem");
        savedMeetings.put("Itajaí,Brazil,America/Noronha",
            "Itajaí,Brazil,America/Sao_Paulo");
        savedMeetings.put("Itamaraju,Brazil,America/Noronha",
            "Itamaraju,Brazil,America/Bahia");
        savedMeetings.put("Itambé,Brazil,America/Noronha",
            "Itambé,Brazil,America/Bahia");
        savedMeetings.put("Itanhaem,Brazil,America/Noronha",
            "Itanhaem,Brazil,America/Sao_Paulo");
        savedMeetings.put("Itapecuru Mirim,Brazil,America/Noronha",
            "Itapecuru Mirim,Brazil,America/Fortaleza");
        savedMeetings.put("Itapetinga,Brazil,America/Noronha",
            "Itapetinga,Brazil,America/Bahia");
        savedMeetings.put("Itapetininga,Brazil,America/Noronha",
            "Itapetininga,Brazil,America/Sao_Paulo");
        savedMeetings.put("Itapeva,Brazil,America/Noronha",
            "Itapeva,Brazil,America/Sao_Paulo");
        savedMeetings.put("Itapipoca,Brazil,America/Noronha",
            "Itapipoca,Brazil,America/Fortaleza");
        savedMeetings.put("Itaúna,Brazil,America/Noronha",
            "Itaúna,Brazil,America/Sao_Paulo");
        savedMeetings.put("Itu,Brazil,America/Noronha",
            "Itu,Brazil,America/Sao_Paulo");
        savedMeetings.put("Ituiutaba,Brazil,America/Noronha",
            "Ituiutaba,Brazil,America/Sao_Paulo");
        savedMeetings.put("Itumbiara,Brazil,America/Noronha",
            "Itumbiara,Brazil,America/Sao_Paulo");
        savedMeetings.put("Itupiranga,Brazil,America/Noronha",
            "Itupiranga,Brazil,America/Belem");
        savedMeetings.put("Iturama,Brazil,America/Noronha",
            "Iturama,Brazil,America/Sao_Paulo");
        savedMeetings.put("Jaboatao,Brazil,America/Noronha",
            "Jaboatao,Brazil,America/Recife");
        savedMeetings.put("Jaboticabal,Brazil,America/Noronha",
            "Jaboticabal,Brazil,America/Sao_Paulo");
        savedMeetings.put("Jacareacanga,Brazil,America/Noronha",
            "Jacareacanga,Brazil,America/Belem");
        savedMeetings.put("Jacarezinho,Brazil,America/Noronha",
            "Jacarezinho,Brazil,America/Sao_Paulo");
        savedMeetings.put("Jaguaquara,Brazil,America/Noronha",
            "Jaguaquara,Brazil,America/Bahia");
        savedMeetings.put("Jaguarão,Brazil,America/Noronha",
            "Jaguarão,Brazil,America/Sao_Paulo");
        savedMeetings.put("Janaúba,Brazil,America/Noronha",
            "Janaúba,Brazil,America/Sao_Paulo");
        savedMeetings.put("Januária,Brazil,America/Noronha",
            "Januária,Brazil,America/Sao_Paulo");
        savedMeetings.put("Jaraguá do Sul,Brazil,America/Noronha",
            "Jaraguá do Sul,Brazil,America/Sao_Paulo");
        savedMeetings.put("Jardim,Brazil,America/Noronha",
            "Jardim,Brazil,America/Campo_Grande");
        savedMeetings.put("Jataí,Brazil,America/Noronha",
            "Jataí,Brazil,America/Sao_Paulo");
        savedMeetings.put("Jaú,Brazil,America/Noronha",
            "Jaú,Brazil,America/Sao_Paulo");
        savedMeetings.put("Jequié,Brazil,America/Noronha",
            "Jequié,Brazil,America/Bahia");
        savedMeetings.put("Ji-Paraná,Brazil,America/Boa_Vista",
            "Ji-Paraná,Brazil,America/Porto_Velho");
        savedMeetings.put("Ji-Paraná,Brazil,America/Noronha",
            "Ji-Paraná,Brazil,America/Porto_Velho");
        savedMeetings.put("Joaçaba,Brazil,America/Noronha",
            "Joaçaba,Brazil,America/Sao_Paulo");
        savedMeetings.put("João Pessoa,Brazil,America/Noronha",
            "João Pessoa,Brazil,America/Fortaleza");
        savedMeetings.put("Joinville,Brazil,America/Noronha",
            "Joinville,Brazil,America/Sao_Paulo");
        savedMeetings.put("Juazeiro do Norte,Brazil,America/Noronha",
            "Juazeiro do Norte,Brazil,America/Fortaleza");
        savedMeetings.put("Juazeiro,Brazil,America/Noronha",
            "Juazeiro,Brazil,America/Bahia");
        savedMeetings.put("Juiz de Fora,Brazil,America/Noronha",
            "Juiz de Fora,Brazil,America/Sao_Paulo");
        savedMeetings.put("Jundiaí,Brazil,America/Noronha",
            "Jundiaí,Brazil,America/Sao_Paulo");
        savedMeetings.put("Laguna,Brazil,America/Noronha",
            "Laguna,Brazil,America/Sao_Paulo");
        savedMeetings.put("Lajes,Brazil,America/Noronha",
            "Lajes,Brazil,America/Sao_Paulo");
        savedMeetings.put("Lapa,Brazil,America/Noronha",
            "Lapa,Brazil,America/Sao_Paulo");
        savedMeetings.put("Lavras,Brazil,America/Noronha",
            "Lavras,Brazil,America/Sao_Paulo");
        savedMeetings.put("Leopoldina,Brazil,America/Noronha",
            "Leopoldina,Brazil,America/Sao_Paulo");
        savedMeetings.put("Limeira,Brazil,America/Noronha",
            "Limeira,Brazil,America/Sao_Paulo");
        savedMeetings.put("Linhares,Brazil,America/Noronha",
            "Linhares,Brazil,America/Sao_Paulo");
        savedMeetings.put("Londrina,Brazil,America/Noronha",
            "Londrina,Brazil,America/Sao_Paulo");
        savedMeetings.put("Macaé,Brazil,America/Noronha",
            "Macaé,Brazil,America/Sao_Paulo");
        savedMeetings.put("Macapá,Brazil,America/Noronha",
            "Macapá,Brazil,America/Belem");
        savedMeetings.put("Maceió,Brazil,America/Noronha",
            "Maceió,Brazil,America/Maceio");
        savedMeetings.put("Manacapuru,Brazil,America/Noronha",
            "Manacapuru,Brazil,America/Manaus");
        savedMeetings.put("Manaus,Brazil,America/Boa_Vista",
            "Manaus,Brazil,America/Manaus");
        // An upper-case "MANAUS" key is separate from "Manaus" above, and its value keeps the
        // upper-case spelling, so the stored city text is not changed.
        savedMeetings.put("MANAUS,Brazil,America/Noronha",
            "MANAUS,Brazil,America/Manaus");
        savedMeetings.put("Manicoré,Brazil,America/Noronha",
            "Manicoré,Brazil,America/Manaus");
        savedMeetings.put("Marabá,Brazil,America/Noronha",
            "Marabá,Brazil,America/Belem");
        savedMeetings.put("Maracaju,Brazil,America/Noronha",
            "Maracaju,Brazil,America/Campo_Grande");
        savedMeetings.put("Marília,Brazil,America/Noronha",
            "Marília,Brazil,America/Sao_Paulo");
        savedMeetings.put("Maringá,Brazil,America/Noronha",
            "Maringá,Brazil,America/Sao_Paulo");
        savedMeetings.put("Mato Grosso,Brazil,America/Noronha",
            "Mato Grosso,Brazil,America/Cuiaba");
        savedMeetings.put("Maués,Brazil,America/Noronha",
            "Maués,Brazil,America/Manaus");
        savedMeetings.put("Mineiros,Brazil,America/Noronha",
            "Mineiros,Brazil,America/Sao_Paulo");
        savedMeetings.put("Miracema,Brazil,America/Noronha",
            "Miracema,Brazil,America/Sao_Paulo");
        savedMeetings.put("Montes Claros,Brazil,America/Noronha",
            "Montes Claros,Brazil,America/Sao_Paulo");
        savedMeetings.put("Morrinhos,Brazil,America/Noronha",
            "Morrinhos,Brazil,America/Sao_Paulo");
        savedMeetings.put("Mossoró,Brazil,America/Noronha",
            "Mossoró,Brazil,America/Fortaleza");
        savedMeetings.put("Muriaé,Brazil,America/Noronha",
            "Muriaé,Brazil,America/Sao_Paulo");
        savedMeetings.put("Nanuque,Brazil,America/Noronha",
            "Nanuque,Brazil,America/Sao_Paulo");
        savedMeetings.put("Natal,Brazil,America/Fortaleza",
            "Natal,Brazil,America/Manaus");
        savedMeetings.put("Natal,Brazil,America/Noronha",
            "Natal,Brazil,America/Manaus");
        savedMeetings.put("Niquelândia,Brazil,America/Noronha",
            "Niquelândia,Brazil,America/Sao_Paulo");
        savedMeetings.put("Niterói,Brazil,America/Noronha",
            "Niterói,Brazil,America/Sao_Paulo");
        savedMeetings.put("Nova Cruz,Brazil,America/Noronha",
            "Nova Cruz,Brazil,America/Fortaleza");
        savedMeetings.put("Nova Friburgo,Brazil,America/Noronha",
            "Nova Friburgo,Brazil,America/Sao_Paulo");
        savedMeetings.put("Nova Iguaçu,Brazil,America/Noronha",
            "Nova Iguaçu,Brazil,America/Sao_Paulo");
        savedMeetings.put("Nova Lima,Brazil,America/Noronha",
            "Nova Lima,Brazil,America/Sao_Paulo");
        savedMeetings.put("Nova Viçosa,Brazil,America/Noronha",
            "Nova Viçosa,Brazil,America/Bahia");
        savedMeetings.put("Novo Airão,Brazil,America/Noronha",
            "Novo Airão,Brazil,America/Manaus");
        savedMeetings.put("Novo Hamburgo,Brazil,America/Noronha",
            "Novo Hamburgo,Brazil,America/Sao_Paulo");
        savedMeetings.put("Novo Horizonte,Brazil,America/Noronha",
            "Novo Horizonte,Brazil,America/Sao_Paulo");
        savedMeetings.put("Óbidos,Brazil,America/Noronha",
            "Óbidos,Brazil,America/Santarem");
        savedMeetings.put("Olinda,Brazil,America/Noronha",
            "Olinda,Brazil,America/Recife");
        savedMeetings.put("Oriximiná,Brazil,America/Noronha",
            "Oriximiná,Brazil,America/Santarem");
        savedMeetings.put("Osório,Brazil,America/Noronha",
            "Osório,Brazil,America/Sao_Paulo");
        savedMeetings.put("Ourinhos,Brazil,America/Noronha",
            "Ourinhos,Brazil,America/Sao_Paulo");
        savedMeetings.put("Palmas,Brazil,America/Fortaleza",
            "Palmas,Brazil,America/Sao_Paulo");
        savedMeetings.put("Palmas,Brazil,America/Noronha",
            "Palmas,Brazil,America/Sao_Paulo");
        savedMeetings.put("Palmeira dos Índios,Brazil,America/Noronha",
            "Palmeira dos Índios,Brazil,America/Maceio");
        savedMeetings.put("Paracatu,Brazil,America/Noronha",
            "Paracatu,Brazil,America/Sao_Paulo");
        savedMeetings.put("Paracuru,Brazil,America/Noronha",
            "Paracuru,Brazil,America/Fortaleza");
        savedMeetings.put("Paragominas,Brazil,America/Noronha",
            "Paragominas,Brazil,America/Belem");
        savedMeetings.put("Paranaguá,Brazil,America/Noronha",
            "Paranaguá,Brazil,America/Sao_Paulo");
        savedMeetings.put("Paranaíba,Brazil,America/Noronha",
            "Paranaíba,Brazil,America/Campo_Grande");
        savedMeetings.put("Parintins,Brazil,America/Boa_Vista",
            "Parintins,Brazil,America/Manaus");
        savedMeetings.put("Parintins,Brazil,America/Noronha",
            "Parintins,Brazil,America/Manaus");
        savedMeetings.put("Parnaíba,Brazil,America/Noronha",
            "Parnaíba,Brazil,America/Fortaleza");
        savedMeetings.put("Passo Fundo,Brazil,America/Noronha",
            "Passo Fundo,Brazil,America/Sao_Paulo");
        savedMeetings.put("Passos,Brazil,America/Noronha",
            "Passos,Brazil,America/Sao_Paulo");
        savedMeetings.put("Patos,Brazil,America/Noronha",
            "Patos,Brazil,America/Fortaleza");
        savedMeetings.put("Paulo Afonso,Brazil,America/Noronha",
            "Paulo Afonso,Brazil,America/Bahia");
        savedMeetings.put("Pedreiras,Brazil,America/Noronha",
            "Pedreiras,Brazil,America/Fortaleza");
        savedMeetings.put("Pelotas,Brazil,America/Noronha",
            "Pelotas,Brazil,America/Sao_Paulo");
        savedMeetings.put("Penápolis,Brazil,America/Noronha",
            "Penápolis,Brazil,America/Sao_Paulo");
        savedMeetings.put("Penedo,Brazil,America/Noronha",
            "Penedo,Brazil,America/Maceio");
        savedMeetings.put("Petrolina,Brazil,America/Fortaleza",
            "Petrolina,Brazil,America/Recife");
        savedMeetings.put("Petrolina,Brazil,America/Noronha",
            "Petrolina,Brazil,America/Recife");
        savedMeetings.put("Petrópolis,Brazil,America/Noronha",
            "Petrópolis,Brazil,America/Sao_Paulo");
        savedMeetings.put("Picos,Brazil,America/Noronha",
            "Picos,Brazil,America/Fortaleza");
        savedMeetings.put("Pimenta Bueno,Brazil,America/Noronha",
            "Pimenta Bueno,Brazil,America/Porto_Velho");
        savedMeetings.put("Pindamonhangaba,Brazil,America/Noronha",
            "Pindamonhangaba,Brazil,America/Sao_Paulo");
        savedMeetings.put("Pinheiro,Brazil,America/Noronha",
            "Pinheiro,Brazil,America/Fortaleza");
        savedMeetings.put("Piracicaba,Brazil,America/Noronha",
            "Piracicaba,Brazil,America/Sao_Paulo");
        savedMeetings.put("Pirapora,Brazil,America/Noronha",
            "Pirapora,Brazil,America/Sao_Paulo");
        savedMeetings.put("Pirassununga,Brazil,America/Noronha",
            "Pirassununga,Brazil,America/Sao_Paulo");
        savedMeetings.put("Pires do Rio,Brazil,America/Noronha",
            "Pires do Rio,Brazil,America/Sao_Paulo");
        savedMeetings.put("Piripiri,Brazil,America/Noronha",
            "Piripiri,Brazil,America/Fortaleza");
        savedMeetings.put("Poços de Caldas,Brazil,America/Noronha",
            "Poços de Caldas,Brazil,America/Sao_Paulo");
        savedMeetings.put("Ponta Grossa,Brazil,America/Noronha",
            "Ponta Grossa,Brazil,America/Sao_Paulo");
        savedMeetings.put("Ponta Porã,Brazil,America/Noronha",
            "Ponta Porã,Brazil,America/Campo_Grande");
        savedMeetings.put("Ponte Nova,Brazil,America/Noronha",
            "Ponte Nova,Brazil,America/Sao_Paulo");
        savedMeetings.put("Pontes e Lacerda,Brazil,America/Noronha",
            "Pontes e Lacerda,Brazil,America/Cuiaba");
        savedMeetings.put("Portel,Brazil,America/Noronha",
            "Portel,Brazil,America/Belem");
        savedMeetings.put("Porto Alegre,Brazil,America/Noronha",
            "Porto Alegre,Brazil,America/Sao_Paulo");
        savedMeetings.put("Porto Nacional,Brazil,America/Fortaleza",
            "Porto Nacional,Brazil,America/Araguaina");
        savedMeetings.put("Porto Nacional,Brazil,America/Noronha",
            "Porto Nacional,Brazil,America/Araguaina");
        savedMeetings.put("Porto Santana,Brazil,America/Noronha",
            "Porto Santana,Brazil,America/Belem");
        savedMeetings.put("Porto Seguro,Brazil,America/Fortaleza",
            "Porto Seguro,Brazil,America/Bahia");
        savedMeetings.put("Porto Seguro,Brazil,America/Noronha",
            "Porto Seguro,Brazil,America/Bahia");
        savedMeetings.put("Porto União,Brazil,America/Noronha",
            "Porto União,Brazil,America/Sao_Paulo");
        savedMeetings.put("Porto Velho,Brazil,America/Boa_Vista",
            "Porto Velho,Brazil,America/Porto_Velho");
        savedMeetings.put("Porto Velho,Brazil,America/Noronha",
            "Porto Velho,Brazil,America/Porto_Velho");
        savedMeetings.put("Pouso Alegre,Brazil,America/Noronha",
            "Pouso Alegre,Brazil,America/Sao_Paulo");
        savedMeetings.put("Presidente Dutra,Brazil,America/Noronha",
            "Presidente Dutra,Brazil,America/Fortaleza");
        savedMeetings.put("Presidente Prudente,Brazil,America/Noronha",
            "Presidente Prudente,Brazil,America/Sao_Paulo");
        savedMeetings.put("Principe da Beira,Brazil,America/Noronha",
            "Principe da Beira,Brazil,America/Porto_Velho");
        savedMeetings.put("Quaraí,Brazil,America/Noronha",
            "Quaraí,Brazil,America/Sao_Paulo");
        savedMeetings.put("Quixadá,Brazil,America/Noronha",
            "Quixadá,Brazil,America/Fortaleza");
        savedMeetings.put("Recife,Brazil,America/Fortaleza",
            "Recife,Brazil,America/Recife");
        savedMeetings.put("Recife,Brazil,America/Noronha",
            "Recife,Brazil,America/Recife");
        savedMeetings.put("Registro,Brazil,America/Noronha",
            "Registro,Brazil,America/Sao_Paulo");
        savedMeetings.put("Remanso,Brazil,America/Noronha",
            "Remanso,Brazil,America/Bahia");
        savedMeetings.put("Ribeirão Preto,Brazil,America/Noronha",
            "Ribeirão Preto,Brazil,America/Sao_Paulo");
        savedMeetings.put("Rio Branco,Brazil,America/Noronha",
            "Rio Branco,Brazil,America/Rio_Branco");
        savedMeetings.put("Rio Claro,Brazil,America/Noronha",
            "Rio Claro,Brazil,America/Sao_Paulo");
        savedMeetings.put("Rio de Janeiro,Brazil,America/Noronha",
            "Rio de Janeiro,Brazil,America/Sao_Paulo");
        savedMeetings.put("Rio Grande,Brazil,America/Noronha",
            "Rio Grande,Brazil,America/Sao_Paulo");
        savedMeetings.put("Rio Largo,Brazil,America/Noronha",
            "Rio Largo,Brazil,America/Maceio");
        savedMeetings.put("Rio Negro,Brazil,America/Noronha",
            "Rio Negro,Brazil,America/Sao_Paulo");
        savedMeetings.put("Rio Verde,Brazil,America/Noronha",
            "Rio Verde,Brazil,America/Sao_Paulo");
        savedMeetings.put("Rolim de Moura,Brazil,America/Noronha",
            "Rolim de Moura,Brazil,America/Porto_Velho");
        savedMeetings.put("Rondonópolis,Brazil,America/Noronha",
            "Rondonópolis,Brazil,America/Cuiaba");
        savedMeetings.put("Rosário do Sul,Brazil,America/Noronha",
            "Rosário do Sul,Brazil,America/Sao_Paulo");
        savedMeetings.put("Rosário,Brazil,America/Noronha",
            "Rosário,Brazil,America/Fortaleza");
        savedMeetings.put("Russas,Brazil,America/Noronha",
            "Russas,Brazil,America/Fortaleza");
        savedMeetings.put("Salgueiro,Brazil,America/Noronha",
            "Salgueiro,Brazil,America/Recife");
        savedMeetings.put("Salinópolis,Brazil,America/Noronha",
            "Salinópolis,Brazil,America/Belem");
        savedMeetings.put("Salvador,Brazil,America/Fortaleza",
            "Salvador,Brazil,America/Bahia");
        savedMeetings.put("Salvador,Brazil,America/Noronha",
            "Salvador,Brazil,America/Bahia");
        savedMeetings.put("Santa Cruz Cabrália,Brazil,America/Noronha",
            "Santa Cruz Cabrália,Brazil,America/Bahia");
        savedMeetings.put("Santa Cruz do Sul,Brazil,America/Noronha",
            "Santa Cruz do Sul,Brazil,America/Sao_Paulo");
        // The value carries a different city name from the key, so getMeetings also writes that
        // city name into the matching row.
        savedMeetings.put("Santa Cruz,Brazil,America/Noronha",
            "Rio Grande do Sul,Brazil,America/Sao_Paulo");
        savedMeetings.put("Santa Inês,Brazil,America/Noronha",
            "Santa Inês,Brazil,America/Fortaleza");
        savedMeetings.put("Santa Maria da Vitória,Brazil,America/Noronha",
            "Santa Maria da Vitória,Brazil,America/Bahia");
        savedMeetings.put("Santa Maria,Brazil,America/Noronha",
            "Santa Maria,Brazil,America/Sao_Paulo");
        savedMeetings.put("Santa Rosa,Brazil,America/Noronha",
            "Santa Rosa,Brazil,America/Sao_Paulo");
        savedMeetings.put("Santa Vitória do Palmar,Brazil,America/Noronha",
            "Santa Vitória do Palmar,Brazil,America/Sao_Paulo");
        savedMeetings.put("Santana do Livramento,Brazil,America/Noronha",
            "Santana do Livramento,Brazil,America/Sao_Paulo");
        savedMeetings.put("Santarém,Brazil,America/Noronha",
            "Santarém,Brazil,America/Santarem");
        savedMeetings.put("Santo André,Brazil,America/Noronha",
            "Santo André,Brazil,America/Sao_Paulo");
        savedMeetings.put("Santo Ângelo,Brazil,America/Noronha",
            "Santo Ângelo,Brazil,America/Sao_Paulo");
        savedMeetings.put("Santos,Brazil,America/Noronha",
            "Santos,Brazil,America/Sao_Paulo");
        savedMeetings.put("São Borja,Brazil,America/Noronha",
            "São Borja,Brazil,America/Sao_Paulo");
        savedMeetings.put("São Carlos,Brazil,America/Noronha",
            "São Carlos,Brazil,America/Sao_Paulo");
        savedMeetings.put("São Francisco do Sul,Brazil,America/Noronha",
            "São Francisco do Sul,Brazil,America/Sao_Paulo");
        savedMeetings.put("São Gabriel da Cachoeira,Brazil,America/Noronha",
            "São Gabriel da Cachoeira,Brazil,America/Manaus");
        savedMeetings.put("São Gabriel,Brazil,America/Noronha",
            "São Gabriel,Brazil,America/Sao_Paulo");
        savedMeetings.put("São João da Boa Vista,Brazil,America/Noronha",
            "São João da Boa Vista,Brazil,America/Sao_Paulo");
        savedMeetings.put("São João del Rei,Brazil,America/Noronha",
            "São João del Rei,Brazil,America/Sao_Paulo");
        savedMeetings.put("São José de Ribamar,Brazil,America/Noronha",
            "São José de Ribamar,Brazil,America/Fortaleza");
        savedMeetings.put("São José do Rio Preto,Brazil,America/Noronha",
            "São José do Rio Preto,Brazil,America/Sao_Paulo");
        savedMeetings.put("São José dos Campos,Brazil,America/Noronha",
            "São José dos Campos,Brazil,America/Sao_Paulo");
        savedMeetings.put("São José dos Pinhais,Brazil,America/Noronha",
            "São José dos Pinhais,Brazil,America/Sao_Paulo");
        savedMeetings.put("São Lourenço do Sul,Brazil,America/Noronha",
            "São Lourenço do Sul,Brazil,America/Sao_Paulo");
        savedMeetings.put("São Luís,Brazil,America/Noronha",
            "São Luís,Brazil,America/Fortaleza");
        savedMeetings.put("São Luiz Gonzaga,Brazil,America/Noronha",
            "São Luiz Gonzaga,Brazil,America/Sao_Paulo");
        savedMeetings.put("São Mateus,Brazil,America/Noronha",
            "São Mateus,Brazil,America/Sao_Paulo");
        savedMeetings.put("São Paulo,Brazil,America/Noronha",
            "São Paulo,Brazil,America/Sao_Paulo");
        savedMeetings.put("Sena Madureira,Brazil,America/Noronha",
            "Sena Madureira,Brazil,America/Rio_Branco");
        savedMeetings.put("Senhor do Bonfim,Brazil,America/Noronha",
            "Senhor do Bonfim,Brazil,America/Bahia");
        savedMeetings.put("Serrinha,Brazil,America/Noronha",
            "Serrinha,Brazil,America/Bahia");
        savedMeetings.put("Sete Lagoas,Brazil,America/Noronha",
            "Sete Lagoas,Brazil,America/Sao_Paulo");
        savedMeetings.put("Sinop,Brazil,America/Campo_Grande",
            "Sinop,Brazil,America/Cuiaba");
        savedMeetings.put("Sinop,Brazil,America/Noronha",
            "Sinop,Brazil,America/Cuiaba");
        savedMeetings.put("Sobral,Brazil,America/Noronha",
            "Sobral,Brazil,America/Fortaleza");
        savedMeetings.put("Sorocaba,Brazil,America/Noronha",
            "Sorocaba,Brazil,America/Sao_Paulo");
        savedMeetings.put("Tatuí,Brazil,America/Noronha",
            "Tatuí,Brazil,America/Sao_Paulo");
        savedMeetings.put("Tauá,Brazil,America/Noronha",
            "Tauá,Brazil,America/Fortaleza");
        savedMeetings.put("Taubaté,Brazil,America/Noronha",
            "Taubaté,Brazil,America/Sao_Paulo");
        savedMeetings.put("Tefé,Brazil,America/Noronha",
            "Tefé,Brazil,America/Manaus");
        savedMeetings.put("Telêmaco Borba,Brazil,America/Noronha",
            "Telêmaco Borba,Brazil,America/Sao_Paulo");
        savedMeetings.put("Teófilo Otoni,Brazil,America/Noronha",
            "Teófilo Otoni,Brazil,America/Sao_Paulo");
        savedMeetings.put("Teresina,Brazil,America/Noronha",
            "Teresina,Brazil,America/Fortaleza");
        savedMeetings.put("Timbaúba,Brazil,America/Noronha",
            "Timbaúba,Brazil,America/Recife");
        savedMeetings.put("Timon,Brazil,America/Noronha",
            "Timon,Brazil,America/Fortaleza");
        savedMeetings.put("Tocantinópolis,Brazil,America/Noronha",
            "Tocantinópolis,Brazil,America/Araguaina");
        savedMeetings.put("Tonantins,Brazil,America/Noronha",
            "Tonantins,Brazil,America/Manaus");
        savedMeetings.put("Três Lagoas,Brazil,America/Noronha",
            "Três Lagoas,Brazil,America/Campo_Grande");
        savedMeetings.put("Trindade,Brazil,America/Noronha",
            "Trindade,Brazil,America/Sao_Paulo");
        savedMeetings.put("Tubarão,Brazil,America/Noronha",
            "Tubarão,Brazil,America/Sao_Paulo");
        savedMeetings.put("Tucano,Brazil,America/Noronha",
            "Tucano,Brazil,America/Bahia");
        savedMeetings.put("Tucuruí,Brazil,America/Noronha",
            "Tucuruí,Brazil,America/Belem");
        savedMeetings.put("Tupã,Brazil,America/Noronha",
            "Tupã,Brazil,America/Sao_Paulo");
        savedMeetings.put("Ubá,Brazil,America/Noronha",
            "Ubá,Brazil,America/Sao_Paulo");
        savedMeetings.put("Ubaitaba,Brazil,America/Noronha",
            "Ubaitaba,Brazil,America/Bahia");
        savedMeetings.put("Uberaba,Brazil,America/Noronha",
            "Uberaba,Brazil,America/Sao_Paulo");
        savedMeetings.put("Uberlândia,Brazil,America/Noronha",
            "Uberlândia,Brazil,America/Sao_Paulo");
        savedMeetings.put("Uruguaiana,Brazil,America/Noronha",
            "Uruguaiana,Brazil,America/Sao_Paulo");
        savedMeetings.put("Vacaria,Brazil,America/Noronha",
            "Vacaria,Brazil,America/Sao_Paulo");
        savedMeetings.put("Valença,Brazil,America/Noronha",
            "Valença,Brazil,America/Bahia");
        savedMeetings.put("Várzea Grande,Brazil,America/Noronha",
            "Várzea Grande,Brazil,America/Cuiaba");
        savedMeetings.put("Viana,Brazil,America/Noronha",
            "Viana,Brazil,America/Fortaleza");
        savedMeetings.put("Vila Velha,Brazil,America/Noronha",
            "Vila Velha,Brazil,America/Sao_Paulo");
        savedMeetings.put("Vilhena,Brazil,America/Boa_Vista",
            "Vilhena,Brazil,America/Porto_Velho");
        savedMeetings.put("Vilhena,Brazil,America/Noronha",
            "Vilhena,Brazil,America/Porto_Velho");
        savedMeetings.put("Viseu,Brazil,America/Noronha",
            "Viseu,Brazil,America/Belem");
        savedMeetings.put("Vitória Da Conquista,Brazil,America/Fortaleza",
            "Vitória Da Conquista,Brazil,America/Bahia");
        savedMeetings.put("Vitória da Conquista,Brazil,America/Noronha",
            "Vitória da Conquista,Brazil,America/Bahia");
        savedMeetings.put("Vitória,Brazil,America/Noronha",
            "Vitória,Brazil,America/Sao_Paulo");
        savedMeetings.put("Volta Redonda,Brazil,America/Noronha",
            "Volta Redonda,Brazil,America/Sao_Paulo");
        savedMeetings.put("Xapeco,Brazil,America/Noronha",
            "Xapeco,Brazil,America/Sao_Paulo");
        savedMeetings.put("Xinguara,Brazil,America/Noronha",
            "Xinguara,Brazil,America/Belem");
        savedMeetings.put("Xique-Xique,Brazil,America/Noronha",
            "Xique-Xique,Brazil,America/Bahia");
        // Key and value differ in city as well as zone; a matching row is rewritten with the
        // value's city and zone.
        savedMeetings.put("Sihanoukville,Brazil,America/Fortaleza",
            "Tartarugalzinho,Brazil,America/Belem");


        //Canada
        savedMeetings.put("Abbotsford,Canada,Canada/Pacific",
            "Abbotsford,Canada,America/Vancouver");
        savedMeetings.put("Alert,Canada,Canada/Eastern",
            "Alert,Canada,America/Iqaluit");
        savedMeetings.put("Amherst,Canada,Canada/Atlantic",
            "Amherst,Canada,America/Halifax");
        savedMeetings.put("Amos,Canada,Canada/Eastern",
            "Amos,Canada,America/Toronto");
        savedMeetings.put("Antigonish,Canada,Canada/Atlantic",
            "Antigonish,Canada,America/Halifax");
        savedMeetings.put("Arctic Bay,Canada,Canada/Eastern",
            "Arctic Bay,Canada,America/Iqaluit");
        savedMeetings.put("Argentia,Canada,Canada/Newfoundland",
            "Argentia,Canada,America/St_Johns");
        savedMeetings.put("Arviat,Canada,Canada/Central",
            "Arviat,Canada,America/Iqaluit");
        savedMeetings.put("Athabasca,Canada,Canada/Mountain",
            "Athabasca,Canada,America/Edmonton");
        savedMeetings.put("Atikokan,Canada,Canada/Eastern",
            "Atikokan,Canada,America/Toronto");
        savedMeetings.put("Attawapiskat,Canada,Canada/Eastern",
            "Attawapiskat,Canada,America/Toronto");
        savedMeetings.put("Baddeck,Canada,Canada/Atlantic",
            "Baddeck,Canada,America/Halifax");
        savedMeetings.put("Baie-Comeau,Canada,Canada/Eastern",
            "Baie-Comeau,Canada,America/Toronto");
        savedMeetings.put("Baker Lake,Canada,Canada/Central",
            "Baker Lake,Canada,America/Iqaluit");
        savedMeetings.put("Banff,Canada,Canada/Mountain",
            "Banff,Canada,America/Edmonton");
        savedMeetings.put("Barrie,Canada,Canada/Eastern",
            "Barrie,Canada,America/Toronto");
        savedMeetings.put("Bathurst,Canada,Canada/Atlantic",
            "Bathurst,Canada,America/Moncton");
        savedMeetings.put("Bella Bella,Canada,Canada/Pacific",
            "Bella Bella,Canada,America/Vancouver");
        savedMeetings.put("Belleville,Canada,Canada/Eastern",
            "Belleville,Canada,America/Toronto");
        savedMeetings.put("Berens River,Canada,Canada/Central",
            "Berens River,Canada,America/Winnipeg");
        savedMeetings.put("Big Beaver House,Canada,Canada/Eastern",
            "Big Beaver House,Canada,America/Toronto");
        // Here a Canada/Pacific key maps to America/Regina, so the target is set per place rather
        // than derived from the stored zone.
        savedMeetings.put("Biggar,Canada,Canada/Pacific",
            "Biggar,Canada,America/Regina");
        savedMeetings.put("Brandon,Canada,Canada/Central",
            "Brandon,Canada,America/Winnipeg");
        savedMeetings.put("Brochet,Canada,Canada/Central",
            "Brochet,Canada,America/Winnipeg");
        savedMeetings.put("Brockville,Canada,Canada/Eastern",
            "Brockville,Canada,America/Toronto");
        savedMeetings.put("Brooks,Canada,Canada/Mountain",
            "Brooks,Canada,America/Edmonton");
        savedMeetings.put("Buchans,Canada,Canada/Newfoundland",
            "Buchans,Canada,America/St_Johns");
        savedMeetings.put("Burns Lake,Canada,Canada/Pacific",
            "Burns Lake,Canada,America/Vancouver");
        savedMeetings.put("Burwash Landing,Canada,Canada/Yukon",
            "Burwash Landing,Canada,America/Whitehorse");
        savedMeetings.put("Calgary,Canada,Canada/Mountain",
            "Calgary,Canada,America/Edmonton");
        savedMeetings.put("Cambridge Bay,Canada,Canada/Mountain",
            "Cambridge Bay,Canada,America/Iqaluit");
        savedMeetings.put("Campbell River,Canada,Canada/Pacific",
            "Campbell River,Canada,America/Vancouver");
        savedMeetings.put("Camrose,Canada,Canada/Mountain",
            "Camrose,Canada,America/Edmonton");
        savedMeetings.put("Cap-Chat,Canada,Canada/Eastern",
            "Cap-Chat,Canada,America/Toronto");
        savedMeetings.put("Cape Dorset,Canada,Canada/Eastern",
            "Cape Dorset,Canada,America/Iqaluit");
        savedMeetings.put("Cartwright,Canada,Canada/Newfoundland",
            "Cartwright,Canada,America/St_Johns");
        savedMeetings.put("Cat Lake,Canada,Canada/Eastern",
            "Cat Lake,Canada,America/Toronto");
        savedMeetings.put("Channel-Port aux Basques,Canada,Canada/Newfoundland",
            "Channel-Port aux Basques,Canada,America/St_Johns");
        savedMeetings.put("Chapleau,Canada,Canada/Eastern",
            "Chapleau,Canada,America/Toronto");
        savedMeetings.put("Charlottetown,Canada,Canada/Atlantic",
            "Charlottetown,Canada,America/Halifax");
        savedMeetings.put("Chesterfield Inlet,Canada,Canada/Central",
            "Chesterfield Inlet,Canada,America/Iqaluit");
        savedMeetings.put("Chicoutimi,Canada,Canada/Eastern",
            "Chicoutimi,Canada,America/Toronto");
        savedMeetings.put("Chilliwack,Canada,Canada/Pacific",
            "Chilliwack,Canada,America/Vancouver");
        savedMeetings.put("Churchill,Canada,Canada/Central",
            "Churchill,Canada,America/Winnipeg");
        savedMeetings.put("Cobalt,Canada,Canada/Eastern",
            "Cobalt,Canada,America/Toronto");
        savedMeetings.put("Cochrane,Canada,Canada/Eastern",
            "Cochrane,Canada,America/Toronto");
        savedMeetings.put("Coral Harbour,Canada,Canada/Eastern",
            "Coral Harbour,Canada,America/Iqaluit");
        savedMeetings.put("Corner Brook,Canada,Canada/Newfoundland",
            "Corner Brook,Canada,America/St_Johns");
        savedMeetings.put("Cornwall,Canada,Canada/Eastern",
            "Cornwall,Canada,America/Toronto");
        savedMeetings.put("Courtenay,Canada,Canada/Pacific",
            "Courtenay,Canada,America/Vancouver");
        savedMeetings.put("Cranbrook,Canada,Canada/Pacific",
            "Cranbrook,Canada,America/Edmonton");
        savedMeetings.put("Creston,Canada,Canada/Pacific",
            "Creston,Canada,America/Vancouver");
        savedMeetings.put("Dauphin,Canada,Canada/Central",
            "Dauphin,Canada,America/Winnipeg");
        savedMeetings.put("Dawson City,Canada,Canada/Yukon",
            "Dawson City,Canada,America/Whitehorse");
        savedMeetings.put("Dawson Creek,Canada,Canada/Pacific",
            "Dawson Creek,Canada,America/Vancouver");
        savedMeetings.put("Dease Lake,Canada,Canada/Pacific",
            "Dease Lake,Canada,America/Vancouver");
        savedMeetings.put("Deer Lake,Canada,Canada/Newfoundland",
            "Deer Lake,Canada,America/St_Johns");
        savedMeetings.put("Digby,Canada,Canada/Atlantic",
            "Digby,Canada,America/Halifax");
        savedMeetings.put("Dolbeau,Canada,Canada/Eastern",
            "Dolbeau,Canada,America/Toronto");
        savedMeetings.put("Doline,Canada,Canada/Mountain",
            "Doline,Canada,America/Yellowknife");
        savedMeetings.put("Drummondville,Canada,Canada/Eastern",
            "Drummondville,Canada,America/Toronto");
        savedMeetings.put("Dryden,Canada,Canada/Eastern",
            "Dryden,Canada,America/Toronto");
        savedMeetings.put("Eastmain,Canada,Canada/Eastern",
            "Eastmain,Canada,America/Toronto");
        savedMeetings.put("Edmonton,Canada,Canada/Mountain",
            "Edmonton,Canada,America/Edmonton");
        savedMeetings.put("Edmundston,Canada,Canada/Atlantic",
            "Edmundston,Canada,America/Moncton");
        savedMeetings.put("Ennadai,Canada,Canada/Central",
            "Ennadai,Canada,America/Iqaluit");
        savedMeetings.put("Flin Flon,Canada,Canada/Central",
            "Flin Flon,Canada,America/Winnipeg");
        savedMeetings.put("Fort Chipewyan,Canada,Canada/Mountain",
            "Fort Chipewyan,Canada,America/Edmonton");
        savedMeetings.put("Fort Good Hope,Canada,Canada/Mountain",
            "Fort Good Hope,Canada,America/Yellowknife");
        savedMeetings.put("Fort Mcmurray,Canada,Canada/Mountain",
            "Fort Mcmurray,Canada,America/Edmonton");
        savedMeetings.put("Fort Mcpherson,Canada,Canada/Mountain",
            "Fort Mcpherson,Canada,America/Yellowknife");
        savedMeetings.put("Fort Nelson,Canada,Canada/Pacific",
            "Fort Nelson,Canada,America/Vancouver");
        savedMeetings.put("Fort Resolution,Canada,Canada/Mountain",
            "Fort Resolution,Canada,America/Yellowknife");
        savedMeetings.put("Fort Severn,Canada,Canada/Eastern",
            "Fort Severn,Canada,America/Toronto");
        savedMeetings.put("Fort Simpson,Canada,Canada/Mountain",
            "Fort Simpson,Canada,America/Yellowknife");
        savedMeetings.put("Fort Smith,Canada,Canada/Mountain",
            "Fort Smith,Canada,America/Yellowknife");
        savedMeetings.put("Fort St. John,Canada,Canada/Pacific",
            "Fort St. John,Canada,America/Vancouver");
        savedMeetings.put("Forteau,Canada,Canada/Newfoundland",
            "Forteau,Canada,America/St_Johns");
        savedMeetings.put("Fredericton,Canada,Canada/Atlantic",
            "Fredericton,Canada,America/Moncton");
        savedMeetings.put("Gander,Canada,Canada/Newfoundland",
            "Gander,Canada,America/St_Johns");
        savedMeetings.put("Gaspé,Canada,Canada/Eastern",
            "Gaspé,Canada,America/Toronto");
        savedMeetings.put("Geraldton,Canada,Canada/Eastern",
            "Geraldton,Canada,America/Toronto");
        savedMeetings.put("Gillam,Canada,Canada/Central",
            "Gillam,Canada,America/Winnipeg");
        savedMeetings.put("Gimli,Canada,Canada/Central",
            "Gimli,Canada,America/Winnipeg");
        savedMeetings.put("Gjoa Haven,Canada,Canada/Mountain",
            "Gjoa Haven,Canada,America/Iqaluit");
        savedMeetings.put("Grand Prairie,Canada,Canada/Mountain",
            "Grand Prairie,Canada,America/Edmonton");
        savedMeetings.put("Grise Fiord,Canada,Canada/Eastern",
            "Grise Fiord,Canada,America/Iqaluit");
        savedMeetings.put("Halifax,Canada,Canada/Atlantic",
            "Halifax,Canada,America/Halifax");
        savedMeetings.put("Hall Beach,Canada,Canada/Eastern",
            "Hall Beach,Canada,America/Iqaluit");
        savedMeetings.put("Hamilton,Canada,Canada/Eastern",
            "Hamilton,Canada,America/Toronto");
        // The key and value keep the spaces and hyphen of "Happy Valley - Goose Bay", since the
        // key is matched as a whole string.
        savedMeetings.put("Happy Valley - Goose Bay,Canada,Canada/Newfoundland",
            "Happy Valley - Goose Bay,Canada,America/Goose_Bay");
        savedMeetings.put("Hay River,Canada,Canada/Mountain",
            "Hay River,Canada,America/Yellowknife");
        savedMeetings.put("Hearst,Canada,Canada/Eastern",
            "Hearst,Canada,America/Toronto");
        savedMeetings.put("Hinton,Canada,Canada/Mountain",
            "Hinton,Canada,America/Edmonton");
        savedMeetings.put("Holman,Canada,Canada/Mountain",
            "Holman,Canada,America/Yellowknife");
        savedMeetings.put("Hopedale,Canada,Canada/Newfoundland",
            "Hopedale,Canada,America/St_Johns");
        savedMeetings.put("Hudson Bay,Canada,Canada/Saskatchewan",
            "Hudson Bay,Canada,America/Regina");
        savedMeetings.put("Igloolik,Canada,Canada/Eastern",
            "Igloolik,Canada,America/Iqaluit");
        savedMeetings.put("Inukjuak,Canada,Canada/Eastern",
            "Inukjuak,Canada,America/Toronto");
        savedMeetings.put("Inuvik,Canada,Canada/Mountain",
            "Inuvik,Canada,America/Yellowknife");
        savedMeetings.put("Iqaluit,Canada,Canada/Eastern",
            "Iqaluit,Canada,America/Iqaluit");
        savedMeetings.put("Island Lake,Canada,Canada/Central",
            "Island Lake,Canada,America/Winnipeg");
        savedMeetings.put("Ivugivik,Canada,Canada/Eastern",
            "Ivugivik,Canada,America/Toronto");
        savedMeetings.put("Jasper,Canada,Canada/Mountain",
            "Jasper,Canada,America/Edmonton");
        savedMeetings.put("Joliette,Canada,Canada/Eastern",
            "Joliette,Canada,America/Toronto");
        savedMeetings.put("Kamloops,Canada,Canada/Pacific",
            "Kamloops,Canada,America/Vancouver");
        savedMeetings.put("Kangirsuk,Canada,Canada/Eastern",
            "Kangirsuk,Canada,America/Toronto");
        savedMeetings.put("Kapuskasing,Canada,Canada/Eastern",
            "Kapuskasing,Canada,America/Toronto");
        savedMeetings.put("Kelowna,Canada,Canada/Pacific",
            "Kelowna,Canada,America/Vancouver");
        savedMeetings.put("Kenora,Canada,Canada/Eastern",
            "Kenora,Canada,America/Toronto");
        savedMeetings.put("Kimmirut,Canada,Canada/Eastern",
            "Kimmirut,Canada,America/Iqaluit");
        savedMeetings.put("Kindersley,Canada,Canada/Saskatchewan",
            "Kindersley,Canada,America/Regina");
        savedMeetings.put("Kingston,Canada,Canada/Eastern",
            "Kingston,Canada,America/Toronto");
        savedMeetings.put("Kitchener,Canada,Canada/Eastern",
            "Kitchener,Canada,America/Toronto");
        savedMeetings.put("Kugluktuk,Canada,Canada/Mountain",
            "Kugluktuk,Canada,America/Iqaluit");
        savedMeetings.put("Kuujjuaq,Canada,Canada/Eastern",
            "Kuujjuaq,Canada,America/Toronto");
        savedMeetings.put("La Ronge,Canada,Canada/Saskatchewan",
            "La Ronge,Canada,America/Regina");
        savedMeetings.put("La Sarre,Canada,Canada/Eastern",
            "La Sarre,Canada,America/Toronto");
        savedMeetings.put("La Scie,Canada,Canada/Newfoundland",
            "La Scie,Canada,America/St_Johns");
        savedMeetings.put("Lac La Biche,Canada,Canada/Mountain",
            "Lac La Biche,Canada,America/Edmonton");
        savedMeetings.put("Lake Louise,Canada,Canada/Mountain",
            "Lake Louise,Canada,America/Edmonton");
        savedMeetings.put("Lansdowne House,Canada,Canada/Eastern",
            "Lansdowne House,Canada,America/Toronto");
        savedMeetings.put("Lethbridge,Canada,Canada/Mountain",
            "Lethbridge,Canada,America/Edmonton");
        savedMeetings.put("Lillooet,Canada,Canada/Pacific",
            "Lillooet,Canada,America/Vancouver");
        savedMeetings.put("Little Current,Canada,Canada/Eastern",
            "Little Current,Canada,America/Toronto");
        savedMeetings.put("Liverpool,Canada,Canada/Atlantic",
            "Liverpool,Canada,America/Halifax");
        savedMeetings.put("London,Canada,Canada/Eastern",
            "London,Canada,America/Toronto");
        savedMeetings.put("Lutselke,Canada,Canada/Mountain",
            "Lutselke,Canada,America/Yellowknife");
        savedMeetings.put("Lynn Lake,Canada,Canada/Central",
            "Lynn Lake,Canada,America/Winnipeg");
        savedMeetings.put("Marathon,Canada,Canada/Eastern",
            "Marathon,Canada,America/Toronto");
        savedMeetings.put("Matagami,Canada,Canada/Eastern",
            "Matagami,Canada,America/Toronto");
        savedMeetings.put("Meadow Lake,Canada,Canada/Saskatchewan",
            "Meadow Lake,Canada,America/Regina");
        savedMeetings.put("Meander River,Canada,Canada/Mountain",
            "Meander River,Canada,America/Edmonton");
        savedMeetings.put("Medicine Hat,Canada,Canada/Mountain",
            "Medicine Hat,Canada,America/Edmonton");
        savedMeetings.put("Melville,Canada,Canada/Saskatchewan",
            "Melville,Canada,America/Regina");
        savedMeetings.put("Mingan,Canada,Canada/Eastern",
            "Mingan,Canada,America/Toronto");
        savedMeetings.put("Mistassini,Canada,Canada/Eastern",
            "Mistassini,Canada,America/Toronto");
        savedMeetings.put("Moncton,Canada,Canada/Atlantic",
            "Moncton,Canada,America/Moncton");
        savedMeetings.put("Mont-Laurier,Canada,Canada/Eastern",
            "Mont-Laurier,Canada,America/Toronto");
        savedMeetings.put("Montréal,Canada,Canada/Eastern",
            "Montréal,Canada,America/Toronto");
        savedMeetings.put("Moose Jaw,Canada,Canada/Saskatchewan",
            "Moose Jaw,Canada,America/Regina");
        savedMeetings.put("Moosonee,Canada,Canada/Eastern",
            "Moosonee,Canada,America/Toronto");
        savedMeetings.put("Nain,Canada,Canada/Newfoundland",
            "Nain,Canada,America/St_Johns");
        savedMeetings.put("Nanaimo,Canada,Canada/Pacific",
            "Nanaimo,Canada,America/Vancouver");
        savedMeetings.put("Natashquan,Canada,Canada/Eastern",
            "Natashquan,Canada,America/Toronto");
        savedMeetings.put("Naujaat,Canada,Canada/Central",
            "Naujaat,Canada,America/Iqaluit");
        savedMeetings.put("Nelson House,Canada,Canada/Central",
            "Nelson House,Canada,America/Winnipeg");
        savedMeetings.put("Nelson,Canada,Canada/Pacific",
            "Nelson,Canada,America/Vancouver");
        savedMeetings.put("New Glasgow,Canada,Canada/Atlantic",
            "New Glasgow,Canada,America/Halifax");
        savedMeetings.put("New Liskeard,Canada,Canada/Eastern",
            "New Liskeard,Canada,America/Toronto");
        savedMeetings.put("Nipigon,Canada,Canada/Eastern",
            "Nipigon,Canada,America/Toronto");
        savedMeetings.put("Norman Wells,Canada,Canada/Mountain",
            "Norman Wells,Canada,America/Yellowknife");
        savedMeetings.put("North Battleford,Canada,Canada/Saskatchewan",
            "North Battleford,Canada,America/Regina");
        savedMeetings.put("North Bay,Canada,Canada/Eastern",
            "North Bay,Canada,America/Toronto");
        savedMeetings.put("Norway House,Canada,Canada/Central",
            "Norway House,Canada,America/Winnipeg");
        savedMeetings.put("Orangeville,Canada,Canada/Eastern",
            "Orangeville,Canada,America/Toronto");
        savedMeetings.put("Orillia,Canada,Canada/Eastern",
            "Orillia,Canada,America/Toronto");
        savedMeetings.put("Oshawa,Canada,Canada/Eastern",
            "Oshawa,Canada,America/Toronto");
        savedMeetings.put("Ottawa,Canada,Canada/Eastern",
            "Ottawa,Canada,America/Toronto");
        savedMeetings.put("Owen Sound,Canada,Canada/Eastern",
            "Owen Sound,Canada,America/Toronto");
        savedMeetings.put("Oxford House,Canada,Canada/Central",
            "Oxford House,Canada,America/Winnipeg");
        savedMeetings.put("Pangnirtung,Canada,Canada/Eastern",
            "Pangnirtung,Canada,America/Iqaluit");
        savedMeetings.put("Parry Sound,Canada,Canada/Eastern",
            "Parry Sound,Canada,America/Toronto");
        savedMeetings.put("Paulatuk,Canada,Canada/Mountain",
            "Paulatuk,Canada,America/Yellowknife");
        savedMeetings.put("Peace River,Canada,Canada/Mountain",
            "Peace River,Canada,America/Edmonton");
        savedMeetings.put("Pembroke,Canada,Canada/Eastern",
            "Pembroke,Canada,America/Toronto");
        savedMeetings.put("Penticton,Canada,Canada/Pacific",
            "Penticton,Canada,America/Vancouver");
        savedMeetings.put("Peterborough,Canada,Canada/Eastern",
            "Peterborough,Canada,America/Toronto");
        savedMeetings.put("Pond Inlet,Canada,Canada/Eastern",
            "Pond Inlet,Canada,America/Iqaluit");
        savedMeetings.put("Port Hardy,Canada,Canada/Pacific",
            "Port Hardy,Canada,America/Vancouver");
        savedMeetings.put("Port Hope Simpson,Canada,Canada/Newfoundland",
            "Port Hope Simpson,Canada,America/St_Johns");
        savedMeetings.put("Port-Menier,Canada,Canada/Eastern",
            "Port-Menier,Canada,America/Toronto");
        savedMeetings.put("Powell River,Canada,Canada/Pacific",
            "Powell River,Canada,America/Vancouver");
        savedMeetings.put("Prince Albert,Canada,Canada/Saskatchewan",
            "Prince Albert,Canada,America/Regina");
        savedMeetings.put("Prince George,Canada,Canada/Pacific",
            "Prince George,Canada,America/Vancouver");
        savedMeetings.put("Prince Rupert,Canada,Canada/Pacific",
            "Prince Rupert,Canada,America/Vancouver");
        savedMeetings.put("Pukatawagan,Canada,Canada/Central",
            "Pukatawagan,Canada,America/Winnipeg");
        savedMeetings.put("Québec,Canada,Canada/Eastern",
            "Québec,Canada,America/Toronto");
        savedMeetings.put("Quesnel,Canada,Canada/Pacific",
            "Quesnel,Canada,America/Vancouver");
        savedMeetings.put("Radisson,Canada,Canada/Eastern",
            "Radisson,Canada,America/Toronto");
        savedMeetings.put("Rankin Inlet,Canada,Canada/Central",
            "Rankin Inlet,Canada,America/Iqaluit");
        savedMeetings.put("Red Deer,Canada,Canada/Mountain",
            "Red Deer,Canada,America/Edmonton");
        savedMeetings.put("Red Lake,Canada,Canada/Eastern",
            "Red Lake,Canada,America/Toronto");
        savedMeetings.put("Regina,Canada,Canada/Saskatchewan",
            "Regina,Canada,America/Regina");
        savedMeetings.put("Resolute,Canada,Canada/Central",
            "Resolute,Canada,America/Iqaluit");
        savedMeetings.put("Revelstoke,Canada,Canada/Pacific",
            "Revelstoke,Canada,America/Vancouver");
        savedMeetings.put("Rigolet,Canada,Canada/Newfoundland",
            "Rigolet,Canada,America/St_Johns");
        savedMeetings.put("Rimouski,Canada,Canada/Eastern",
            "Rimouski,Canada,America/Toronto");
        savedMeetings.put("Rivière-du-Loup,Canada,Canada/Eastern",
            "Rivière-du-Loup,Canada,America/Toronto");
        savedMeetings.put("Rouyn-Noranda,Canada,Canada/Eastern",
            "Rouyn-Noranda,Canada,America/Toronto");
        savedMeetings.put("Saint John,Canada,Canada/Atlantic",
            "Saint John,Canada,America/Moncton");
        savedMeetings.put("Saint-Georges,Canada,Canada/Eastern",
            "Saint-Georges,Canada,America/Toronto");
        savedMeetings.put("Salluit,Canada,Canada/Eastern",
            "Salluit,Canada,America/Toronto");
        savedMeetings.put("Sandspit,Canada,Canada/Pacific",
            "Sandspit,Canada,America/Vancouver");
        savedMeetings.put("Sarnia,Canada,Canada/Eastern",
            "Sarnia,Canada,America/Toronto");
        savedMeetings.put("Saskatoon,Canada,Canada/Saskatchewan",
            "Saskatoon,Canada,America/Regina");
        savedMeetings.put("Schefferville,Canada,Canada/Eastern",
            "Schefferville,Canada,America/Toronto");
        savedMeetings.put("Selkirk,Canada,Canada/Central",
            "Selkirk,Canada,America/Winnipeg");
        savedMeetings.put("Sept-Îles,Canada,Canada/Eastern",
            "Sept-Îles,Canada,America/Toronto");
        savedMeetings.put("Shamattawa,Canada,Canada/Central",
            "Shamattawa,Canada,America/Winnipeg");
        savedMeetings.put("Shawinigan,Canada,Canada/Eastern",
            "Shawinigan,Canada,America/Toronto");
        savedMeetings.put("Shelburne,Canada,Canada/Atlantic",
            "Shelburne,Canada,America/Halifax");
        savedMeetings.put("Sherbrooke,Canada,Canada/Eastern",
            "Sherbrooke,Canada,America/Toronto");
        savedMeetings.put("Sioux Lookout,Canada,Canada/Eastern",
            "Sioux Lookout,Canada,America/Toronto");
        savedMeetings.put("Smithers,Canada,Canada/Pacific",
            "Smithers,Canada,America/Vancouver");
        savedMeetings.put("St. Anthony,Canada,Canada/Newfoundland",
            "St. Anthony,Canada,America/St_Johns");
        savedMeetings.put("St. John's,Canada,Canada/Newfoundland",
            "St. John's,Canada,America/St_Johns");
        savedMeetings.put("St.-Jerome,Canada,Canada/Eastern",
            "St.-Jerome,Canada,America/Toronto");
        savedMeetings.put("St-Augustin,Canada,Canada/Eastern",
            "St-Augustin,Canada,America/Toronto");
        savedMeetings.put("Steinbach,Canada,Canada/Central",
            "Steinbach,Canada,America/Winnipeg");
        savedMeetings.put("Stephenville,Canada,Canada/Newfoundland",
            "Stephenville,Canada,America/St_Johns");
        savedMeetings.put("Stettler,Canada,Canada/Mountain",
            "Stettler,Canada,America/Edmonton");
        savedMeetings.put("Stony Rapids,Canada,Canada/Saskatchewan",
            "Stony Rapids,Canada,America/Regina");
        savedMeetings.put("Sudbury,Canada,Canada/Eastern",
            "Sudbury,Canada,America/Toronto");
        savedMeetings.put("Swift Current,Canada,Canada/Saskatchewan",
            "Swift Current,Canada,America/Swift_Current");
        // The Canadian Sydney maps to America/Glace_Bay; its country field keeps it apart from any
        // key with another country.
        savedMeetings.put("Sydney,Canada,Canada/Atlantic",
            "Sydney,Canada,America/Glace_Bay");
        savedMeetings.put("Taloyoak,Canada,Canada/Mountain",
            "Taloyoak,Canada,America/Iqaluit");
        savedMeetings.put("Terrace,Canada,Canada/Pacific",
            "Terrace,Canada,America/Vancouver");
        savedMeetings.put("The Pas,Canada,Canada/Central",
            "The Pas,Canada,America/Winnipeg");
        savedMeetings.put("Thessalon,Canada,Canada/Eastern",
            "Thessalon,Canada,America/Toronto");
        savedMeetings.put("Thompson,Canada,Canada/Central",
            "Thompson,Canada,America/Winnipeg");
        savedMeetings.put("Thunder Bay,Canada,Canada/Eastern",
            "Thunder Bay,Canada,America/Thunder_Bay");
        savedMeetings.put("Timmins,Canada,Canada/Eastern",
            "Timmins,Canada,America/Toronto");
        savedMeetings.put("Tofino,Canada,Canada/Pacific",
            "Tofino,Canada,America/Vancouver");
        savedMeetings.put("Toronto,Canada,Canada/Eastern",
            "Toronto,Canada,America/Toronto");
        savedMeetings.put("Trepassey,Canada,Canada/Newfoundland",
            "Trepassey,Canada,America/St_Johns");
        savedMeetings.put("Trois-Rivières,Canada,Canada/Eastern",
            "Trois-Rivières,Canada,America/Toronto");
        savedMeetings.put("Trout River,Canada,Canada/Newfoundland",
            "Trout River,Canada,America/St_Johns");
        savedMeetings.put("Tsiigehtchic,Canada,Canada/Mountain",
            "Tsiigehtchic,Canada,America/Yellowknife");
        savedMeetings.put("Tuktoyaktuk,Canada,Canada/Mountain",
            "Tuktoyaktuk,Canada,America/Yellowknife");
        savedMeetings.put("Uranium City,Canada,Canada/Saskatchewan",
            "Uranium City,Canada,America/Regina");
        savedMeetings.put("Val d'Or,Canada,Canada/Eastern",
            "Val d'Or,Canada,America/Toronto");
        savedMeetings.put("Vancouver,Canada,Canada/Pacific",
            "Vancouver,Canada,America/Vancouver");
        savedMeetings.put("Vegreville,Canada,Canada/Mountain",
            "Vegreville,Canada,America/Edmonton");
        savedMeetings.put("Victoria,Canada,Canada/Pacific",
            "Victoria,Canada,America/Vancouver");
        savedMeetings.put("Victoriaville,Canada,Canada/Eastern",
            "Victoriaville,Canada,America/Toronto");
        savedMeetings.put("Watson Lake,Canada,Canada/Yukon",
            "Watson Lake,Canada,America/Whitehorse");
        savedMeetings.put("Wawa,Canada,Canada/Eastern",
            "Wawa,Canada,America/Toronto");
        savedMeetings.put("Wetaskiwin,Canada,Canada/Mountain",
            "Wetaskiwin,Canada,America/Edmonton");
        savedMeetings.put("Weyburn,Canada,Canada/Saskatchewan",
            "Weyburn,Canada,America/Regina");
        savedMeetings.put("Whitehorse,Canada,Canada/Yukon",
            "Whitehorse,Canada,America/Whitehorse");
        savedMeetings.put("Wiarton,Canada,Canada/Eastern",
            "Wiarton,Canada,America/Toronto");
        savedMeetings.put("Williams Lake,Canada,Canada/Pacific",
            "Williams Lake,Canada,America/Vancouver");
        savedMeetings.put("Windsor,Canada,Canada/Atlantic",
            "Windsor,Canada,America/Halifax");
        savedMeetings.put("Winnipeg,Canada,Canada/Central",
            "Winnipeg,Canada,America/Winnipeg");
        savedMeetings.put("Yarmouth,Canada,Canada/Atlantic",
            "Yarmouth,Canada,America/Halifax");
        savedMeetings.put("Yellowknife,Canada,Canada/Mountain",
            "Yellowknife,Canada,America/Yellowknife");
        savedMeetings.put("Yorkton,Canada,Canada/Saskatchewan",
            "Yorkton,Canada,America/Regina");


        //Chile
        savedMeetings.put("Puerto Natales,Chile,America/Santiago",
            "Puerto Natales,Chile,America/Punta_Arenas");
        // The southern Chilean places in this group map from America/Santiago to
        // America/Punta_Arenas.
        savedMeetings.put("Puerto Williams,Chile,America/Santiago",
            "Puerto Williams,Chile,America/Punta_Arenas");
        savedMeetings.put("Punta Arenas,Chile,America/Santiago",
            "Punta Arenas,Chile,America/Punta_Arenas");
        savedMeetings.put("Río Verde,Chile,America/Santiago",
            "Río Verde,Chile,America/Punta_Arenas");
        savedMeetings.put("Victoria,Chile,Europe/Malta",
            "Victoria,Chile,America/Santiago");

        //China
        savedMeetings.put("Zhanjiang,China,Asia/Shanghai",
            "Zhanjiang,China,Asia/Urumqi");


        //Republic of the Congo
        savedMeetings.put("Oyo,Republic of the Congo,Africa/Lagos",
            "Oyo,Republic of the Congo,Africa/Brazzaville");


        //Democratic Republic of the Congo
        savedMeetings.put("Aketi,Democratic Republic of the Congo,Africa/Kinshasa",
            "Aketi,Democratic Republic of the Congo,Africa/Lubumbashi");
        // Places in this group stored under Africa/Kinshasa map to Africa/Lubumbashi. Their
        // country is the name hasCountryAlias writes for "Congo (Kinshasa)", so a row renamed
        // there matches here on the following load.
        savedMeetings.put("Bafwasende,Democratic Republic of the Congo,Africa/Kinshasa",
            "Bafwasende,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Basoko,Democratic Republic of the Congo,Africa/Kinshasa",
            "Basoko,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Beni,Democratic Republic of the Congo,Africa/Kinshasa",
            "Beni,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Bondo,Democratic Republic of the Congo,Africa/Kinshasa",
            "Bondo,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Bukama,Democratic Republic of the Congo,Africa/Kinshasa",
            "Bukama,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Bukavu,Democratic Republic of the Congo,Africa/Kinshasa",
            "Bukavu,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Buluko,Democratic Republic of the Congo,Africa/Kinshasa",
            "Buluko,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Bunia,Democratic Republic of the Congo,Africa/Kinshasa",
            "Bunia,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Buta,Democratic Republic of the Congo,Africa/Kinshasa",
            "Buta,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Butembo,Democratic Republic of the Congo,Africa/Kinshasa",
            "Butembo,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Demba,Democratic Republic of the Congo,Africa/Kinshasa",
            "Demba,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Dibaya,Democratic Republic of the Congo,Africa/Kinshasa",
            "Dibaya,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Dilolo,Democratic Republic of the Congo,Africa/Kinshasa",
            "Dilolo,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Gandajika,Democratic Republic of the Congo,Africa/Kinshasa",
            "Gandajika,Democratic Republic of the Congo,Africa/Lubumbashi");
        // Goma has a second key under Africa/Kigali that maps to the same Africa/Lubumbashi value.
        savedMeetings.put("Goma,Democratic Republic of the Congo,Africa/Kigali",
            "Goma,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Goma,Democratic Republic of the Congo,Africa/Kinshasa",
            "Goma,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Ilebo,Democratic Republic of the Congo,Africa/Kinshasa",
            "Ilebo,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Isiro,Democratic Republic of the Congo,Africa/Kinshasa",
            "Isiro,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Kabalo,Democratic Republic of the Congo,Africa/Kinshasa",
            "Kabalo,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Kabinda,Democratic Republic of the Congo,Africa/Kinshasa",
            "Kabinda,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Kalemie,Democratic Republic of the Congo,Africa/Kinshasa",
            "Kalemie,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Kalima,Democratic Republic of the Congo,Africa/Kinshasa",
            "Kalima,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Kambove,Democratic Republic of the Congo,Africa/Kinshasa",
            "Kambove,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Kamina,Democratic Republic of the Congo,Africa/Kinshasa",
            "Kamina,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Kampene,Democratic Republic of the Congo,Africa/Kinshasa",
            "Kampene,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Kananga,Democratic Republic of the Congo,Africa/Kinshasa",
            "Kananga,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Kaniama,Democratic Republic of the Congo,Africa/Kinshasa",
            "Kaniama,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Kasaji,Democratic Republic of the Congo,Africa/Kinshasa",
            "Kasaji,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Kasongo,Democratic Republic of the Congo,Africa/Kinshasa",
            "Kasongo,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Kindu,Democratic Republic of the Congo,Africa/Kinshasa",
            "Kindu,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Kipushi,Democratic Republic of the Congo,Africa/Kinshasa",
            "Kipushi,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Kisangani,Democratic Republic of the Congo,Africa/Kinshasa",
            "Kisangani,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Kolwezi,Democratic Republic of the Congo,Africa/Kinshasa",
            "Kolwezi,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Kongolo,Democratic Republic of the Congo,Africa/Kinshasa",
            "Kongolo,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Likasi,Democratic Republic of the Congo,Africa/Kinshasa",
            "Likasi,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Lodja,Democratic Republic of the Congo,Africa/Kinshasa",
            "Lodja,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Luanza,Democratic Republic of the Congo,Africa/Kinshasa",
            "Luanza,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Lubao,Democratic Republic of the Congo,Africa/Kinshasa",
            "Lubao,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Lubumbashi,Democratic Republic of the Congo,Africa/Kinshasa",
            "Lubumbashi,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Lubutu,Democratic Republic of the Congo,Africa/Kinshasa",
            "Lubutu,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Luebo,Democratic Republic of the Congo,Africa/Kinshasa",
            "Luebo,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Lusambo,Democratic Republic of the Congo,Africa/Kinshasa",
            "Lusambo,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Manono,Democratic Republic of the Congo,Africa/Kinshasa",
            "Manono,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Mbuji-Mayi,Democratic Republic of the Congo,Africa/Kinshasa",
            "Mbuji-Mayi,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Moba,Democratic Republic of the Congo,Africa/Kinshasa",
            "Moba,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Mongbwalu,Democratic Republic of the Congo,Africa/Kinshasa",
            "Mongbwalu,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Mweka,Democratic Republic of the Congo,Africa/Kinshasa",
            "Mweka,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Mwene-Ditu,Democratic Republic of the Congo,Africa/Kinshasa",
            "Mwene-Ditu,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Mwenga,Democratic Republic of the Congo,Africa/Kinshasa",
            "Mwenga,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Nyunzu,Democratic Republic of the Congo,Africa/Kinshasa",
            "Nyunzu,Democratic Republic of the Congo,Africa/Lubumbashi");
        // Ouesso and Owando keep their zone, but the value carries a different country.
        // getMeetings therefore rewrites the row's country through this table, not through
        // hasCountryAlias.
        savedMeetings.put("Ouesso,Democratic Republic of the Congo,Africa/Brazzaville",
            "Ouesso,Republic of the Congo,Africa/Brazzaville");
        savedMeetings.put("Owando,Democratic Republic of the Congo,Africa/Brazzaville",
            "Owando,Republic of the Congo,Africa/Brazzaville");
        savedMeetings.put("Tshikapa,Democratic Republic of the Congo,Africa/Kinshasa",
            "Tshikapa,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Uvira,Democratic Republic of the Congo,Africa/Kinshasa",
            "Uvira,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Wamba,Democratic Republic of the Congo,Africa/Kinshasa",
            "Wamba,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Watsa,Democratic Republic of the Congo,Africa/Kinshasa",
            "Watsa,Democratic Republic of the Congo,Africa/Lubumbashi");
        savedMeetings.put("Yangambi,Democratic Republic of the Congo,Africa/Kinshasa",
            "Yangambi,Democratic Republic of the Congo,Africa/Lubumbashi");


        //Ecuador
        savedMeetings.put("Puerto Baquerizo Moreno,Ecuador,America/Guayaquil",
            "Puerto Baquerizo Moreno,Ecuador,Pacific/Galapagos");
        // Three Ecuadorian island places map from America/Guayaquil to Pacific/Galapagos.
        savedMeetings.put("Puerto Villamil,Ecuador,America/Guayaquil",
            "Puerto Villamil,Ecuador,Pacific/Galapagos");
        savedMeetings.put("Santa Cruz,Ecuador,America/Guayaquil",
            "Santa Cruz,Ecuador,Pacific/Galapagos");


        //Eritrea
        savedMeetings.put("Asmara,Eritrea,Africa/Asmera",
            "Asmara,Eritrea,Africa/Asmara");
        // The Eritrea group, like the Faroe Islands, Micronesia and Nepal groups below, changes
        // only the spelling of the zone id, for example Africa/Asmera to Africa/Asmara.
        savedMeetings.put("Assab,Eritrea,Africa/Asmera",
            "Assab,Eritrea,Africa/Asmara");
        savedMeetings.put("Massawa,Eritrea,Africa/Asmera",
            "Massawa,Eritrea,Africa/Asmara");


        //Faroe Islands
        savedMeetings.put("Mykines,Faroe Islands,Atlantic/Faeroe",
            "Mykines,Faroe Islands,Atlantic/Faroe");
        savedMeetings.put("Vagar,Faroe Islands,Atlantic/Faeroe",
            "Vagar,Faroe Islands,Atlantic/Faroe");


        //Finland
        savedMeetings.put("Mariehamn,Finland,Europe/Mariehamn",
            "Mariehamn,Finland,Europe/Helsinki");


        //France
        savedMeetings.put("Gustavia,France,America/St_Barthelemy",
            "Gustavia,France,Europe/Paris");
        savedMeetings.put("Marigot,France,America/Costa_Rica",
            "Marigot,France,Europe/Paris");


        //Germany
        savedMeetings.put("Cuxhaven,Germany,America/Chicago",
            "Cuxhaven,Germany,Europe/Berlin");
        // The German places in this group map from zones on other continents, or in other European
        // countries, to Europe/Berlin.
        savedMeetings.put("Ebenhofen,Germany,Europe/Brussels",
            "Ebenhofen,Germany,Europe/Berlin");
        savedMeetings.put("Essen,Germany,Europe/Stockholm",
            "Essen,Germany,Europe/Berlin");
        savedMeetings.put("Kempten,Germany,America/Chicago",
            "Kempten,Germany,Europe/Berlin");
        savedMeetings.put("Lindau,Germany,America/Denver",
            "Lindau,Germany,Europe/Berlin");


        //Maldives
        savedMeetings.put("South Aari Atoll,Maldives,America/Sao_Paulo",
            "South Aari Atoll,Maldives,Indian/Maldives");


        //Micronesia
        savedMeetings.put("Chuuk,Micronesia,Pacific/Truk",
            "Chuuk,Micronesia,Pacific/Chuuk");
        savedMeetings.put("Pohnpei,Micronesia,Pacific/Ponape",
            "Pohnpei,Micronesia,Pacific/Pohnpei");
        savedMeetings.put("Yap,Micronesia,Pacific/Truk",
            "Yap,Micronesia,Pacific/Chuuk");

        //Myanmar
        savedMeetings.put("Bagan,Myanmar,Asia/Shanghai",
            "Bagan,Myanmar,Asia/Yangon");

        //Nepal
        savedMeetings.put("Bajhang,Nepal,Asia/Katmandu",
            "Bajhang,Nepal,Asia/Kathmandu");
        // Every Nepal key uses Asia/Katmandu and every Nepal value uses Asia/Kathmandu; city and
        // country stay the same.
        savedMeetings.put("Bajura,Nepal,Asia/Katmandu",
            "Bajura,Nepal,Asia/Kathmandu");
        savedMeetings.put("Bhairawa,Nepal,Asia/Katmandu",
            "Bhairawa,Nepal,Asia/Kathmandu");
        savedMeetings.put("Bharatpur,Nepal,Asia/Katmandu",
            "Bharatpur,Nepal,Asia/Kathmandu");
        savedMeetings.put("Bhojpur,Nepal,Asia/Katmandu",
            "Bhojpur,Nepal,Asia/Kathmandu");
        savedMeetings.put("Biratnagar,Nepal,Asia/Katmandu",
            "Biratnagar,Nepal,Asia/Kathmandu");
        savedMeetings.put("Chandragarhi,Nepal,Asia/Katmandu",
            "Chandragarhi,Nepal,Asia/Kathmandu");
        savedMeetings.put("Dang,Nepal,Asia/Katmandu",
            "Dang,Nepal,Asia/Kathmandu");
        savedMeetings.put("Dhangarhi,Nepal,Asia/Katmandu",
            "Dhangarhi,Nepal,Asia/Kathmandu");
        savedMeetings.put("Dolpa,Nepal,Asia/Katmandu",
            "Dolpa,Nepal,Asia/Kathmandu");
        savedMeetings.put("Janakpur,Nepal,Asia/Katmandu",
            "Janakpur,Nepal,Asia/Kathmandu");
        savedMeetings.put("Jomsom,Nepal,Asia/Katmandu",
            "Jomsom,Nepal,Asia/Kathmandu");
        savedMeetings.put("Jumla,Nepal,Asia/Katmandu",
            "Jumla,Nepal,Asia/Kathmandu");
        savedMeetings.put("Kangel Danda,Nepal,Asia/Katmandu",
            "Kangel Danda,Nepal,Asia/Kathmandu");
        savedMeetings.put("Kathmandu,Nepal,Asia/Katmandu",
            "Kathmandu,Nepal,Asia/Kathmandu");
        savedMeetings.put("Lamidanda,Nepal,Asia/Katmandu",
            "Lamidanda,Nepal,Asia/Kathmandu");
        savedMeetings.put("Lukla,Nepal,Asia/Katmandu",
            "Lukla,Nepal,Asia/Kathmandu");
        savedMeetings.put("Manang,Nepal,Asia/Katmandu",
            "Manang,Nepal,Asia/Kathmandu");
        savedMeetings.put("Meghauli,Nepal,Asia/Katmandu",
            "Meghauli,Nepal,Asia/Kathmandu");
        savedMeetings.put("Nepalgunj,Nepal,Asia/Katmandu",
            "Nepalgunj,Nepal,Asia/Kathmandu");
        savedMeetings.put("Phaplu,Nepal,Asia/Katmandu",
            "Phaplu,Nepal,Asia/Kathmandu");
        savedMeetings.put("Pokhara,Nepal,Asia/Katmandu",
            "Pokhara,Nepal,Asia/Kathmandu");
        savedMeetings.put("Ramechhap,Nepal,Asia/Katmandu",
            "Ramechhap,Nepal,Asia/Kathmandu");
        savedMeetings.put("Rukumkot,Nepal,Asia/Katmandu",
            "Rukumkot,Nepal,Asia/Kathmandu");
        savedMeetings.put("Rumjatar,Nepal,Asia/Katmandu",
            "Rumjatar,Nepal,Asia/Kathmandu");
        savedMeetings.put("Simara,Nepal,Asia/Katmandu",
            "Simara,Nepal,Asia/Kathmandu");
        savedMeetings.put("Simikot,Nepal,Asia/Katmandu",
            "Simikot,Nepal,Asia/Kathmandu");
        savedMeetings.put("Surkhet,Nepal,Asia/Katmandu",
            "Surkhet,Nepal,Asia/Kathmandu");
        savedMeetings.put("Syangboche,Nepal,Asia/Katmandu",
            "Syangboche,Nepal,Asia/Kathmandu");
        savedMeetings.put("Taplejung,Nepal,Asia/Katmandu",
            "Taplejung,Nepal,Asia/Kathmandu");
        savedMeetings.put("Tumling Tar,Nepal,Asia/Katmandu",
            "Tumling Tar,Nepal,Asia/Kathmandu");

        //Norway
        savedMeetings.put("Jan Mayen,Norway,Arctic/Longyearbyen",
            "Jan Mayen,Norway,Europe/Oslo");
        // Both Norwegian keys map from Arctic/Longyearbyen to Europe/Oslo.
        savedMeetings.put("Svalbard,Norway,Arctic/Longyearbyen",
            "Svalbard,Norway,Europe/Oslo");


        //Peru
        savedMeetings.put("Santa Lucia,Peru,America/La_Paz",
            "Santa Lucia,Peru,America/Lima");


        //Spain
        savedMeetings.put("Sevilla,Spain,America/Caracas",
            "Sevilla,Spain,Europe/Madrid");


        //Switzerland
        savedMeetings.put("Balzers,Switzerland,Europe/Vaduz",
            "Balzers,Switzerland,Europe/Zurich");
        savedMeetings.put("Geneva,Switzerland,Europe/Paris",
            "Geneva,Switzerland,Europe/Zurich");


        //Ukraine
        savedMeetings.put("Berdyansk,Ukraine,Europe/Simferopol",
            "Berdyansk,Ukraine,Europe/Kiev");
        // Ukrainian places map from Europe/Simferopol to Europe/Kiev. Saki, a few entries below,
        // is the one key in this group with a different stored zone, Asia/Baku.
        savedMeetings.put("Bila Tserkva,Ukraine,Europe/Simferopol",
            "Bila Tserkva,Ukraine,Europe/Kiev");
        savedMeetings.put("Brovary,Ukraine,Europe/Simferopol",
            "Brovary,Ukraine,Europe/Kiev");
        savedMeetings.put("Cherkasy,Ukraine,Europe/Simferopol",
            "Cherkasy,Ukraine,Europe/Kiev");
        savedMeetings.put("Chernihiv,Ukraine,Europe/Simferopol",
            "Chernihiv,Ukraine,Europe/Kiev");
        savedMeetings.put("Chernivtsi,Ukraine,Europe/Simferopol",
            "Chernivtsi,Ukraine,Europe/Kiev");
        savedMeetings.put("Chernobyl,Ukraine,Europe/Simferopol",
            "Chernobyl,Ukraine,Europe/Kiev");
        savedMeetings.put("Dnipro,Ukraine,Europe/Simferopol",
            "Dnipro,Ukraine,Europe/Kiev");
        savedMeetings.put("Donetsk,Ukraine,Europe/Simferopol",
            "Donetsk,Ukraine,Europe/Kiev");
        savedMeetings.put("Drohobych,Ukraine,Europe/Simferopol",
            "Drohobych,Ukraine,Europe/Kiev");
        savedMeetings.put("Dzhankoy,Ukraine,Europe/Simferopol",
            "Dzhankoy,Ukraine,Europe/Kiev");
        savedMeetings.put("Horlivka,Ukraine,Europe/Simferopol",
            "Horlivka,Ukraine,Europe/Kiev");
        savedMeetings.put("Illichivsk,Ukraine,Europe/Simferopol",
            "Illichivsk,Ukraine,Europe/Kiev");
        savedMeetings.put("Ivano-Frankivsk,Ukraine,Europe/Simferopol",
            "Ivano-Frankivsk,Ukraine,Europe/Kiev");
        savedMeetings.put("Izmayil,Ukraine,Europe/Simferopol",
            "Izmayil,Ukraine,Europe/Kiev");
        savedMeetings.put("Kamyanets-Podilskyy,Ukraine,Europe/Simferopol",
            "Kamyanets-Podilskyy,Ukraine,Europe/Kiev");
        savedMeetings.put("Kerch,Ukraine,Europe/Simferopol",
            "Kerch,Ukraine,Europe/Kiev");
        savedMeetings.put("Kharkiv,Ukraine,Europe/Simferopol",
            "Kharkiv,Ukraine,Europe/Kiev");
        savedMeetings.put("Kherson,Ukraine,Europe/Simferopol",
            "Kherson,Ukraine,Europe/Kiev");
        savedMeetings.put("Khmelnytskyy,Ukraine,Europe/Simferopol",
            "Khmelnytskyy,Ukraine,Europe/Kiev");
        savedMeetings.put("Kiev,Ukraine,Europe/Simferopol",
            "Kiev,Ukraine,Europe/Kiev");
        savedMeetings.put("Kirovohrad,Ukraine,Europe/Simferopol",
            "Kirovohrad,Ukraine,Europe/Kiev");
        savedMeetings.put("Konotop,Ukraine,Europe/Simferopol",
            "Konotop,Ukraine,Europe/Kiev");
        savedMeetings.put("Korosten,Ukraine,Europe/Simferopol",
            "Korosten,Ukraine,Europe/Kiev");
        savedMeetings.put("Kovel,Ukraine,Europe/Simferopol",
            "Kovel,Ukraine,Europe/Kiev");
        savedMeetings.put("Kramatorsk,Ukraine,Europe/Simferopol",
            "Kramatorsk,Ukraine,Europe/Kiev");
        savedMeetings.put("Kremenchuk,Ukraine,Europe/Simferopol",
            "Kremenchuk,Ukraine,Europe/Kiev");
        savedMeetings.put("Kryvyy Rih,Ukraine,Europe/Simferopol",
            "Kryvyy Rih,Ukraine,Europe/Kiev");
        savedMeetings.put("Kupyansk,Ukraine,Europe/Simferopol",
            "Kupyansk,Ukraine,Europe/Kiev");
        savedMeetings.put("Luhansk,Ukraine,Europe/Simferopol",
            "Luhansk,Ukraine,Europe/Kiev");
        savedMeetings.put("Lutsk,Ukraine,Europe/Simferopol",
            "Lutsk,Ukraine,Europe/Kiev");
        savedMeetings.put("Lvov,Ukraine,Europe/Simferopol",
            "Lvov,Ukraine,Europe/Kiev");
        savedMeetings.put("Lysychansk,Ukraine,Europe/Simferopol",
            "Lysychansk,Ukraine,Europe/Kiev");
        savedMeetings.put("Makiyivka,Ukraine,Europe/Simferopol",
            "Makiyivka,Ukraine,Europe/Kiev");
        savedMeetings.put("Mariupol,Ukraine,Europe/Simferopol",
            "Mariupol,Ukraine,Europe/Kiev");
        savedMeetings.put("Melitopol,Ukraine,Europe/Simferopol",
            "Melitopol,Ukraine,Europe/Kiev");
        savedMeetings.put("Mykolayiv,Ukraine,Europe/Simferopol",
            "Mykolayiv,Ukraine,Europe/Kiev");
        savedMeetings.put("Nikopol,Ukraine,Europe/Simferopol",
            "Nikopol,Ukraine,Europe/Kiev");
        savedMeetings.put("Nizhyn,Ukraine,Europe/Simferopol",
            "Nizhyn,Ukraine,Europe/Kiev");
        savedMeetings.put("Odesa,Ukraine,Europe/Simferopol",
            "Odesa,Ukraine,Europe/Kiev");
        savedMeetings.put("Odessa,Ukraine,Europe/Simferopol",
            "Odessa,Ukraine,Europe/Kiev");
        savedMeetings.put("Poltava,Ukraine,Europe/Simferopol",
            "Poltava,Ukraine,Europe/Kiev");
        savedMeetings.put("Rivne,Ukraine,Europe/Simferopol",
            "Rivne,Ukraine,Europe/Kiev");
        // Saki's key carries Asia/Baku instead of Europe/Simferopol, so it needs its own entry.
        savedMeetings.put("Saki,Ukraine,Asia/Baku",
            "Saki,Ukraine,Europe/Kiev");
        savedMeetings.put("Sarabuz,Ukraine,Europe/Simferopol",
            "Sarabuz,Ukraine,Europe/Kiev");
        savedMeetings.put("Sevastopol,Ukraine,Europe/Simferopol",
            "Sevastopol,Ukraine,Europe/Kiev");
        // The key ends in a typographic apostrophe, so it is a different key from the plain
        // "Sevastopol" just above; both forms are matched.
        savedMeetings.put("Sevastopol’,Ukraine,Europe/Simferopol",
            "Sevastopol’,Ukraine,Europe/Kiev");
        savedMeetings.put("Shostka,Ukraine,Europe/Simferopol",
            "Shostka,Ukraine,Europe/Kiev");
        savedMeetings.put("Simferopol,Ukraine,Europe/Simferopol",
            "Simferopol,Ukraine,Europe/Kiev");
        savedMeetings.put("Simferopol’,Ukraine,Europe/Simferopol",
            "Simferopol’,Ukraine,Europe/Kiev");
        savedMeetings.put("Sumy,Ukraine,Europe/Simferopol",
            "Sumy,Ukraine,Europe/Kiev");
        savedMeetings.put("Ternopil,Ukraine,Europe/Simferopol",
            "Ternopil,Ukraine,Europe/Kiev");
        savedMeetings.put("Uman,Ukraine,Europe/Simferopol",
            "Uman,Ukraine,Europe/Kiev");
        savedMeetings.put("Uzhgorod,Ukraine,Europe/Simferopol",
            "Uzhgorod,Ukraine,Europe/Kiev");
        savedMeetings.put("Uzyn,Ukraine,Europe/Simferopol",
            "Uzyn,Ukraine,Europe/Kiev");
        savedMeetings.put("Vinnytsya,Ukraine,Europe/Simferopol",
            "Vinnytsya,Ukraine,Europe/Kiev");
        savedMeetings.put("Voznesensk,Ukraine,Europe/Simferopol",
            "Voznesensk,Ukraine,Europe/Kiev");
        savedMeetings.put("Zaporizhzhya,Ukraine,Europe/Simferopol",
            "Zaporizhzhya,Ukraine,Europe/Kiev");
        savedMeetings.put("Zhytomyr,Ukraine,Europe/Simferopol",
            "Zhytomyr,Ukraine,Europe/Kiev");


        //United Kingdom
        savedMeetings.put("Forties Alpha,United Kingdom,America/New_York",
            "Forties Alpha,United Kingdom,Europe/London");
        // United Kingdom places in this group map from zones elsewhere to Europe/London.
        savedMeetings.put("Longwood,United Kingdom,America/New_York",
            "Longwood,United Kingdom,Europe/London");
        savedMeetings.put("Rothera Research Station,United Kingdom,Antarctica/South_Pole",
            "Rothera Research Station,United Kingdom,Europe/London");


        //Zambia
        savedMeetings.put("Solwesi,Zambia,America/Los_Angeles",
            "Solwesi,Zambia,Africa/Lusaka");


        //Australia
        savedMeetings.put("Adelaide River,Australia,Australia/Darwin",
            "Adelaide River,Australia,Australia/Adelaide");
        // A second Australia group. Its keys differ from those of the first Australia group, so
        // the order of the two groups does not change the result; a repeated key would take the
        // value of the later put.
        savedMeetings.put("Ivanhoe,Australia,Australia/Sydney",
            "Ivanhoe,Australia,Australia/Melbourne");
        savedMeetings.put("Mount Barker,Australia,Australia/Perth",
            "Mount Barker,Australia,Australia/Adelaide");
        savedMeetings.put("Ouyen,Australia,Australia/Melbourne",
            "Ouyen,Australia,Australia/Sydney");

         // keySet().contains is a plain key lookup, equivalent to containsKey. It gives true only
         // for an exact match on the whole "city,country,zone" string.
         if(savedMeetings.keySet().contains(key)){
             return true;
         }
         return false;
    }

    /**
     * Like hasZoneAlias, this puts every entry on each call and then reports whether the exact,
     * case-sensitive name is a key. getMeetings calls it before reading cityMap, and this call is
     * what fills the map.
     */
    public final boolean hasCountryAlias(String country) {
        cityMap.put("Congo (Kinshasa)", "Democratic Republic of the Congo");
        cityMap.put("Congo (Brazzaville)", "Republic of the Congo");
        cityMap.put("Antigua And Barbuda", "Antigua and Barbuda");
        cityMap.put("Bosnia And Herzegovina", "Bosnia and Herzegovina");
        cityMap.put("Trinidad And Tobago", "Trinidad and Tobago");
        cityMap.put("Turks And Caicos Islands", "Turks and Caicos Islands");
        cityMap.put("Czechia (Czech Republic)", "Czech Republic");
        cityMap.put("Falkland Islands (Islas Malvinas)", "Falkland Islands");
        cityMap.put("Burma", "Myanmar");
        // Two spellings, "Cote d'Ivoire" and "Cote D'Ivoire", map to one value written with
        // Unicode escapes. The keys differ only in the case of one letter, so both are listed.
        cityMap.put("Cote d'Ivoire", "C\u00f4te D\u2019Ivoire");
        cityMap.put("Cote D'Ivoire", "C\u00f4te D\u2019Ivoire");
        cityMap.put("Wallis And Futuna", "Wallis and Futuna");
        cityMap.put("Saint Pierre And Miquelon", "Saint Pierre and Miquelon");
        cityMap.put("Saint Vincent And The Grenadines", "Saint Vincent and the Grenadines");
        cityMap.put("Sao Tome And Principe", "Sao Tome and Principe");
        cityMap.put("Saint Kitts And Nevis", "Saint Kitts and Nevis");
        // Returns true only for a name that is a key. A null country gives false, since HashMap
        // accepts a null lookup and no null key is stored.
        if (cityMap.keySet().contains(country))
            return true;
        else
            return false;
    }


    // Time picker whose minute column only offers :00 and :30.
    public final class HalfHourTimePickerDialog extends TimePickerDialog {

        /**
         * Stored for onClick. The superclass is given a null listener, so this field is the only
         * listener this dialog calls.
         */
        public final OnTimeSetListener onTimeSetListener;
        /**
         * Found in onAttachedToWindow. updateTime and onClick both use it, so they depend on that
         * lookup having succeeded.
         */
        public TimePicker timePicker;
        public View contentView;

        /**
         * The minute passed to the superclass is an index, minute / 30: minutes 0 to 29 give 0 and
         * 30 to 59 give 1, matching the two-position minute spinner set up on attach. The final
         * true selects 24-hour mode, so hours run from 0 to 23.
         */
        public HalfHourTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute) {
            super(context, TimePickerDialog.THEME_HOLO_LIGHT, null, hourOfDay, minute / 30, true);
            // The cast needs context to be an Activity; any other Context throws
            // ClassCastException here.
            this.contentView = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            this.onTimeSetListener = listener;
        }

        @Override
        public final void onAttachedToWindow() {
            // Looks up the platform's "timePicker", "minute" and "hour" ids by name at run time.
            // Any exception from a failed lookup is printed, and the dialog stays open with
            // whatever range the minute spinner had.
            super.onAttachedToWindow();
            try {
                this.timePicker = ((TimePicker) findViewById(Resources.getSystem()
                        .getIdentifier("timePicker", "id", "android")));

                NumberPicker editMinHour = (NumberPicker) this.timePicker.findViewById(Resources.getSystem()
                        .getIdentifier("minute", "id", "android"));

                NumberPicker editHour = (NumberPicker) this.timePicker.findViewById(Resources.getSystem()
                        .getIdentifier("hour", "id", "android"));
                // Minute picker index 0 means :00, index 1 means :30
                editMinHour.setMinValue(0);
                // The minute spinner has only positions 0 and 1. The displayed-values array must
                // cover that range, which is two labels here.
                editMinHour.setMaxValue(1);
                ArrayList<String> displayedValues = new ArrayList<>();
                // Runs for i = 0 and i = 30, giving the labels "00" and "30" for positions 0 and
                // 1.
                for (int i = 0; i < 60; i += 30) {
                    displayedValues.add(String.format("%02d", i));
                }
                editMinHour.setDisplayedValues(displayedValues.toArray(new String[displayedValues.size()]));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Takes a real minute and stores its index: 45 becomes 1 and shows :30, 10 becomes 0 and
         * shows :00. setHour and setMinute need API 23 or later.
         */
        @Override
        public final void updateTime(int hourOfDay, int minute) {
            this.timePicker.setHour(hourOfDay);
            this.timePicker.setMinute(minute / 30);
        }

        /**
         * TimePickerDialog receives clicks from its own buttons, so both buttons arrive here;
         * negative cancels the dialog. Positive turns the spinner's minute index back into minutes
         * (index times 30), passes hour and minutes to the listener, writes them onto
         * currentDateTime, refills the slots and highlights the middle one. Hour 14 with index 1
         * gives 14:30, and the slots become 13:30, 14:00, 14:30, 15:00 and 15:30.
         */
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    cancel();
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    // Everything after the listener call sits inside this check, so a dialog built
                    // with a null listener leaves currentDateTime and the slots unchanged.
                    if (onTimeSetListener != null) {
                        onTimeSetListener.onTimeSet(
                                timePicker,
                                timePicker.getHour(),
                                timePicker.getMinute() * 30);
                        // Only hour and minute come from the picker; the date, seconds and
                        // milliseconds of currentDateTime stay as they were.
                        DateTime clockTime = currentDateTime.withHourOfDay(timePicker.getHour()).withMinuteOfHour(timePicker.getMinute() * 30);
                        currentDateTime = clockTime;
                        // Must follow the assignment above, because updateTimeSlots reads
                        // currentDateTime to fill all five slots.
                        updateTimeSlots();
                        currentDateTime = currentDateTime.withHourOfDay(clockTime.getHourOfDay()).withMinuteOfHour(clockTime.getMinuteOfHour());
                        // false tells applyTimeSelection not to parse the middle slot, since
                        // currentDateTime already holds the picked time. The call still styles
                        // that slot and refreshes the adapter.
                        applyTimeSelection(currentTimeView, hourView3, amPmView3, false);
                        meetingAdapter.refreshForTime(currentDateTime);
                    }
                    break;
            }
        }
    }
}
