package com.sysadex.worldclock.ui.meetingscheduler;

import app.meeting.CityItemClickListener;
import app.meeting.CitySearchListener;
import app.meeting.DismissClickListener;
import app.meeting.MeetingViewModel;
import app.meeting.NoOpTimeSetListener;
import app.meeting.TimeZoneNameComparator;
import app.meeting2.MeetingListAdapter;
import meetingdata.AirportInfo;
import meetingdata.MeetingRecord;
import meetinginput.DragStarter;
import meetinginput.MeetingItemTouchCallback;
import clockutil.ClockHelper;
import clock.ClockTime;
import clockbase.ZonedClockTime;
import helper.ActivityHelper;
import adrequest.BannerRequest;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.sysadex.worldclock.R;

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

/**
 * Meeting Planner is used to effectively plan Meeting in different timezone
 * Has 5 TimeHeader view to plan meeting
 * Had used Recycler view to display the result
 */
public class MeetingPlannerFragment extends Fragment implements DragStarter {
    /**
     * This field is static, so the snapped meeting time is shared by every instance of this
     * fragment. It also outlives a recreated view, and each onCreateView rounds whatever value it
     * holds at that moment.
     */
    public static ClockTime currentDateTime = new ClockTime();
    public ActivityHelper database;
    public ConstraintLayout worldClockLayout;
    public DatePickerDialog datePickerDialog;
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
    public TextView timeView1;
    public TextView timeView2;
    public TextView timeView3;
    public TextView timeView4;
    public TextView timeView5;
    public TextView hourView1;
    public TextView hourView2;
    public TextView hourView3;
    public TextView hourView4;
    public TextView hourView5;
    public TextView amOrPmView1;
    public TextView amOrPmView2;
    public TextView amOrPmView3;
    public TextView amOrPmView4;
    public TextView amOrPmView5;
    public ImageView clockImage;
    public TextView emptyView;
    public AdView adView;
    public MeetingListAdapter meetingAdapter;
    public ItemTouchHelper itemTouchHelper;
    public RecyclerView meetingList;
    public SimpleAdapter searchAdapter;
    public ListView citySearchList;
    public SharedPreferences preferences;
    public ArrayList meetingRows = new ArrayList<>();
    public ArrayList updatedRows = new ArrayList<>();
    public HashMap cityMap = new HashMap<>();
    public HashMap cityDetailMap;
    public final Calendar selectedCalendar;
    public ClockHelper clockHelper;

    static {
        new ClockTime();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MeetingViewModel meetingViewModel = new ViewModelProvider(this).get(MeetingViewModel.class);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        final View rootView = inflater.inflate(R.layout.fragment_meeting_scheduler, container, false);
        database = new ActivityHelper(i());
        hideKeyboard(i());
        // The preferences file name "gvpref" must match anywhere else that reads the
        // "meetingpopup" flag.
        preferences = i().
                getSharedPreferences("gvpref", Context.MODE_PRIVATE);

        worldClockLayout = (ConstraintLayout) rootView.findViewById(R.id.WorldClockMeeting);
        meetingList = (RecyclerView) rootView.findViewById(R.id.meetingListView);

        // The add and search buttons are looked up from i() rather than from rootView. This
        // fragment hides the add button and shows the search button.
        ImageView addImage = (ImageView) i().findViewById(R.id.imageButton_add);
        addImage.setVisibility(View.GONE);

        emptyView = (TextView) rootView.findViewById(R.id.meeting_empty_view);
        clockImage = (ImageView) i().findViewById(R.id.imageButton_search);
        clockImage.setVisibility(View.VISIBLE);
        clockImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                LayoutInflater layoutInflater = MeetingPlannerFragment.this.getLayoutInflater();
                // The popup is inflated with no parent, so the root's layout params are ignored.
                // Its size comes from the WRAP_CONTENT values passed to the PopupWindow.
                View popupView = layoutInflater.inflate(R.layout.layout_meeting_search_popup, null);
                final PopupWindow popupWindow;
                SearchView sv;

                popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                popupWindow.setElevation(5.0f);

                // A PopupWindow is not focusable by default. Without this call, the SearchView
                // inside the popup could not take keyboard input.
                popupWindow.setFocusable(true);
                View anchorView = v.getRootView();
                popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);

                citySearchList = (ListView)
                        popupView.findViewById(R.id.meetingSearchListViewCities);
                sv = (SearchView) popupView.findViewById(R.id.meetingInputSearch);
                sv.setQueryHint("Search here");
                sv.setIconifiedByDefault(false);
                ArrayList<AirportInfo> cityList = new ArrayList<>();

                // The asset is read and sorted again on every tap of the search button. If an
                // IOException occurs, the popup still opens with whatever rows were read before
                // the failure.
                try {
                    // read asset file and create citylist from it
                    InputStream inputStream = MeetingPlannerFragment.this.i().getBaseContext().getAssets().open("adhocMeetingDetails.txt");
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

                    String line;
                    while ((line = reader.readLine()) != null) {
                        AirportInfo airInfo;
                        airInfo = new AirportInfo();
                        // Each asset line must hold at least four comma-separated fields, in the
                        // order airport, city, country, zone. A shorter line throws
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
                        Collections.sort(cityList, new TimeZoneNameComparator());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // SimpleAdapter needs a list of maps. The keys put here must match the from-array
                // passed to the adapter below.
                ArrayList cityListVariable = new ArrayList();
                for (int i = 0; i < cityList.size(); i++) {
                    HashMap temp = new HashMap();
                    temp.put("airportName", cityList.get(i).airportName);
                    temp.put("city", cityList.get(i).city);
                    temp.put("country", cityList.get(i).country);
                    temp.put("timeZone", cityList.get(i).timeZone);
                    cityListVariable.add(temp);
                }
                searchAdapter = new SimpleAdapter(popupView.getContext(), cityListVariable, R.layout.meeting_search_timezone_list,
                        new String[]{"airportName", "city", "country", "timeZone"},
                        new int[]{R.id.meetingSearchAirportView, R.id.meetingSearchCityView,
                                R.id.meetingSearchCountryView, R.id.meetingSearchTimeZone});


                citySearchList.setAdapter(searchAdapter);

                citySearchList.setOnItemClickListener(new CityItemClickListener(MeetingPlannerFragment.this, popupWindow));


                // The query listener gets the typed AirportInfo list, not the map list built for
                // the adapter.
                sv.setOnQueryTextListener(new CitySearchListener(MeetingPlannerFragment.this, cityList, popupView));

                Button cancelButton = (Button) popupView.findViewById(R.id.meeCancelButton);
                cancelButton.setOnClickListener(new DismissClickListener(popupWindow));
            }
        });

        // The row lists are fields that live as long as the fragment instance. They are cleared
        // first so that a second onCreateView for the same instance does not append duplicate
        // rows.
        meetingRows.clear();
        meetingRows.addAll(getMeetings());

        updatedRows.clear();

        // Round the shared meeting time to a half-hour boundary
        if (!((currentDateTime.getMinuteOfHour() == 0) || (currentDateTime.getMinuteOfHour() == 30))) {
            if ((currentDateTime.getMinuteOfHour() > 0) && (currentDateTime.getMinuteOfHour() < 30)) {
                currentDateTime = currentDateTime.withMinuteOfHour(30);
            } else {
                ClockTime dateWithChangedHour = currentDateTime.withMinuteOfHour(0);
                // The next hour is added through the chronology, so the step past the top of the
                // hour carries into the day, month and year. For example, 23:45 becomes 00:00 of
                // the following day.
                dateWithChangedHour = dateWithChangedHour.withMillis(dateWithChangedHour.chronology.hours().add(dateWithChangedHour.millis, 1));
                currentDateTime = dateWithChangedHour;
            }
        }

        for (int i = 0; i < meetingRows.size(); i++) {
            // Each stored record is rebuilt with its time, marker and date formatted for
            // currentDateTime in that record's own zone. Country, city, zone name, timeInMillis
            // and cityKey are carried over unchanged.
            ZonedClockTime clockTimeFor_zone = clockHelper.getZonedTime(((MeetingRecord) meetingRows.get(i)).timeZoneName, currentDateTime);
            {
                String country = ((MeetingRecord) meetingRows.get(i)).country;
                String city = ((MeetingRecord) meetingRows.get(i)).city;
                String timeZoneName = ((MeetingRecord) meetingRows.get(i)).timeZoneName;
                String timeZoneID = clockHelper.getTimeZoneId(null, ((MeetingRecord) meetingRows.get(i)).timeZoneName);
                long timeInMillis = ((MeetingRecord) meetingRows.get(i)).timeInMillis;
                // "hh:mm" is a 12-hour clock, so the AM/PM marker is formatted separately on the
                // next line.
                String hourMinuteFormat = clockHelper.formatTime("hh:mm", ((MeetingRecord) meetingRows.get(i)).timeZoneName, currentDateTime);
                String aMPmMarker = clockHelper.formatTime("aa", ((MeetingRecord) meetingRows.get(i)).timeZoneName, currentDateTime);
                String dateOfTimeZone = clockHelper.formatDate(((MeetingRecord) meetingRows.get(i)).timeZoneName, currentDateTime);
                int year = clockTimeFor_zone.getYear();
                int month = clockTimeFor_zone.getMonthOfYear();
                int day = clockTimeFor_zone.getDayOfMonth();
                int hour = clockTimeFor_zone.getHourOfDay();
                int min = clockTimeFor_zone.getMinuteOfHour();
                int cityKey = ((MeetingRecord) meetingRows.get(i)).cityKey;
                MeetingRecord record = new MeetingRecord(country, city, timeZoneName, timeZoneID, timeInMillis, hourMinuteFormat, aMPmMarker, dateOfTimeZone, year, month, day, hour, min, cityKey);
                updatedRows.add(record);
            }

        }
        // The array is sized to the list, so toArray fills it in place and keeps the row order.
        MeetingRecord[] dataSet = (MeetingRecord[]) updatedRows.toArray(new MeetingRecord[updatedRows.size()]);
        meetingAdapter = new MeetingListAdapter(dataSet, this, database, worldClockLayout);
        // Display Empty Text if list is empty
        if (dataSet.length == 0) {
            meetingList.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            meetingList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        // The list's own size does not change with its contents, so setHasFixedSize lets
        // RecyclerView skip relayout on item changes.
        meetingList.setHasFixedSize(true);
        meetingList.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        meetingList.setAdapter(meetingAdapter);
        MeetingItemTouchCallback callback =
                new MeetingItemTouchCallback(meetingAdapter, rootView.getContext());
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(meetingList);

        final ClockTime calendar = new ClockTime();
        yearView1 = (TextView) rootView.findViewById(R.id.meeting_year1);
        monthView1 = (TextView) rootView.findViewById(R.id.meeting_month1);
        dateView1 = (TextView) rootView.findViewById(R.id.meeting_date1);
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
        dateView5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                updateLargeTextStyles(MeetingPlannerFragment.this.dateView5, MeetingPlannerFragment.this.monthView5, MeetingPlannerFragment.this.yearView5);
            }
        });


        updateDisplays(calendar);

        // Column 3 of the five date headers starts out highlighted.
        updateLargeTextStyles(dateView3, monthView3, yearView3);

        ImageButton buttonCalendarView = (ImageButton) rootView.findViewById(R.id.meetingCalendarView);
        buttonCalendarView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MeetingPlannerFragment.this.datePickerDialog = new DatePickerDialog(v.getContext(),
                        new DatePickerDialog.OnDateSetListener() {
                            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                                MeetingPlannerFragment.this.selectedCalendar.set(Calendar.YEAR, year);
                                MeetingPlannerFragment.this.selectedCalendar.set(Calendar.MONTH, month);
                                MeetingPlannerFragment.this.selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            }
                        }, calendar.getYear(), calendar.getMonthOfYear() - 1, calendar.getDayOfMonth()) {
                    public void onDateChanged(DatePicker datePicker, int i, int i2, int i3) {
                        Calendar instance = Calendar.getInstance();
                        // Calendar.set with six fields leaves MILLISECOND untouched. Zeroing the
                        // whole instant first makes the resulting Date fall exactly at local
                        // midnight.
                        instance.setTimeInMillis(0);
                        instance.set(i, i2, i3, 0, 0, 0);
                        Date retrieveDateFromIndex = instance.getTime();
                        ClockTime calendarDisplayDate = calendar.withYear(i);
                        MeetingPlannerFragment.this.updateDisplays(
                                calendarDisplayDate.withMillis(
                                        calendarDisplayDate.chronology.monthOfYear().set(calendarDisplayDate.millis, i2 + 1)).
                                        withDayOfMonth(i3));
                        // The middle header (column 3) is re-highlighted after every picker
                        // change, which matches the initial highlight set after updateDisplays.
                        MeetingPlannerFragment.this.updateLargeTextStyles(MeetingPlannerFragment.this.dateView3, MeetingPlannerFragment.this.monthView3, MeetingPlannerFragment.this.yearView3);
                        DateFormat dateShort = DateFormat.getDateInstance(2);
                        dateShort.format(retrieveDateFromIndex);
                    }
                };
                MeetingPlannerFragment.this.datePickerDialog.show();
                // -2 and -1 are the dialog's negative and positive button ids. Both are given
                // empty labels and listeners whose bodies are empty.
                MeetingPlannerFragment.this.datePickerDialog.setButton(-2, "", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The blanked-out button has no action of its own
                    }
                });
                MeetingPlannerFragment.this.datePickerDialog.setButton(-1, "", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The blanked-out button has no action of its own
                    }
                });
            }
        });
        this.timeView1 = (TextView) rootView.findViewById(R.id.meeting_time_1);
        this.hourView1 = (TextView) rootView.findViewById(R.id.meeting_Hour_1);
        this.amOrPmView1 = (TextView) rootView.findViewById(R.id.meeting_amOrPm_1);

        this.timeView1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                applyTimeSelection(timeView1, hourView1, amOrPmView1, true);
            }
        });

        this.timeView2 = (TextView) rootView.findViewById(R.id.meeting_time_2);
        this.hourView2 = (TextView) rootView.findViewById(R.id.meeting_Hour_2);
        this.amOrPmView2 = (TextView) rootView.findViewById(R.id.meeting_amOrPm_2);

        this.timeView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                applyTimeSelection(timeView2, hourView2, amOrPmView2, true);
            }
        });

        this.timeView3 = (TextView) rootView.findViewById(R.id.meeting_time_3);
        this.hourView3 = (TextView) rootView.findViewById(R.id.meeting_Hour_3);
        this.amOrPmView3 = (TextView) rootView.findViewById(R.id.meeting_amOrPm_3);

        this.timeView3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                applyTimeSelection(timeView3, hourView3, amOrPmView3, true);
            }
        });

        this.timeView4 = (TextView) rootView.findViewById(R.id.meeting_time_4);
        this.hourView4 = (TextView) rootView.findViewById(R.id.meeting_Hour_4);
        this.amOrPmView4 = (TextView) rootView.findViewById(R.id.meeting_amOrPm_4);

        this.timeView4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                applyTimeSelection(timeView4, hourView4, amOrPmView4, true);
            }
        });

        this.timeView5 = (TextView) rootView.findViewById(R.id.meeting_time_5);
        this.hourView5 = (TextView) rootView.findViewById(R.id.meeting_Hour_5);
        this.amOrPmView5 = (TextView) rootView.findViewById(R.id.meeting_amOrPm_5);

        this.timeView5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                applyTimeSelection(timeView5, hourView5, amOrPmView5, true);
            }
        });

        ImageButton meetingTimerView2 = (ImageButton) rootView.findViewById(R.id.meetingTimerView2);
        meetingTimerView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);

                if (!(((minute == 30) || (minute == 0)))) {
                    if (minute > 30) {
                        hour = mcurrentTime.get(Calendar.HOUR_OF_DAY) == 23 ? 0 : mcurrentTime.get(Calendar.MINUTE);
                        minute = minute - 30;
                    } else {
                        minute = minute + 30;
                    }

                }

                // HalfHourTimePickerDialog is an inner class, so it is created through this
                // fragment instance.
                MeetingPlannerFragment.this.new HalfHourTimePickerDialog(v.getContext(),
                        new NoOpTimeSetListener(), hour, minute).show();
            }
        });

        SharedPreferences.Editor editor = preferences.edit();

        // On first run the key is absent, so "enabled" is stored and the popup is shown. After
        // that, the popup appears only while the stored value equals "enabled", ignoring case.
        if (preferences.contains("meetingpopup")) {
            String popup = preferences.getString("meetingpopup", null);
            if (popup.equalsIgnoreCase("enabled")) {
                showMeetingPopup(rootView);
            }
        } else {
            editor.putString("meetingpopup", "enabled");
            // commit writes synchronously, so the flag is stored before the popup is shown.
            editor.commit();
            showMeetingPopup(rootView);
        }
        // Display AdMob Banner Ad
        adView = (AdView) rootView.findViewById(R.id.adViewMeeting);
        BannerRequest.Builder builder = new BannerRequest.Builder();
        BannerRequest adRequest = new BannerRequest(builder);
        adView.a(adRequest);

        return rootView;
    }

}
