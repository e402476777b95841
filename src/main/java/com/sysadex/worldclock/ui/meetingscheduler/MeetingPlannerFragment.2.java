package com.sysadex.worldclock.ui.meetingscheduler;

import app.meeting.OrderComparator;

import android.app.Activity;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sysadex.worldclock.R;

import util.ClockHelper;
import clock.ClockTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import data.ActivityHelper;

import app.meeting2.MeetingListAdapter;

import model.MeetingRecord;

import listener.DragStarter;

public class MeetingPlannerFragment extends Fragment implements DragStarter {

    private static final String CITY_NAME = "city";
    private static final String COUNTRY_NAME = "country";
    private static final String TIME_ZONE = "timezone";
    private static final String OFFSETS = "offsets";
    private static final String MEETING_TIME = "time";
    private static final String MEETING_DATE = "date";
    private static final String ORDER_ID = "orderid";

    public ActivityHelper database;

    public TextView valueTextOne;
    public TextView dateView1;
    public TextView monthView1;
    public TextView valueTextTwo;
    public TextView dateView2;
    public TextView dateView3;
    public TextView monthView2;
    public TextView monthView3;
    public TextView valueTextThree;
    public TextView valueTextFour;
    public TextView dateView4;
    public TextView monthView4;
    public TextView valueTextFive;
    public TextView dateView5;
    public TextView monthView5;


    public TextView homeZoneTimeView;
    public TextView plus30HomeTimeView;
    public TextView currentTimeView;
    public TextView plus30TimeView;
    public TextView plus60TimeView;

    public TextView hourView1;
    public TextView hourView2;
    public TextView currentNameView;
    public TextView hourView4;
    public TextView hourView5;
    public TextView amPmView1;
    public TextView amPmView2;
    public TextView amPmView3;
    public TextView amPmView4;
    public TextView amPmView5;

    public ImageView clockImage;

    public SharedPreferences preferences;
    public ItemTouchHelper itemTouchHelper;

    public MeetingListAdapter meetingAdapter;



    public final void updateMeetingRecord(String city, String country, String timezone, int orderId) {
        database.open();
        ContentValues values = new ContentValues();
        values.put(CITY_NAME, city);
        values.put(COUNTRY_NAME, country);
        values.put(TIME_ZONE, timezone);
        ((SQLiteDatabase) database.db).update("MEETING_DATA", values, "orderid='" + orderId + "'", null);
        database.close();
    }

    public HashMap cityMap = new HashMap<>();
    public HashMap savedMeetings;
    public final Calendar calendar;

    public MeetingPlannerFragment() {
        new HashMap<>();
        savedMeetings = new HashMap<>();
        new ArrayList<>();
        calendar = Calendar.getInstance();
        clockHelper = new ClockHelper();
    }

    /**
     * Reads every MEETING_DATA row, rewrites any aliased country or city/country/zone back to the
     * table, and returns the list sorted by SortComparator. Rows are read from the current cursor
     * position without moveToFirst, so getMeetingCursor must return a cursor already on the first
     * row.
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
        Cursor cursor = database.getMeetingCursor();

        MeetingRecord meetRec = null;
        String key;
        System.out.println("Meeting Records display");

        try {

            if (cursor.getCount() > 0) {
                do {
                    id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    mCity = cursor.getString(cursor.getColumnIndexOrThrow(CITY_NAME));
                    mCountry = cursor.getString(cursor.getColumnIndexOrThrow(COUNTRY_NAME));
                    mTimeZone = cursor.getString(cursor.getColumnIndexOrThrow(TIME_ZONE));
                    mOffsets = cursor.getString(cursor.getColumnIndexOrThrow(OFFSETS));
                    mTime = cursor.getString(cursor.getColumnIndexOrThrow(MEETING_TIME));
                    mDate = cursor.getString(cursor.getColumnIndexOrThrow(MEETING_DATE));
                    int index = cursor.getColumnIndexOrThrow(ORDER_ID);
                    mOrder = cursor.getInt(index);

                    meetRec = new MeetingRecord(mCountry, mCity, mTimeZone,
                            mOffsets, id, mTime, "",mDate, 2020,
                            1, 1, 1, 1, mOrder);


                    if ( hasCountryAlias(mCountry)) {
                        String name = (String) cityMap.get(mCountry);

                        // This persists the alias, so the next read finds the new name and no
                        // longer matches the alias.
                        updateMeetingRecord(mCity,name, mTimeZone,mOrder);

                        meetRec = new MeetingRecord(name, mCity, mTimeZone,
                                mOffsets, id, mTime, "",mDate, 2020,
                                1, 1, 1, 1, mOrder);
                    }


                    // The key is built from the country as stored, not the alias applied above, so
                    // zone aliases must be keyed on the original "city,country,timezone" text.
                    key = mCity + "," + mCountry + "," + mTimeZone;
                    if ( hasZoneAlias(key)) {
                        String name = (String) savedMeetings.get(key);

                        // stored as "city,country,timezone"
                        String[] result = name.split(",");

                        // The alias must split into at least three parts. Fewer throws and stops
                        // reading the remaining rows.
                        updateMeetingRecord( result[0], result[1], result[2],mOrder);

                        meetRec = new MeetingRecord(result[1], result[0], result[2],
                                mOffsets, id, mTime, "",mDate, 2020,
                                1, 1, 1, 1, mOrder);
                    }


                    records.add(meetRec);

                    if (!cursor.moveToNext()) {
                        break;
                    }
                } while (true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        Collections.sort(records, new SortComparator());


        System.out.println("--------------------------------------------------");

        database.close();

        return records;
    }



    /**
     * The views are named against their use here: ampm holds the year, minute the month text and
     * hour the day of month. Each must parse or be accepted by setText, or this throws before the
     * adapter is updated.
     */
    public final void updateLargeTextStyles(TextView hour, TextView minute, TextView ampm) {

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


        hour.setTextColor(Color.RED);
        minute.setTextColor(Color.RED);


        // Year, then month, then day are applied in that order, so the day is set within the newly
        // chosen month and year.
        int Months = Integer.parseInt(ampm.getText().toString());

        ClockTime clDate = currentDateTime;

        clDate = clDate.withYear(Months);

        ClockTime.DateTimeCalculator dateTimeCalculator =  clDate.month();
        String zoneId = minute.getText().toString();
        ClockTime baseTime = dateTimeCalculator.time;
        long totalMins = dateTimeCalculator.field.setText( baseTime.millis,zoneId,null);
        ClockTime countryClock = baseTime.withMillis(totalMins);
        clDate = countryClock;
        int days = Integer.parseInt(hour.getText().toString());
        clDate = clDate.withDayOfMonth(days);

        currentDateTime = clDate;

        meetingAdapter.updateTime(clDate);

        hour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
        minute.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    }

    /**
     * Fills the five columns with clDate two steps before, one before, itself, one after and two
     * after.
     */
    public final void updateDisplays(ClockTime clDate) {

        dateView1.setText("" + clDate.minus(2).getDayOfMonth());
        dateView2.setText("" + clDate.minus(1).getDayOfMonth());
        dateView3.setText("" + clDate.getDayOfMonth());
        dateView4.setText("" + clDate.plus(1).getDayOfMonth());
        dateView5.setText("" + clDate.plus(2).getDayOfMonth());

        monthView1.setText("" + clDate.minus(2).month().getText(null));
        monthView2.setText("" + clDate.minus(1).month().getText(null));
        monthView3.setText("" + clDate.month().getText(null));
        monthView4.setText("" + clDate.plus(1).month().getText(null));
        monthView5.setText("" + clDate.plus(2).month().getText(null));

        valueTextOne.setText("" + clDate.minus(2).getYear());
        valueTextTwo.setText("" + clDate.minus(1).getYear());
        valueTextThree.setText("" + clDate.getYear());
        valueTextFour.setText("" + clDate.plus(1).getYear());
        valueTextFive.setText("" + clDate.plus(2).getYear());


        // Only year, month and day come from clDate. The time of day in currentDateTime is kept.
        ClockTime clTime = currentDateTime;

        clTime = clTime.withYear(clDate.getYear());
        ClockTime month = clTime.withMillis(clTime.chronology.monthOfYear().set(clTime.millis, clDate.getMonth()));
        clTime = month.withDayOfMonth(clDate.getDayOfMonth());

        currentDateTime = clTime;

        meetingAdapter.updateTime(clTime);
    }

    /**
     * Hours 0 to 11 give "am" and 12 to 23 give "pm". For example, 12 gives "pm" and 0 gives "am".
     */
    public final String getAmPm(ClockTime clDate) {
        if (clDate.getHour() < 12) {
            return "am";
        }

        return  "pm";
    }




    /**
     * There is no zero padding, so minute 5 gives "5", not "05".
     */
    public final String getMinuteText(ClockTime clDate) {
        return "" + clDate.getMinute();
    }

    /**
     * Resets all hour, time and am/pm views to the unselected style before highlighting the chosen
     * three. The adapter is refreshed even when converFlag is false.
     */
    public final void applyTimeSelection(TextView hour, TextView minute, TextView ampm, boolean converFlag) {

        hourView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        hourView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        currentNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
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
        currentNameView.setTextColor(Color.BLACK);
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


        hour.setTextColor(Color.RED);
        minute.setTextColor(Color.RED);
        ampm.setTextColor(Color.RED);

        if (converFlag) {
            // the am/pm choice is read but not applied
            ampm.getText().toString().equalsIgnoreCase("am");

            // Hour and minute are applied exactly as shown, with no am/pm shift. A non-numeric
            // text throws NumberFormatException.
            int hours = Integer.parseInt(hour.getText().toString());
            int mins = Integer.parseInt(minute.getText().toString());

            currentDateTime = currentDateTime.withHour(hours).withMinute(mins);
        }


        meetingAdapter.updateTime(currentDateTime);


        // The chosen views end at the same sizes as the rest, so only the red colour marks the
        // selection.
        hour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        minute.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        ampm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    }

    /**
     * This is static, so all instances of this fragment in the process share one selected date and
     * time.
     */
    public static ClockTime currentDateTime = new ClockTime();

    public ClockHelper clockHelper;

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public final void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }


    /**
     * The flag only moves from "enabled" to "disabled", and only when the box is ticked. A missing
     * key or any other value is left unchanged. v must be a root that contains meetingCheckBox.
     */
    public final void saveMeetingPopupState(View v) {

        CheckBox checkBox = (CheckBox)v.findViewById(R.id.meetingCheckBox);

        if ( checkBox.isChecked() ) {
            SharedPreferences.Editor editor = preferences.edit();

            if ( preferences.contains("meetingpopup") ) {
                String data = preferences.getString("meetingpopup", null);
                if (data.equalsIgnoreCase("enabled")) {
                    editor.putString("meetingpopup", "disabled");
                    editor.apply();
                }

            }
        }
    }

    public final void showMeetingPopup(View v) {

        View popupView = getLayoutInflater().inflate(R.layout.layout_meeting_popup, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Elevation for Popup window
        popupWindow.setElevation(5.0f);

        // The focusable popup takes key input, so the back key can dismiss it.
        popupWindow.setFocusable(true);

        int[] location = new int[2];
        // Get the x, y location of the anchor view
        v.getLocationOnScreen(location);

        // Show the popup offset from the anchor view's location
        popupWindow.showAtLocation(v, Gravity.CENTER,
                location[0] + v.getHeight(), location[1] + v.getHeight());

        Button btnDismiss = (Button) popupView.findViewById(R.id.meeCancelButton);
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v2) {
                // The root of the clicked button is the popup layout, which holds the checkbox.
                saveMeetingPopupState(v2.getRootView());
                popupWindow.dismiss();
            }
        });


        Button btnYes = (Button) popupView.findViewById(R.id.meeYesButton);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                // Resets the selected time and wipes MEETING_DATA before rebuilding it. If reading
                // the cities fails, the table is left empty or partly rebuilt.
                currentDateTime = new ClockTime();


                database.open();
                ((SQLiteDatabase) database.db).delete("MEETING_DATA", null, null);
                database.close();


                // rebuild the meeting table from the saved cities
                List<MeetingRecord> meetingList = new ArrayList<>();
                database.open();
                Cursor cursor = database.getCityCursor();
                try {
                    if (cursor.getCount() > 0) {
                        do {
                            long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                            String mCity = cursor.getString(cursor.getColumnIndexOrThrow(CITY_NAME));
                            String mCountry = cursor.getString(cursor.getColumnIndexOrThrow(COUNTRY_NAME));
                            String mTimeZone = cursor.getString(cursor.getColumnIndexOrThrow(TIME_ZONE));
                            int mOrder = cursor.getInt(cursor.getColumnIndexOrThrow(ORDER_ID));
                            // Rebuilt rows start with empty offsets, time and date.
                            meetingList.add(new MeetingRecord(mCountry, mCity, mTimeZone,
                                    "", id, "", "", "", 2020,
                                    1, 1, 1, 1, mOrder));
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Rows are inserted in OrderComparator order.
                Collections.sort(meetingList, new OrderComparator());


                database.open();

                for (MeetingRecord element:meetingList) {
                    ContentValues values = new ContentValues();
                    values.put(CITY_NAME, element.city);
                    values.put(COUNTRY_NAME, element.country);
                    values.put(TIME_ZONE, element.timezone);
                    values.put(OFFSETS, element.offsets);
                    values.put(MEETING_TIME, element.time);
                    values.put(MEETING_DATE, element.date);
                    int orderId = element.orderId;
                    // -1 marks a city with no order yet, so it gets the next free order id.
                    if (orderId == -1) {
                        orderId = database.nextOrderId();
                    }
                    values.put(ORDER_ID, Integer.valueOf(orderId));
                    // A failed insert is only logged. The remaining rows are still inserted.
                    if (((SQLiteDatabase) database.db).insert("MEETING_DATA", null, values) == -1L) {
                        System.out.println("bad Result");
                    } else {
                        System.out.println("Good Result");
                    }

                }
                database.close();


                database.close();


                meetingAdapter.updateTime(currentDateTime);

                saveMeetingPopupState(v.getRootView());
                popupWindow.dismiss();

            }
        });

    }

}
