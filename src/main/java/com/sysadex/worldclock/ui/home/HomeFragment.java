/*
 * Builds the home screen with the local clock, today's date and the list of saved cities showing
 * their current times. City rows are read from the ActivityHelper database, rewritten where the
 * alias tables on a MeetingPlannerFragment instance know a newer country or city/country/timezone,
 * and then copied into display items with times formatted in 12- or 24-hour style. The style
 * follows a switch whose state is kept in the "gvpref" preferences under "homeSwitch" as "checked"
 * or "unchecked". ClockTask and CityListTask run on their own threads and get this fragment, a
 * Handler and the root view. refreshCityList needs cityDb, cityList, emptyView, worldClockLayout
 * and displayItems, so onCreateView assigns them before its first call.
 */
package com.sysadex.worldclock.ui.home;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sysadex.worldclock.R;
import com.sysadex.worldclock.ui.meetingscheduler.MeetingPlannerFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.meeting2.WishlistAdapter;

import clock.ClockHelper;

import storage.ActivityHelper;

import home.CityListTask;
import home.ClockTask;
import home.HomeViewModel;

import model.WishlistCity;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import touch.DragCallback;
import touch.DragStarter;

public class HomeFragment extends Fragment implements DragStarter {

    public HomeViewModel viewModel;

    /**
     * Raw list that holds WishlistCity rows as stored; loadCityList replaces it on every refresh.
     */
    public ArrayList cityItems = new ArrayList ();

    /**
     * Copies of cityItems with the time, meridiem, day and offset filled in; they back the
     * adapter.
     */
    public ArrayList displayItems;
    public RecyclerView cityList;
    public ConstraintLayout worldClockLayout;
    /**
     * Kept so onStartDrag can reach it and so refreshCityList can detach the old helper before
     * making a new one.
     */
    public ItemTouchHelper dragTouchHelper;
    public TextView emptyView;

    public ActivityHelper cityDb;
    public AdView adView;

    // The planner holds the tables of renamed countries and cities that both screens apply
    public MeetingPlannerFragment aliases = new MeetingPlannerFragment ();

    // Variables added for day and data in world clock list view
    public HashMap translatedCityNames = aliases.cityMap;
    public WishlistAdapter cityAdapter;
    public TextView digitalClock;
    public TextView digitalClock2;

    // Hash map to store vice versa unicode to local language city names
    public HashMap cityNameMap = aliases.savedMeetings;
    public SharedPreferences prefs;
    public ClockHelper clockHelper = new ClockHelper ();
    /**
     * The first column is a zero-based month index, and the code adds one to compare it with
     * Joda's 1-12 month.
     */
    public String[][] monthName = {
            {"0", "JANUARY"},
            {"1", "FEBRUARY"},
            {"2", "MARCH"},
            {"3", "APRIL"},
            {"4", "MAY"},
            {"5", "JUNE"},
            {"6", "JULY"},
            {"7", "AUGUST"},
            {"8", "SEPTEMBER"},
            {"9", "OCTOBER"},
            {"10", "NOVEMBER"},
            {"11", "DECEMBER"}
    };

    /**
     * The first column plus one matches Joda's ISO day of week, which runs from 1 for Monday to 7
     * for Sunday.
     */
    public String[][] dayName = {
            {"0", "MONDAY"},
            {"1", "TUESDAY"},
            {"2", "WEDNESDAY"},
            {"3", "THURSDAY"},
            {"4", "FRIDAY"},
            {"5", "SATURDAY"},
            {"6", "SUNDAY"},
    };

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        viewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        DateTime requestLocation = new DateTime();


        ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.homeProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        // to dismiss keyboard when activity changes
        Activity activity = getActivity();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView != null) {
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        prefs = getActivity ().getSharedPreferences ("gvpref", Context.MODE_PRIVATE);

        Switch switch1 = rootView.findViewById (R.id.switch1);
        SharedPreferences.Editor switchEditor = prefs.edit ();

        // The switch is set before its listener is attached below, so restoring the saved state
        // does not toggle the stored value. With no saved value the switch keeps its layout
        // default and the clock is left for the clock task.
        if(prefs.contains ("homeSwitch")){
            if(prefs.getString ("homeSwitch", null).equalsIgnoreCase ("checked")){
                switch1.setChecked(true);
            }
            else{
                switch1.setChecked(false);
            }
            updateDigitalClock (rootView);
        }


        final TextView digitalClock = rootView.findViewById (R.id.digitalClock);

        TextView digitalClockHome = rootView.findViewById (R.id.homeListViewDigitalClock);
        TextView digitalClock2Home = rootView.findViewById (R.id.homeListViewDigitalClock2);
        worldClockLayout = rootView.findViewById (R.id.WorldClockHome);
        cityList = rootView.findViewById (R.id.homeListView);
        final TextView refreshView = rootView.findViewById (R.id.homeCityView);
        final TextView homeCountryView = rootView.findViewById (R.id.homeCountryView);
        emptyView = rootView.findViewById (R.id.empty_view);
        // The add and search icons belong to the activity's layout rather than this fragment, so
        // each lookup can return null.
        ImageView imageButtonAdd = (ImageView) getActivity ().findViewById (R.id.imageButton_add);
        if (imageButtonAdd != null) {
            imageButtonAdd.setVisibility (View.VISIBLE);
        }
        ImageView imageButtonSearch = (ImageView) getActivity ().findViewById (R.id.imageButton_search);
        if (imageButtonSearch != null) {
            imageButtonSearch.setVisibility (View.INVISIBLE);
        }

        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Both redraws read switch1.isChecked(), which already holds the new state.
                refreshCityList (buttonView.getRootView ());
                updateDigitalClock (buttonView.getRootView ());
                SharedPreferences.Editor switchEditor = prefs.edit ();

                // The stored value is flipped from its previous value rather than copied from
                // isChecked. A missing key counts as unchecked, so the first change stores
                // "checked".
                if(prefs.contains ("homeSwitch")){
               if(prefs.getString ("homeSwitch", null).equalsIgnoreCase ("checked")){
                        switchEditor.putString ("homeSwitch", "unchecked");
                    }
                    else{
                        switchEditor.putString ("homeSwitch", "checked");
                    }
                } else {
                    switchEditor.putString ("homeSwitch", "checked");
                }
                switchEditor.apply();
            }
        });

        // Database to access city preferences
        cityDb = new ActivityHelper (getActivity());

        // Text posted to the view model is shown in the local digitalClock view, which is the same
        // view updateDigitalClock later stores in the field.
        viewModel.text.observe (getViewLifecycleOwner (), new HomeTextObserver (digitalClock));

        DateTime calendar = new DateTime ();
        TextView month = rootView.findViewById (R.id.homeMonth);
        TextView date = rootView.findViewById (R.id.homeDate);
        TextView day = rootView.findViewById (R.id.homeDay);

        date.setText ("" + calendar.getDayOfMonth ());

        for (int i=0; i<monthName.length; i++){

            // Example: on a March date getMonthOfYear is 3, and "2" plus 1 equals 3, so MARCH is
            // shown.
            if ((calendar.getMonthOfYear ()) == Integer.parseInt (monthName[i][0]) + 1){
                month.setText (monthName[i][1]);
            }
        }

        for (int i=0; i<dayName.length; i++){

            // Example: on a Sunday the day of week is 7, which matches "6" plus 1, so SUNDAY is
            // shown.
            if (calendar.getChronology ().dayOfWeek ().get (calendar.getMillis ()) == Integer.parseInt (dayName[i][0]) + 1){
                day.setText (dayName[i][1]);
            }

        }


        cityItems = (ArrayList <WishlistCity>) loadCityList ();
        // displayItems must exist before refreshCityList, which clears it first and then reloads
        // cityItems from the database.
        displayItems = new ArrayList<> ();
        refreshCityList (rootView);

        // Each Handler binds to the looper of the thread that creates it, here the thread running
        // onCreateView, so the tasks can post UI work back to that thread.
        final Handler getTimeHandler = new Handler();
        new Thread(new ClockTask(this, getTimeHandler, rootView)).start();

        final Handler worldHandler = new Handler();
        new Thread(new CityListTask(this, worldHandler, rootView)).start();

        adView = rootView.findViewById(R.id.adViewHome);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Disable progress bar
        progressBar.setVisibility(View.INVISIBLE);
        new DateTime ().withMillis (requestLocation.getMillis ());
        return rootView;
    }

    @Override
    public final void onStartDrag(RecyclerView.ViewHolder viewHolder)
    {
        dragTouchHelper.startDrag(viewHolder);
    }

    // Gets the city list from the database, storing translated names back into it
    public final List <WishlistCity> loadCityList(){

        ArrayList cityList = new ArrayList<WishlistCity> ();

        System.out.println ("--------------------------------------------------");
        // Opened here and closed at the end, and updateCityInDb also opens and closes the same
        // helper for each row it rewrites.
        cityDb.open();

        Cursor cityCursor = cityDb.getAllCities();

        if(cityCursor != null) {

            try {
                // The do-while reads the current row before its first moveToNext, so it relies on
                // getAllCities handing back a cursor already placed on its first row.
                if (cityCursor.getCount() > 0) {

                    String city, country, timezone;
                    long id;
                    int order_id;

                    do {
                        id = cityCursor.getLong(cityCursor.getColumnIndexOrThrow("_id"));
                        city = cityCursor.getString(cityCursor.getColumnIndexOrThrow("city"));
                        country = cityCursor.getString(cityCursor.getColumnIndexOrThrow("country"));
                        timezone = cityCursor.getString(cityCursor.getColumnIndexOrThrow("timezone"));
                        order_id = cityCursor.getInt(cityCursor.getColumnIndexOrThrow("orderid"));
                        System.out.println("Found details for City " + city + " and order_id " + order_id);
                        // The display fields stay empty here; refreshCityList fills them in.
                        WishlistCity wl = new WishlistCity(country, city, timezone, "", id, "", "", "", order_id);
                        if(aliases.hasCountryAlias (country)){
                            String translatedCountry = (String) translatedCityNames.get (country);
                            // The row is matched by order_id, so every row with that order id gets
                            // the new country.
                            updateCityInDb (city, translatedCountry, timezone, order_id);
                            wl = new WishlistCity(translatedCountry, city, timezone, "", id, "", "", "", order_id);
                        }

                        // The key is built from the stored country, not the translated one, so it
                        // only matches zone aliases written for the old values.
                        if (aliases.hasZoneAlias (city + "," + country + "," + timezone)) {
                            String cityCountryTimezone = city + "," + country + "," + timezone;
                            // The alias value holds city, country and timezone separated by
                            // commas. Example: "A,B,C" gives city A, country B and timezone C.
                            String[] cityCountry = ((String) cityNameMap.get (cityCountryTimezone)).split (",");
                            updateCityInDb (cityCountry[0], cityCountry[1], cityCountry[2], order_id);
                            wl = new WishlistCity (cityCountry[1], cityCountry[0], cityCountry[2], "", id, "", "", "", order_id);
                        }


                            cityList.add(wl);
                    } while (cityCursor.moveToNext());
                }
            } catch (Exception e) {
                // Any failure while reading stops the loop, and the rows already added are still
                // sorted and returned.
                e.printStackTrace();
            }
            cityCursor.close();
        }

        // Rows are sorted with IndexComparator before they reach the display list.
        Collections.sort(cityList, new IndexComparator());
        System.out.println ("--------------------------------------------------");
        cityDb.close();

        return cityList;
    }

    // Refreshes the city list and elements within it
    public final void refreshCityList(View view) {



        Switch switch1 = view.findViewById (R.id.switch1);
        Boolean currentSwitchState = switch1.isChecked ();


        displayItems.clear ();
        cityItems = (ArrayList <WishlistCity>) loadCityList ();

        for (int i = 0; i<cityItems.size(); i++) {

            WishlistCity displayCity;

            String country = ( (WishlistCity) cityItems.get (i)).country;
            String city = ( (WishlistCity) cityItems.get (i)).city;
            String timezone = ( (WishlistCity) cityItems.get (i)).timeZone;
            // The offset text comes from ClockHelper.offsetFor, which here gets a null first
            // argument and the city's zone.
            String cityDate = clockHelper.offsetFor (null, ( ( WishlistCity ) cityItems.get (i)).timeZone);
            long id = ( (WishlistCity) cityItems.get (i)).id;
                if (currentSwitchState == false) {
                    String cityTime = clockHelper.formatTime("hh:mm", ((WishlistCity) cityItems.get (i)).timeZone);
                    String meridiem = clockHelper.formatTime("aa", ((WishlistCity) cityItems.get (i)).timeZone);
                    String cityDay = clockHelper.formatTime("dd-MMM-yy", ((WishlistCity) cityItems.get (i)).timeZone);
                    int order_id = ( (WishlistCity) cityItems.get (i)).orderId;

                  displayCity = new WishlistCity (country, city, timezone, cityDate, id, cityTime, meridiem, cityDay, order_id);

                } else {
                    String cityTime = clockHelper.formatTime("HH:mm", ((WishlistCity) cityItems.get (i)).timeZone);
                    String meridiem = "";
                    String cityDay = clockHelper.formatTime("dd-MMM-yy", ((WishlistCity) cityItems.get (i)).timeZone);
                    int order_id = ( (WishlistCity) cityItems.get (i)).orderId;
                    displayCity = new WishlistCity (country, city, timezone, cityDate, id, cityTime, meridiem, cityDay, order_id);
                }
                displayItems.add (displayCity);
            }
        final WishlistCity[] city_data = (WishlistCity[]) displayItems.toArray( new WishlistCity[ displayItems.size ()] );

        // With no cities the list is hidden but keeps its space, and the empty message is shown in
        // its place.
        if(city_data.length == 0)
        {
            cityList.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.VISIBLE);
        }
        else
        {
            cityList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        // The adapter gets this fragment as the DragStarter and the database helper as well, so
        // drags from a row come back through onStartDrag.
        cityAdapter = new WishlistAdapter (city_data, this, cityDb, worldClockLayout);
        cityList.setHasFixedSize(true);
        cityList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        cityList.setAdapter (cityAdapter);
        DragCallback dragCallback = new DragCallback(cityAdapter, view.getContext());
        // Detaching the previous helper first keeps a second touch helper from handling gestures
        // on the same RecyclerView.
        if (dragTouchHelper != null) dragTouchHelper.attachToRecyclerView(null);
        dragTouchHelper = new ItemTouchHelper(dragCallback);
        dragTouchHelper.attachToRecyclerView(cityList);
    }

    // Updates the digital clock for the current switch state
    public final void updateDigitalClock(View view) {

        Switch switch1 = view.findViewById (R.id.switch1);
        Boolean currentSwitchState = switch1.isChecked ();
        digitalClock = view.findViewById (R.id.digitalClock);
        digitalClock2 = view.findViewById (R.id.digitalClock2);

        if (currentSwitchState == false){
            digitalClock.setText (clockHelper.formatTime("hh:mm:ss", DateTimeZone.getDefault ().getID ()));
            digitalClock2.setText (clockHelper.formatTime("aa", DateTimeZone.getDefault ().getID ()));
        }
        else {
            digitalClock.setText(clockHelper.formatTime("HH:mm:ss", DateTimeZone.getDefault ().getID ()));
            // In 24-hour mode the meridiem view is cleared so no stale AM or PM is left showing.
            digitalClock2.setText("");
        }
    }

    // updates the city value in the wishlist database table
    public final void updateCityInDb (String city, String country, String timezone, int order_id ) {
        cityDb.open();
        ContentValues values = new ContentValues();
        values.put ("city", city);
        values.put ("country", country);
        values.put ("timezone", timezone);
        cityDb.db.update ("WISHLIST", values, "orderid='" + order_id + "'", null);
        cityDb.close();
    }
}
