package com.sysadex.worldclock.ui.meetingscheduler;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.fragment.app.Fragment;

import app.meeting2.MeetingListAdapter;
import datetime.ClockTime;
import java.util.ArrayList;
import java.util.HashMap;

import listeners.DragStarter;

public class MeetingPlannerFragment extends Fragment implements DragStarter {

    /**
     * Static, so every instance and the dialog below read and write one shared selected time.
     */
    public static ClockTime currentDateTime = new ClockTime();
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
    public ImageView imageView;
    public MeetingListAdapter meetingAdapter;
    public HashMap cityMap = new HashMap<>();

    /**
     * Refills the alias map on each call; put overwrites, so repeated calls keep the 16 entries.
     * Returns true only for an exact, case-sensitive match on an alias key. The replacement names
     * are never checked, and null returns false.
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
        cityMap.put("Cote d'Ivoire", "C\u00f4te D\u2019Ivoire");
        cityMap.put("Cote D'Ivoire", "C\u00f4te D\u2019Ivoire");
        cityMap.put("Wallis And Futuna", "Wallis and Futuna");
        cityMap.put("Saint Pierre And Miquelon", "Saint Pierre and Miquelon");
        cityMap.put("Saint Vincent And The Grenadines", "Saint Vincent and the Grenadines");
        cityMap.put("Sao Tome And Principe", "Sao Tome and Principe");
        cityMap.put("Saint Kitts And Nevis", "Saint Kitts and Nevis");
        if (cityMap.keySet().contains(country))
            return true;
        else
            return false;
    }


    // Time picker whose minute column only offers :00 and :30.
    public final class HalfHourTimePickerDialog extends TimePickerDialog {

        public final OnTimeSetListener onTimeSetListener;
        public TimePicker timePicker;
        public View contentView;

        public HalfHourTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute) {
            // The base listener is null and the minute is passed as a column index (45 -> 1),
            // because the picker shows only two minute slots. onClick converts the index back to
            // minutes and reports it itself.
            super(context, TimePickerDialog.THEME_HOLO_LIGHT, null, hourOfDay, minute / 30, true);
            // The context must be an Activity, or this cast throws.
            this.contentView = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            this.onTimeSetListener = listener;
        }

        @Override
        public final void onAttachedToWindow() {
            super.onAttachedToWindow();
            // Platform view ids are looked up by name. Any failure is printed and leaves the
            // standard minute column.
            try {
                this.timePicker = ((TimePicker) findViewById(Resources.getSystem()
                        .getIdentifier("timePicker", "id", "android")));

                NumberPicker editMinHour = (NumberPicker) this.timePicker.findViewById(Resources.getSystem()
                        .getIdentifier("minute", "id", "android"));

                NumberPicker editHour = (NumberPicker) this.timePicker.findViewById(Resources.getSystem()
                        .getIdentifier("hour", "id", "android"));
                // Minute picker index 0 means :00, index 1 means :30
                editMinHour.setMinValue(0);
                editMinHour.setMaxValue(1);
                ArrayList<String> displayedValues = new ArrayList<>();
                // Yields "00" and "30". The count must equal max - min + 1 = 2.
                for (int i = 0; i < 60; i += 30) {
                    displayedValues.add(String.format("%02d", i));
                }
                editMinHour.setDisplayedValues(displayedValues.toArray(new String[displayedValues.size()]));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public final void updateTime(int hourOfDay, int minute) {
            this.timePicker.setHour(hourOfDay);
            // 0-29 becomes index 0 and 30-59 becomes index 1, so 45 shows as :30.
            this.timePicker.setMinute(minute / 30);
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    // Cancel does not notify the listener.
                    cancel();
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    // Without a listener, neither the views nor the adapter are updated.
                    if (onTimeSetListener != null) {
                        onTimeSetListener.onTimeSet(
                                timePicker,
                                timePicker.getHour(),
                                timePicker.getMinute() * 30);
                        ClockTime clockTime = currentDateTime.withHour(timePicker.getHour()).withMinute(timePicker.getMinute() * 30);
                        currentDateTime = clockTime;
                        // Shows the hour one hour before the selected time.
                        homeZoneTimeView.setText("" + currentDateTime.withLocalMillis(currentDateTime.chronology.hours().subtract(currentDateTime.localMillis, 1)).getHour());
                        plus30HomeTimeView.setText("" + currentDateTime.minusMinutes(30).getHour());
                        currentTimeView.setText("" + currentDateTime.getHour());
                        plus30TimeView.setText("" + currentDateTime.plusMinutes(30)
                                .getHour());
                        plus60TimeView.setText("" + currentDateTime.plusMinutes(60).getHour());


                        // Five slots at -60, -30, 0, +30 and +60 minutes. For example, 14:30 gives
                        // 13:30, 14:00, 14:30, 15:00 and 15:30.
                        hourView1.setText(getMinuteText(currentDateTime.minusMinutes(60)));
                        hourView2.setText(getMinuteText(currentDateTime.minusMinutes(30)));
                        currentNameView.setText(getMinuteText(currentDateTime));
                        hourView4.setText(getMinuteText(currentDateTime.plusMinutes(30)));
                        hourView5.setText(getMinuteText(currentDateTime.plusMinutes(60)));
                        amPmView1.setText(getAmPm(currentDateTime.minusMinutes(60)));
                        amPmView2.setText(getAmPm(currentDateTime.minusMinutes(30)));
                        amPmView3.setText(getAmPm(currentDateTime));
                        amPmView4.setText(getAmPm(currentDateTime.plusMinutes(30)));
                        amPmView5.setText(getAmPm(currentDateTime.plusMinutes(60)));
                        currentDateTime = currentDateTime.withHour(clockTime.getHour()).withMinute(clockTime.getMinute());
                        applyTimeSelection(currentTimeView, currentNameView, amPmView3, false);
                        // Runs after currentDateTime is updated, so meetings are refreshed for the
                        // new time.
                        meetingAdapter.refreshMeetings(currentDateTime);
                        ClockTime time = currentDateTime;
                    }
                    break;
            }
        }
    }
}
