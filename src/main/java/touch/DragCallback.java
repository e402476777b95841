/*
 * Every row gets the same movement flags: it can be dragged up or down and swiped either way.
 * ItemTouchHelper calls onMove each time a dragged row passes a neighbour, and onSwiped once a
 * swipe completes.
 */
package touch;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper callback that hands a row dragged up or down, or swiped sideways, to its
 * adapter. Drags start from the row's handle through DragStarter, not from a long press.
 */
public final class DragCallback extends ItemTouchHelper.Callback {
    public final ItemSwipeListener adapter;

    public DragCallback(ItemSwipeListener adapter, Context context) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Positions are read at the moment of the move. The adapter's boolean tells
        // ItemTouchHelper whether the move took place.
        return adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The adapter gets the swiped row's current position and decides what dismissal means.
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
