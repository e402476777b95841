/*
 * Positions are adapter positions; onItemMove reports whether the move was accepted.
 */
package touch;

/**
 * Takes the moves and swipes that DragCallback reports for a list's rows.
 */
public interface ItemSwipeListener {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
