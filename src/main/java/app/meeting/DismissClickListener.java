/*
 * Dismisses the popup it was built with whenever the view is clicked.
 */
package app.meeting;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;

    public DismissClickListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        popupWindow.dismiss();
    }
}
