package app.meeting2;

import android.view.View;

/**
 * Click listener which does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener{
    /**
     * This is left empty. Setting it still makes the view clickable, so taps are taken without
     * effect.
     */
    @Override
    public final void onClick(View v) {
    }
}
