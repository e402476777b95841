/*
 * Click listener that dismisses the PopupWindow passed to its constructor; AirportTimeZoneFragment
 * attaches one to each popup's cancel button.
 */
package com.sysadex.worldclock.ui.slideshow;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissPopupClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;

    public DismissPopupClickListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        popupWindow.dismiss();
    }
}
