/*
 * Observer that casts each emitted value to String and shows it in the TextView given at
 * construction; a non-String value throws ClassCastException.
 */
package com.sysadex.worldclock.ui.home;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class HomeTextObserver implements Observer {

    public final TextView textView;

    public HomeTextObserver(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onChanged(Object obj) {
        String s = (String) obj;
        textView.setText(s);
    }
}
