/*
 * Shows the user's wishlist cities in a RecyclerView and keeps the stored order in the WISHLIST
 * table in step with drags and swipes. Each row shows one city's offset, two times and date, and
 * touching its handle asks the DragStarter to start a drag. onItemMove swaps two rows on screen
 * and swaps their orderid values in the table. onItemDismiss deletes a row, moves the orderid of
 * each later row down by one, and offers an undo that moves them back up and reinserts the city.
 * Every database step opens dbHelper before its reads and writes and closes it afterwards.
 */
package app.meeting2;

import android.database.Cursor;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.sysadex.worldclock.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import storage.ActivityHelper;
import model.WishlistCity;
import touch.DragStarter;
import touch.ItemSwipeListener;

/**
 * items and cities start with the same cities in the same order. Binding and the item count read
 * cities, moves swap both, and the table's orderid column holds the stored order.
 */
public final class WishlistAdapter extends RecyclerView.Adapter<WishlistAdapter.WishlistViewHolder> implements ItemSwipeListener {
    /**
     * Asked to start a drag when a row's handle is touched; WishlistTouchListener reads it through
     * the adapter.
     */
    public DragStarter listener;
    /**
     * A separate ArrayList, filled once from cities, used on dismiss to pick the removed city and
     * to size the orderid shifts.
     */
    public final ArrayList<WishlistCity> items = new ArrayList<>();
    /**
     * Replaced by a new array on dismiss and undo, so its length is always the current row count.
     */
    public WishlistCity[] cities;
    public ActivityHelper dbHelper;
    /**
     * The view the undo snackbar is attached to.
     */
    public ConstraintLayout parentLayout;

    public WishlistAdapter(WishlistCity[] cities, DragStarter listener, ActivityHelper dbHelper, ConstraintLayout parentLayout) {
        this.cities = cities;
        this.listener     = listener;
        this.dbHelper = dbHelper;
        this.parentLayout = parentLayout;
        // addAll copies the references into items, so later reassignments of cities leave items
        // unchanged.
        this.items.addAll(Arrays.asList(cities));
    }

    @Override
    public final WishlistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_wishlist_list_item, parent, false);
        return new WishlistViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(WishlistViewHolder holder, int position) {
        holder.cityView.setText(cities[position].city);
        holder.countryView.setText(cities[position].country);
        holder.offsetView.setText(cities[position].offset);
        holder.timeView.setText(cities[position].time);
        holder.timeView2.setText(cities[position].secondTime);
        holder.dateView.setText(cities[position].date);
        // The city's id is shown as text in the row.
        holder.addHomeView.setText(String.valueOf(cities[position].id));
        // Clicks on the row itself do nothing.
        holder.rowLayout.setOnClickListener(new NoOpClickListener());

        // Touching the handle requests a drag of this item.
        holder.dragHandle.setOnTouchListener(new WishlistTouchListener(this,holder));
    }

    @Override
    public final int getItemCount() {
        return cities.length;
    }

    @Override
    public final boolean onItemMove(int fromPosition, int toPosition) {
        // With no items nothing moves and false is returned, so no table change happens.
        if(items.size()>0) {
            Collections.swap(items, fromPosition, toPosition);
            // Arrays.asList is backed by the array, so this swap changes cities itself and the
            // next bind shows the new order.
            Collections.swap(Arrays.asList(cities), fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);


            this.dbHelper.open();
            System.out.println("FromPosition " + fromPosition + ", toPosition " + toPosition);
            System.out.println("--------------------------------------------------");
            // Both rows are read before either is written; reading after the first update would
            // find the moved row under the new orderid. Dragging from 2 to 3 gives the row at
            // orderid 2 the value 3 and the row at 3 the value 2.
            WishlistCity fromCity = cityFromCursor(this.dbHelper.getByOrderId(fromPosition));
            WishlistCity toCity = cityFromCursor(this.dbHelper.getByOrderId(toPosition));
            updateOrderId(fromCity.city, fromCity.country, fromCity.timeZone, toCity.orderId);
            updateOrderId(toCity.city, toCity.country, toCity.timeZone, fromCity.orderId);

            System.out.println("--------------------------------------------------");
            this.dbHelper.close();
            return true;
        } else {
            return false;
        }

    }

    @Override
    public final void onItemDismiss(final int position) {
        /*
        Delete the swiped item from the list and from the wishlist table, then offer an undo.
         */
        final WishlistCity removed = items.get(position);
        // Refresh the wishlist cities to remove the swiped one as well
        ArrayList<WishlistCity> workList = new ArrayList<>();
        // The dismissed row is rebuilt out of cities through a new list, since the array cannot
        // shrink in place.
        workList.addAll(Arrays.asList(cities));
        WishlistCity city = workList.get(position);
        workList.remove(city);
        // A new, shorter array, so getItemCount already reports one fewer row when
        // notifyItemRemoved runs.
        cities = workList.toArray(new WishlistCity[workList.size()]);
        // Notify that 1 item is removed.
        notifyItemRemoved(position);


        System.out.println("-------------------------INSIDE DELETE SWIPE----------------------------------------");
        System.out.println("City " + removed.city + " country " + removed.country + " TimeZone " + removed.timeZone + " position " + position);
        System.out.println(items);
        // Not a copy: this is the items list itself, which still holds the removed city until
        // items.remove below, so its size is the count before deletion.
        final ArrayList<WishlistCity> itemsBeforeUpdate = items;

        this.dbHelper.open();
        // Delete the row from the wishlist table
        this.dbHelper.db.delete("WISHLIST", "city=? and country=? and timezone=?",
                new String[]{removed.city, removed.country, removed.timeZone});
        // When the swiped city was the last row, no later rows exist to renumber.
        if(itemsBeforeUpdate.size()==(position+1)) {
            System.out.println("Last record was removed and hence no change in position order for other elements");
        } else {
            WishlistCity cityToBeUpdated;
            // Later rows move down one slot in ascending order, so each target orderid has just
            // been vacated. With 5 items and position 1, the rows at orderid 2, 3 and 4 become 1,
            // 2 and 3, closing the gap left at 1.
            for (int i = position; i < itemsBeforeUpdate.size()-1; i++) {
                cityToBeUpdated = cityFromCursor(this.dbHelper.getByOrderId(i + 1));
                System.out.println("Trying to update City " + cityToBeUpdated.city + " from order_id " + cityToBeUpdated.orderId + " to Order_id " + i);
                this.dbHelper.updateOrder(cityToBeUpdated.city, cityToBeUpdated.country, cityToBeUpdated.timeZone, i);
            }
        }
        this.dbHelper.close();
        // Remove from local list.
        items.remove(removed);
        // Show undo snackbar and handle undo action.
        Snackbar snackbar = Snackbar.make(parentLayout, removed.city + " removed", Snackbar.LENGTH_LONG);
        // The undo reverses both the table change and the list change at the same position.
        snackbar.setAction("UNDO", new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The restored city's id is raised by one before it is put back.
                removed.id = removed.id+1;
                // Insert into the DB, the value that was originally deleted from the wishlist DB.
                final String city = removed.city;
                String country = removed.country;
                String timeZone = removed.timeZone;
                final int pos = position;
                // The same items list, which by now lacks the removed city, so its size is the row
                // count before reinsertion.
                ArrayList<WishlistCity> currentItems = items;
                System.out.println("Inserting new value in position "+pos);
                dbHelper.open();
                // If the city was last, nothing after it needs to move before the insert.
                if(currentItems.size()==pos) {
                    System.out.println("Last record was removed and hence no change in position order for other elements");
                } else {
                    WishlistCity cityToBeUpdated;
                    // Rows shift up starting from the end, so no two rows share an orderid while
                    // it runs. With 4 remaining items and pos 1, orderid 3 becomes 4, then 2
                    // becomes 3, then 1 becomes 2, which frees 1.
                    for (int i = currentItems.size(); i > pos; i--) {
                        cityToBeUpdated = cityFromCursor(dbHelper.getByOrderId(i - 1));
                        System.out.println("Trying to update City " + cityToBeUpdated.city + " from order_id " + cityToBeUpdated.orderId + " to Order_id " + i);
                        dbHelper.updateOrder(cityToBeUpdated.city, cityToBeUpdated.country, cityToBeUpdated.timeZone, i);
                    }
                }
                // The city goes back under its old orderid, which the loop above has just freed.
                dbHelper.insertCity(city, country, timeZone, pos);
                dbHelper.close();

                // items gets the same object back at its old index.
                items.add(position, removed);
                // Refresh the wishlist cities to add back the swiped one as well
                ArrayList<WishlistCity> restoredList = new ArrayList<>();
                restoredList.addAll(Arrays.asList(cities));
                restoredList.add(position, removed);
                // A new array with the city restored, so the item count grows before
                // notifyItemInserted.
                cities = restoredList.toArray(new WishlistCity[restoredList.size()]);
                notifyItemInserted(position);
            }
        });

        // Change action text color
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(Color.YELLOW);
        snackbar.show();
    }


    /**
     * This reads the cursor's current row without moving the cursor, so the caller must position
     * it first. It returns null for a null cursor or on any exception, such as a missing column.
     * The cursor is closed once read. Only five columns are read, and the other constructor
     * arguments get empty strings.
     */
    public final WishlistCity cityFromCursor(Cursor cursor) {
        WishlistCity updatedWishlistCity = null;
        try {
            if(cursor != null) {
                final long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                final String city = cursor.getString(cursor.getColumnIndexOrThrow("city"));
                final String country = cursor.getString(cursor.getColumnIndexOrThrow("country"));
                final String timeZone = cursor.getString(cursor.getColumnIndexOrThrow("timezone"));
                final int order_id = cursor.getInt(cursor.getColumnIndexOrThrow("orderid"));
                cursor.close();
                System.out.println("Found details for City " + city + " and order_id " + order_id);
                updatedWishlistCity = new WishlistCity(country, city, timeZone, "", id, "", "", "", order_id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return updatedWishlistCity;
    }

    /**
     * Sends the city's identifying fields and the new orderid to dbHelper.updateOrder; the caller
     * must have opened dbHelper already.
     */
    public final void updateOrderId(String city, String country, String timeZone, int order_id) {
        System.out.println("Trying to update City " + city + " and order_id " + order_id );
        this.dbHelper.updateOrder(city, country, timeZone, order_id);
    }

    /**
     * Looks up each row's views once when the row is created, so binding only has to set text and
     * listeners.
     */
    public static final class WishlistViewHolder extends RecyclerView.ViewHolder {
        public ImageView dragHandle;
        public TextView cityView;
        public TextView countryView;
        public TextView offsetView;
        public TextView timeView;
        public TextView timeView2;
        public TextView dateView;
        public TextView addHomeView;
        public RelativeLayout rowLayout;

        public WishlistViewHolder(View view) {
            super(view);
            dragHandle = view.findViewById(R.id.handle);
            cityView = view.findViewById(R.id.homeCityView);
            countryView = view.findViewById(R.id.homeCountryView);
            offsetView = view.findViewById(R.id.offSet);
            timeView = view.findViewById(R.id.homeListViewDigitalClock);
            timeView2 = view.findViewById(R.id.homeListViewDigitalClock2);
            dateView = view.findViewById(R.id.homeDateField);
            addHomeView = view.findViewById(R.id.add_home_id);
            rowLayout = view.findViewById(R.id.homeListRelativeLayout);
        }
    }
}
