/*
 * Closes the popup window it was given when the clicked view is tapped; the add-time-zone popup
 * uses it for its cancel button.
 */
package com.sysadex.worldclock.ui.addtimezone;

import android.view.View;
import android.widget.PopupWindow;

public final class CancelClickListener implements View.OnClickListener {
    public final PopupWindow window;

    public CancelClickListener(PopupWindow window) {
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        window.dismiss();
    }
}
