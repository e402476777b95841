package com.sysadex.worldclock.ui.home;

import android.widget.TextView;

import androidx.lifecycle.t_2;

/**
 * Puts each received value into the held TextView.
 */
public final class HomeTextObserver implements t_2 {

    public final TextView textView;

    public HomeTextObserver(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void a(Object obj) {
        // A value that is not a String throws ClassCastException here.
        String s = (String) obj;
        textView.setText(s);
    }
}
