/*
 * Base for the app's Robolectric tests. start launches MainActivity and keeps it in controller and
 * activity for the other helpers, and finish tears it down after each test. The static helpers
 * drive the UI and then idle the main looper so the result can be read. The database helpers write
 * and read city tables through ActivityHelper directly, without going through the screens.
 */
package com.sysadex.worldclock;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import storage.ActivityHelper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user would and reads what its screens and tables hold.
 */
public abstract class AppTestSupport {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    protected MainActivity start() {
        // Home rebuilds its list from a thread when the minute turns. Starting clear of that keeps
        // a test's steps on one list.
        long second = System.currentTimeMillis() % 60000;
        if (second > 55000) {
            try {
                Thread.sleep(60500 - second);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // setup() takes the activity through create, start and resume, so its first screen is
        // showing when this returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    @After
    public void finish() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    public static void idle() {
        // Advances the paused main looper by 50 ms, running only tasks due within that time; later
        // delayed posts stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    protected void openMenu(int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        idle();
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T screen() {
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static void click(PopupWindow popup, int viewId) {
        popup.getContentView().findViewById(viewId).performClick();
        idle();
    }

    protected static void type(SearchView searchView, String query) {
        searchView.setQuery(query, false);
        idle();
    }

    protected static void tapRow(ListView list, int position) {
        // A fresh row view is built from the adapter for the click, and the position is passed as
        // the row id too.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    protected static String text(View root, int viewId) {
        return ((TextView) root.findViewById(viewId)).getText().toString();
    }

    /** The given column of every row of a list, top to bottom. */
    protected static List<String> column(RecyclerView list, int viewId) {
        // The list is measured and laid out at 1080 by 4000 pixels so it creates its row views;
        // only rows that fit in that height are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            values.add(text(list.getChildAt(i), viewId));
        }
        return values;
    }

    /** Saves cities as the add screens do, each given as city, country, zone. */
    protected static void saveCities(String... cities) {
        ActivityHelper helper = new ActivityHelper(RuntimeEnvironment.getApplication());
        helper.open();
        // Arguments are read in threes, so a count that is not a multiple of three ends in
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < cities.length; i += 3) {
            helper.insertCity(cities[i], cities[i + 1], cities[i + 2], -1);
        }
        helper.close();
    }

    /** Each row of a table as "city,country,zone,orderid", in order id order. */
    protected static List<String> rows(String table) {
        ActivityHelper helper = new ActivityHelper(RuntimeEnvironment.getApplication());
        helper.open();
        // The table name is pasted into the SQL, so it must be a plain table name such as
        // WISHLIST.
        Cursor cursor = helper.db.rawQuery("SELECT city, country, timezone, orderid FROM " + table + " ORDER BY orderid", null);
        List<String> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(0) + "," + cursor.getString(1) + "," + cursor.getString(2) + "," + cursor.getInt(3));
        }
        cursor.close();
        helper.close();
        return rows;
    }
}
