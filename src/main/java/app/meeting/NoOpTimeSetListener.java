/*
 * A time picker callback that ignores the chosen hour and minute.
 */
package app.meeting;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class NoOpTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
    }
}
