/*
 * Observer that casts each emitted value to String and puts it into its TextView; ReminderFragment
 * wires it to the view model's text LiveData.
 */
package com.sysadex.worldclock.ui.reminder;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class ReminderTextObserver implements Observer {

    public final TextView textView;

    public ReminderTextObserver(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onChanged(Object obj) {
        String s = (String) obj;
        textView.setText(s);
    }
}
