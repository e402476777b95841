/*
 * A single-method interface, so a lambda can implement it.
 */
package touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts a drag of a list row, as its handle asks.
 */
public interface DragStarter {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
