/*
 * Swaps fragments in the nav_host_fragment container. The add button and each known menu item
 * build a fresh fragment and pass it to showScreen, which hides the search button and then
 * replaces whatever the container holds. Home is added only on a first launch; after the activity
 * is recreated, the fragment manager brings back the screen that was showing.
 */
package com.sysadex.worldclock;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.sysadex.worldclock.ui.addtimezone.TimeZoneFragment;
import com.sysadex.worldclock.ui.calculator.CalculatorFragment;
import com.sysadex.worldclock.ui.help.HelpFragment;
import com.sysadex.worldclock.ui.home.HomeFragment;
import com.sysadex.worldclock.ui.meetingscheduler.MeetingPlannerFragment;
import com.sysadex.worldclock.ui.reminder.ReminderFragment;
import com.sysadex.worldclock.ui.share.ShareAddsFragment;
import com.sysadex.worldclock.ui.slideshow.AirportTimeZoneFragment;

/**
 * Hosts the screens: home first, the others from the menu, and the add-time-zone screen from the
 * add button too. Each screen shows or hides the add and search buttons itself.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.imageButton_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showScreen(new TimeZoneFragment());
            }
        });
        // With saved state, the fragment manager restores the last screen by itself, and adding
        // home here would replace it.
        if (savedInstanceState == null) {
            showScreen(new HomeFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Every selection builds a new fragment instance, so going back to a screen starts it
        // fresh rather than reusing the old one.
        Fragment screen = id == R.id.nav_home ? new HomeFragment()
                : id == R.id.nav_add_timezone ? new TimeZoneFragment()
                : id == R.id.nav_airport ? new AirportTimeZoneFragment()
                : id == R.id.nav_meeting ? new MeetingPlannerFragment()
                : id == R.id.nav_calculator ? new CalculatorFragment()
                : id == R.id.nav_help ? new HelpFragment()
                : id == R.id.nav_reminder ? new ReminderFragment()
                : id == R.id.nav_share ? new ShareAddsFragment()
                : null;
        // Ids not listed above fall through to the default menu handling.
        if (screen == null) {
            return super.onOptionsItemSelected(item);
        }
        showScreen(screen);
        return true;
    }

    // The search button belongs to the meeting planner, which shows it again when it opens.
    public final void showScreen(Fragment screen) {
        findViewById(R.id.imageButton_search).setVisibility(View.GONE);
        // The transaction is not added to the back stack, so Back does not return to the previous
        // screen. commit runs later, after this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, screen).commit();
    }
}
