/*
 * Turns a touch on a list row into a drag request. On a down event, the holder this listener was
 * built with goes to host.listener.onStartDrag, and the event itself is never consumed.
 */
package app.meeting2;

import android.view.MotionEvent;
import android.view.View;

/**
 * OnTouch listener which signals drag operation.
 */
public final class MeetingTouchListener implements View.OnTouchListener {
    /**
     * host.listener is read at touch time, so the listener used is the one the adapter holds at
     * that moment.
     */
    public final MeetingListAdapter host;
    public final MeetingListAdapter.MeetingViewHolder holder;

    public MeetingTouchListener(MeetingListAdapter host, MeetingListAdapter.MeetingViewHolder holder) {
        this.host = host;
        this.holder      = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only the first finger going down starts a drag. Moves and lifts pass through.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            host.listener.onStartDrag(holder); // Request for a drag event.
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
