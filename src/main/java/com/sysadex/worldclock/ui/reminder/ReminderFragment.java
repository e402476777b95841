/*
 * Inflates the reminder layout and keeps its text_send TextView in step with ReminderViewModel's
 * text LiveData through a ReminderTextObserver.
 */
package com.sysadex.worldclock.ui.reminder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysadex.worldclock.R;

import remindermodel.ReminderViewModel;

public class ReminderFragment extends Fragment {

    public ReminderViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ReminderViewModel.class);
        View v = inflater.inflate(R.layout.fragment_reminder, container, false);
        final TextView textView = v.findViewById(R.id.text_send);
        // Observing with the view lifecycle owner removes the observer when this view is
        // destroyed, so a recreated view does not stack observers.
        viewModel.text.observe(getViewLifecycleOwner(),new ReminderTextObserver(textView));
        return v;
    }
}
