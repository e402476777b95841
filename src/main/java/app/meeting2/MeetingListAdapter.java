/*
 * Shows saved meeting cities in a RecyclerView and keeps two parallel copies, the meetings array
 * read by binding and the records list, in step with the orderid column of the MEETING_DATA table.
 * A swipe deletes a row, shifts later order ids down by one and offers a Snackbar undo that shifts
 * them back up and reinserts the row. A drag swaps two entries and exchanges their order ids.
 * refreshForTime reloads all rows sorted by order id, works out each city's local time for a
 * rounded moment and replaces both copies. Callers that touch the table open the helper first and
 * close it when done; updateOrderId relies on that.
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
import java.util.List;

import clock.ClockHelper;
import model.MeetingRecord;

import org.joda.time.DateTime;

import storage.ActivityHelper;
import touch.DragStarter;
import touch.ItemSwipeListener;

public final class MeetingListAdapter extends RecyclerView.Adapter implements ItemSwipeListener {
    /**
     * Array that getItemCount and onBindViewHolder read; it is replaced with a new array on every
     * delete, undo and refresh rather than resized.
     */
    public MeetingRecord[] meetings;
    public DragStarter listener;
    public ActivityHelper database;
    public ConstraintLayout rootLayout;
    /**
     * Holds the same entries in the same order as meetings; dismiss takes the swiped entry from
     * here, and its size bounds the order-id shifting loops.
     */
    public final ArrayList records = new ArrayList<MeetingRecord>();
    public ClockHelper formatter = new ClockHelper();

    static {
        // Creates a time instance once when the class is loaded
        new DateTime();
    }

    /**
     * The shifting below assumes each row's orderid equals its position in the list, which
     * fetchMeetings keeps by sorting on orderid.
     */
    @Override
    public final void onItemDismiss(int position) {
        if (records.size() > 0)
        {
            // Captured before removal so the undo action can reinsert the same object.
            MeetingRecord currentRecord = (MeetingRecord) records.get(position);
            List<MeetingRecord> list = new ArrayList<MeetingRecord>();
            // Arrays.asList is fixed-size, so it is copied into an ArrayList to allow remove.
            list.addAll(Arrays.asList(meetings));
            MeetingRecord result = (MeetingRecord)list.get(position);
            list.remove(result);
            meetings = list.toArray(new MeetingRecord[list.size()]);
            notifyItemRemoved(position);
            System.out.println("-------------------------INSIDE DELETE SWIPE----------------------------------------");
            System.out.println("City " + currentRecord.city + " country " + currentRecord.country + " TimeZone " + currentRecord.timezone + " position "+position);
            System.out.println(records);
            String city = currentRecord.city;
            String country = currentRecord.country;
            String timezone = currentRecord.timezone;
            this.database.open();
            // Rows are matched by city, country and timezone rather than by _id.
            database.db.delete("MEETING_DATA", "city=? and country=? and timezone=?", new String[]{city, country, timezone});
            // With 4 records and position 3 the last row went, so no later order id needs
            // shifting.
            if (records.size() == (position + 1)) {
                System.out.println("Last record was removed and hence no change in position order for other elements");
            } else {
                // Move the order ids of the following records down by one
                int size;
                // records.size() still counts the removed entry here. Example: 4 records, position
                // 1: size becomes 2 then 3, so order 2 becomes 1 and order 3 becomes 2.
                for (size = position; size < records.size() - 1;) {
                    ActivityHelper db = this.database;
                    size++;
                    Cursor cursor = db.fetchByOrder(size);
                    MeetingRecord record = cursorToMeeting(cursor);
                    System.out.println("Trying to update City " + record.city + " from order_id " + record.orderId + " to Order_id " + (size - 1));
                    this.database.updateMeetingOrder(record.city, record.country, record.timezone, size - 1);
                }
            }

            this.database.close();
            // Removed only after the loop, whose bound needs the size from before removal.
            this.records.remove(currentRecord);
            // The message names the removed city, and the undo action below restores it.
            final Snackbar snackbar = Snackbar.make(this.rootLayout, currentRecord.city + " removed", Snackbar.LENGTH_LONG);
            snackbar.setAction("UNDO", new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    MeetingRecord record = currentRecord;
                    // The restored object's id goes up by one, and onBindViewHolder shows that new id.
                    record.id += 1L;
                    String city = record.city;
                    String country = record.country;
                    String timezone = record.timezone;
                    String offset = record.offset;
                    String time = record.time;
                    String date = record.date;

                    // This list no longer holds the removed record, so its size is one less than
                    // before the swipe.
                    List<MeetingRecord> records = MeetingListAdapter.this.records;
                    System.out.println("Inserting new value in position " + position);
                    database.open();
                    // A position equal to the size means the record is restored at the end and no
                    // row moves.
                    if (records.size() == (position)) {
                        System.out.println("Last record was removed and hence no change in position order for other elements");
                    } else {
                        // Move the order ids from the restored position onwards up by one
                        int size;
                        // Runs from the highest order down so each row moves into a slot already
                        // freed. Example: 3 remaining, position 1: order 2 becomes 3, then order 1
                        // becomes 2. An ascending pass would leave two rows with the same order id
                        // before fetching.
                        for (size = records.size(); size > position;) {
                            ActivityHelper db = database;
                            size--;
                            Cursor cursor = db.fetchByOrder(size);
                            MeetingRecord record2 = cursorToMeeting(cursor);
                            System.out.println("Trying to update City " + record2.city + " from order_id " + record2.orderId + " to Order_id " + (size + 1));
                            database.updateMeetingOrder(record2.city, record2.country, record2.timezone, size + 1);
                        }
                    }

                    // Inserted with orderid equal to position, filling the gap the loop opened.
                    database.insert(city, country, timezone, offset, time, date, position);
                    database.close();
                    // records and meetings both get the record at position so they stay aligned.
                    records.add(position, currentRecord);
                    List<MeetingRecord> arrayList = new ArrayList<MeetingRecord>();
                    arrayList.addAll(Arrays.asList(meetings));
                    arrayList.add(position, currentRecord);
                    meetings = arrayList.toArray(new MeetingRecord[arrayList.size()]);
                    notifyItemInserted(position);
                }
            });

            ((TextView)((SnackbarContentLayout)((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView()).setTextColor(Color.YELLOW);

            // Shown after the action is set, so the undo button is there from the first frame.
            snackbar.show();
        } else
        {
            System.out.println("Empty List in MeetingScheduler Adapter");
        }
    }

    /**
     * Swaps two rows in records and meetings and exchanges their order ids in the table. Returns
     * false without change when the list is empty.
     */
    @Override
    public final boolean onItemMove(int fromPosition, int toPosition) {
        System.out.println("From Position " + fromPosition + ", toPosition " +toPosition);
        if (records.size() > 0)
        {
            // Swaps the entries at the two positions in records first.
            Collections.swap(records, fromPosition, toPosition);
            // Arrays.asList is backed by the array, so this swap changes meetings in place.
            Collections.swap(Arrays.asList(meetings), fromPosition, toPosition);
            this.notifyItemMoved(fromPosition, toPosition);
            database.open();
            System.out.println("-----------------------fetchAndUpdateRecord---------------------------");
            // The table is not yet changed, so these fetches return the rows stored under the old
            // order ids.
            Cursor cursor = this.database.fetchByOrder(fromPosition);
            MeetingRecord meetingRecord = cursorToMeeting(cursor);
            Cursor cursor2 = this.database.fetchByOrder(toPosition);
            MeetingRecord targetRecord = cursorToMeeting(cursor2);
            // Example: a drag from 2 to 3 gives the row with order 2 the id 3 and the row with
            // order 3 the id 2.
            updateOrderId(meetingRecord.city, meetingRecord.country, meetingRecord.timezone, targetRecord.orderId);
            updateOrderId(targetRecord.city, targetRecord.country, targetRecord.timezone, meetingRecord.orderId);

            System.out.println("--------------------------------------------------");
            this.database.close();
            return true;
        } else
            return false;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Binding reads from meetings, not records, so both must hold the same order.
        MeetingViewHolder holder = (MeetingViewHolder) viewHolder;
        holder.cityView.setText(this.meetings[position].city);
        holder.countryView.setText(this.meetings[position].country);
        holder.offsetView.setText(this.meetings[position].offset);
        holder.clockView.setText(this.meetings[position].time);
        holder.clockView2.setText(this.meetings[position].amPm);
        holder.dateView.setText(this.meetings[position].date);
        // Shows the record's id, which undo raises by one.
        holder.idView.setText(String.valueOf(this.meetings[position].id));
        holder.itemLayout.setOnClickListener(new NoOpClickListener());
        // A new touch listener is set on the handle at every bind, replacing the previous one.
        holder.handleView.setOnTouchListener(new MeetingTouchListener(this, holder));
    }

    /**
     * Reads every stored row, builds a record for each and sorts them by orderid so list index
     * matches order id. An empty table gives an empty list; a read error is printed and the rows
     * read so far are kept.
     */
    public final List<MeetingRecord> fetchMeetings() {
        List<MeetingRecord> meetings = new ArrayList<MeetingRecord>();
        ActivityHelper helper = this.database;
        System.out.println("--------------------------------------------------");
        helper.open();
        Cursor cursor = helper.fetchAll();
        System.out.println("MeetingSchedulerAdapter : Meeting Records display");
        try {
            if (cursor.getCount() > 0) {
                // The do-while reads the row the cursor is on before advancing, so it relies on
                // fetchAll returning a cursor already on its first row.
                do {
                    long dbId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    String city = cursor.getString(cursor.getColumnIndexOrThrow("city"));
                    String country = cursor.getString(cursor.getColumnIndexOrThrow("country"));
                    String timezone = cursor.getString(cursor.getColumnIndexOrThrow("timezone"));
                    String offset = cursor.getString(cursor.getColumnIndexOrThrow("offsets"));
                    String time = cursor.getString(cursor.getColumnIndexOrThrow("time"));
                    String date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
                    int orderId = cursor.getInt(cursor.getColumnIndexOrThrow("orderid"));
                    System.out.println("Found details for City " + city + " and order_id " + orderId);
                    // The fixed date parts and empty amPm are not used for display;
                    // buildMeetingsForTime copies only identity fields and orderId from these and
                    // computes the time fields again.
                    MeetingRecord record = new MeetingRecord(country, city, timezone, offset, dbId, time, "", date, 2020, 1, 1, 1, 1, orderId);
                    meetings.add(record);
                } while (cursor.moveToNext());
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }

        System.out.println("--------------------------------------------------");
        System.out.println("--------------------Before Sorting-----------------------------");
        // Ascending orderid order, so the first record is order 0 when ids run from 0.
        Collections.sort(meetings, new MeetingOrderComparator());

        for (MeetingRecord record : meetings) {
            System.out.println(record.city + " -- " + record.orderId);
        }
        System.out.println("--------------------After Sorting-----------------------------");
        cursor.close();
        helper.close();
        return meetings;
    }

    /**
     * Takes the stored rows and builds a new record for each with local time, offset and date in
     * that city for one shared, rounded moment.
     */
    public final List<MeetingRecord> buildMeetingsForTime(DateTime time) {
        DateTime modified = null;
        List<MeetingRecord> timeZoneList = new ArrayList<MeetingRecord>();
        ArrayList<MeetingRecord> modifiedList = new ArrayList<MeetingRecord>();
        timeZoneList.clear();
        timeZoneList.addAll(this.fetchMeetings());
        modifiedList.clear();
        // Rounds the time up to the next full or half hour
        if (time.getMinuteOfHour() != 0 && time.getMinuteOfHour() != 30) {
            // Example: 10:17 becomes 10:30.
            if (time.getMinuteOfHour() > 0 && time.getMinuteOfHour() < 30) {
                modified = time.withMinuteOfHour(30);
            } else {
                DateTime temp = time.withMinuteOfHour(0);
                // Example: 10:45 goes to 10:00 and then one hour is added; the chronology carries
                // past midnight, so 23:50 becomes 00:00 on the next day.
                modified = temp.withMillis(temp.getChronology().hourOfDay().add(temp.getMillis(), 1));
            }
        } else
        {
            // Times already on :00 or :30 are used unchanged, seconds included.
            modified = time;
        }
        int index = 0;
        for(int count = timeZoneList.size(); index < count; ++index) {
            // The shared moment is converted to the zone of each city.
            DateTime modifiedTime = formatter.toTimeZone(timeZoneList.get(index).timezone, modified);
            // id and orderId are carried over from the stored row so later order updates still
            // match the same row.
            MeetingRecord modifiedRecord = new MeetingRecord(
                    timeZoneList.get(index).country,
                    timeZoneList.get(index).city,
                    timeZoneList.get(index).timezone,
                    formatter.offsetFor(modifiedTime, timeZoneList.get(index).timezone),
                    timeZoneList.get(index).id,
                    formatter.formatTime("hh:mm", timeZoneList.get(index).timezone, modified),
                    formatter.formatTime("aa", timeZoneList.get(index).timezone, modified),
                    formatter.formatDate(timeZoneList.get(index).timezone, modified),
                    modifiedTime.getYear(),
                    modifiedTime.getMonthOfYear(),
                    modifiedTime.getDayOfMonth(),
                    modifiedTime.getHourOfDay(),
                    modifiedTime.getMinuteOfHour(),
                    timeZoneList.get(index).orderId);
            modifiedList.add(modifiedRecord);
        }
        return modifiedList;
    }

    @Override
    public final int getItemCount() {
        // The item count comes from meetings, the array binding reads.
        return this.meetings.length;
    }

    @Override
    public final MeetingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.meeting_list_item, parent, false);
        return new MeetingViewHolder(view);
    }

    public MeetingListAdapter(MeetingRecord[] meetings, DragStarter listener, ActivityHelper helper, ConstraintLayout rootLayout){
        this.meetings = meetings;
        this.listener = listener;
        this.database = helper;
        this.rootLayout = rootLayout;
        // records starts with the same entries and order as the given array.
        records.addAll(Arrays.asList(meetings));
    }

    /**
     * Returns null for a null cursor or a read error. Otherwise only id, city, country, timezone
     * and orderid are filled; offset, time and date are null. The cursor is closed once read.
     */
    public final MeetingRecord cursorToMeeting(Cursor cursor) {
        if (cursor != null)
        {
            try {
                long dbId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                String city = cursor.getString(cursor.getColumnIndexOrThrow("city"));
                String country = cursor.getString(cursor.getColumnIndexOrThrow("country"));
                String timezone = cursor.getString(cursor.getColumnIndexOrThrow("timezone"));
                int orderId = cursor.getInt(cursor.getColumnIndexOrThrow("orderid"));
                // Closed right after the fields are read, so callers must not close it again.
                cursor.close();
                System.out.println("MeetingListDetails || Found details for City " + city + " and order_id " + orderId);
                MeetingRecord record = new MeetingRecord(country, city, timezone, null, dbId, null, "", null, 2020, 1, 1, 1, 1, orderId);
                return record;
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        } else {
            return null;
        }
        // Reached only when reading the cursor threw.
        return null;
    }

    /**
     * Rebuilds both copies from one fresh list so records and meetings stay aligned, then redraws
     * every row.
     */
    public final void refreshForTime(DateTime time) {
        List modifiedList = buildMeetingsForTime(time);
        MeetingRecord[] recordArray = (MeetingRecord[]) modifiedList.toArray(new MeetingRecord[modifiedList.size()]);
        records.clear();
        records.addAll(modifiedList);
        List<MeetingRecord> arrayList = new ArrayList<MeetingRecord>();
        arrayList.addAll(Arrays.asList(recordArray));
        this.meetings = arrayList.toArray(new MeetingRecord[arrayList.size()]);
        this.notifyDataSetChanged();
    }

    /**
     * Does not open the helper itself; it is called only between open and close in onItemMove.
     */
    public final void updateOrderId(String city, String country, String timezone, int newOrderId) {
        System.out.println("Trying to update City " + city + " and order_id " + newOrderId );
        this.database.updateMeetingOrder(city, country, timezone, newOrderId);
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets text and
     * listeners.
     */
    public static final class MeetingViewHolder extends RecyclerView.ViewHolder {
        public TextView cityView;
        public TextView countryView;
        public TextView offsetView;
        public TextView clockView;
        public TextView clockView2;
        public TextView dateView;
        public TextView idView;
        public ImageView handleView;
        public RelativeLayout itemLayout;

        public MeetingViewHolder(View view) {
            super(view);
            this.cityView = (TextView) view.findViewById(R.id.meetingCityView);
            this.countryView = (TextView) view.findViewById(R.id.meetingCountryView);
            this.offsetView = (TextView) view.findViewById(R.id.meetingoffSet);
            this.clockView = (TextView) view.findViewById(R.id.meetingListViewDigitalClock);
            this.clockView2 = (TextView) view.findViewById(R.id.meetingListViewDigitalClock2);
            this.dateView = (TextView) view.findViewById(R.id.meetingDateField);
            this.idView = (TextView) view.findViewById(R.id.add_meeting_id);
            this.handleView = (ImageView) view.findViewById(R.id.handleMeeting);
            this.itemLayout = (RelativeLayout) view.findViewById(R.id.meetingListRelativeLayout);
        }
    }
}
