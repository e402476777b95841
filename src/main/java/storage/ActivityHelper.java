/*
 * open() has to be called before any query or insert, because db is null until then. Both tables
 * share the same helpers: a query ordered by orderid or filtered to one orderid, an insert that
 * fills in orderid, and an order update keyed by city, country and timezone. Callers own every
 * cursor returned and must close it.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite helper for the saved cities (WISHLIST) and the meeting planner's cities (MEETING_DATA).
 * Rows of each table are numbered 0, 1, 2... in list order through orderid; an order id of -1
 * means the next free one. Every cursor comes back on its first row. open() and close() may each
 * be called twice in a row.
 */
public final class ActivityHelper extends SQLiteOpenHelper {
    public SQLiteDatabase db;

    public ActivityHelper(Context context) {
        // The file name is fixed, so every instance of this helper opens the same database.
        super(context, "WorldClock.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // AUTOINCREMENT stops SQLite from reusing _id values after deletes, so the ids that
        // inserts return stay unique for the table's whole life.
        database.execSQL("CREATE TABLE WISHLIST (_id INTEGER PRIMARY KEY AUTOINCREMENT, city TEXT, country TEXT, timezone TEXT, orderid INTEGER)");
        database.execSQL("CREATE TABLE MEETING_DATA (_id INTEGER PRIMARY KEY AUTOINCREMENT, city TEXT, country TEXT, timezone TEXT, offsets TEXT, time TEXT, date TEXT, orderid INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public final void open() {
        db = getWritableDatabase();
    }

    // Saved cities

    public final Cursor getAllCities() {
        return first(db.query("WISHLIST", null, null, null, null, null, "orderid"));
    }

    public final Cursor getByOrderId(int orderId) {
        // The order id is bound as text; the column's integer affinity converts it before the
        // comparison.
        return first(db.query("WISHLIST", null, "orderid=?", new String[]{String.valueOf(orderId)}, null, null, null));
    }

    public final long insertCity(String city, String country, String timezone, int orderId) {
        ContentValues values = place(city, country, timezone);
        // -1 means append: with orderids 0 to 2 present, nextOrder gives 3.
        values.put("orderid", orderId == -1 ? nextOrder("WISHLIST") : orderId);
        // Returns the new row's _id, or -1 when the insert fails.
        return db.insert("WISHLIST", null, values);
    }

    public final void updateOrder(String city, String country, String timezone, int orderId) {
        updateOrder("WISHLIST", city, country, timezone, orderId);
    }

    // Meeting planner cities

    public final Cursor fetchAll() {
        return first(db.query("MEETING_DATA", null, null, null, null, null, "orderid"));
    }

    public final Cursor fetchByOrder(int orderId) {
        return first(db.query("MEETING_DATA", null, "orderid=?", new String[]{String.valueOf(orderId)}, null, null, null));
    }

    public final long insert(String city, String country, String timezone, String offsets, String time, String date, int orderId) {
        ContentValues values = place(city, country, timezone);
        values.put("offsets", offsets);
        values.put("time", time);
        values.put("date", date);
        values.put("orderid", orderId == -1 ? nextOrderId() : orderId);
        return db.insert("MEETING_DATA", null, values);
    }

    public final int nextOrderId() {
        return nextOrder("MEETING_DATA");
    }

    public final void updateMeetingOrder(String city, String country, String timezone, int orderId) {
        updateOrder("MEETING_DATA", city, country, timezone, orderId);
    }

    private int nextOrder(String table) {
        // MAX over an empty table is NULL, which IFNULL turns into -1, giving 0; a maximum of 4
        // gives 5.
        Cursor cursor = db.rawQuery("SELECT IFNULL(MAX(orderid), -1) + 1 FROM " + table, null);
        // An aggregate query without GROUP BY always returns exactly one row, so this move always
        // lands on it.
        cursor.moveToFirst();
        int next = cursor.getInt(0);
        cursor.close();
        return next;
    }

    private void updateOrder(String table, String city, String country, String timezone, int orderId) {
        ContentValues values = new ContentValues();
        values.put("orderid", orderId);
        // Every row matching all three values gets the new order id, and no other row is
        // renumbered. To keep ids unique, a reorder has to update each row it moves.
        db.update(table, values, "city=? and country=? and timezone=?", new String[]{city, country, timezone});
    }

    private static ContentValues place(String city, String country, String timezone) {
        ContentValues values = new ContentValues();
        values.put("city", city);
        values.put("country", country);
        values.put("timezone", timezone);
        return values;
    }

    private static Cursor first(Cursor cursor) {
        // On an empty result, moveToFirst returns false and the cursor has no rows; reading a
        // column from it then throws.
        cursor.moveToFirst();
        return cursor;
    }
}
