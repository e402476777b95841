/*
 * Lists airports with their time-zone offsets, filters them as the user types, and lets the user
 * add an airport's city to a wish list held by ActivityHelper. onCreateView first maps each zone
 * id in distinctTimeZones.txt to the offset ClockHelper gives it. It then reads AirportDetails.txt
 * into AirportInfo records, sorts them by AirportNameComparator and turns each into a string map
 * for a SimpleAdapter. Tapping a row opens a confirmation popup whose Yes button adds the city
 * only if no stored city matches it. Each search-text change rebuilds the rows from the full
 * airport list and installs a fresh adapter.
 */
package com.sysadex.worldclock.ui.slideshow;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sysadex.worldclock.R;

import airportmodel.AirportViewModel;

import app.meeting.AirportNameComparator;
import app.model.AirportInfo;

import clock.ClockHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import model.WishlistCity;

import org.joda.time.DateTime;

import storage.ActivityHelper;

public class AirportTimeZoneFragment extends Fragment {

    /**
     * Replaced with a new SimpleAdapter on every search-text change.
     */
    public SimpleAdapter adapter;

    public ListView airportList;

    public AdView TimezoneAirportAddView;

    /**
     * Rows shown in the list, one HashMap of strings per airport; the search listener clears and
     * refills this same list.
     */
    public ArrayList airportItems;

    /**
     * Opened and closed around each read and each insert rather than held open.
     */
    public ActivityHelper wishListDb;

    public ClockHelper zoneResolver = new ClockHelper();

    /**
     * Maps each zone id from distinctTimeZones.txt to its offset. The values are later cast to
     * String, and an airport whose zone is not a key gets a null offset.
     */
    public HashMap offsetByZone = new HashMap();
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AirportViewModel timezoneAirportViewModel =
                new ViewModelProvider(this).get(AirportViewModel.class);
        final View v = inflater.inflate(R.layout.fragment_timezone_airport, container, false);
        DateTime clock = new DateTime();
        ProgressBar spinner = (ProgressBar) v.findViewById(R.id.airportProgressBar);
        // The spinner is set back to INVISIBLE at the end of this method, after the files are read
        // and the list is built.
        spinner.setVisibility(View.VISIBLE);
        wishListDb = new ActivityHelper(getActivity());

        // Calculating Zone offset
        try {
            InputStream zonesFile = getActivity().getBaseContext().getAssets().open("distinctTimeZones.txt");
            BufferedReader br = new BufferedReader(new InputStreamReader(zonesFile));
            String strLine;
            //Read File Line By Line

            while ((strLine = br.readLine()) != null) {
                // Each whole line, untrimmed, becomes a key. If reading fails part way, the catch
                // below keeps the zones read so far, and the list is still built with null offsets
                // for the rest.
                String strZone = strLine;
                offsetByZone.put(strZone, zoneResolver.offsetFor(null, strZone));
            }
            //Close the input stream
            br.close();
            zonesFile.close();

        } catch (IOException e) {
            //Catch exception if any
            e.printStackTrace();
        }

        airportList = (ListView) v.findViewById(R.id.listViewAirports);
        TextView airportView = (TextView) v.findViewById(R.id.airportView);
        TextView cityView = (TextView)v.findViewById(R.id.cityView);
        //create input text for search airport zone
        SearchView searchView = v.findViewById(R.id.inputAirportSearch);
        searchView.setQueryHint("Search here");
        searchView.setIconifiedByDefault(false);
        searchView.setFocusable(false);
        // These buttons are found through getActivity() rather than in v. They stay hidden while this screen
        // is shown.
        ImageView imageButtonAdd = (ImageView)getActivity().findViewById(R.id.imageButton_add);
        imageButtonAdd.setVisibility(View.GONE);
        ImageView imageButtonSearch = (ImageView)getActivity().findViewById(R.id.imageButton_search);
        imageButtonSearch.setVisibility(View.GONE);
        // Reading airport file and parsing into String
        final List<AirportInfo> allAirports = new ArrayList<AirportInfo>();
        try {
            InputStream airportFile = getActivity().getBaseContext().getAssets().open("AirportDetails.txt");
            BufferedReader br = new BufferedReader(new InputStreamReader(airportFile));
            String strLine;
            //Read File Line By Line

            while ((strLine = br.readLine()) != null) {
                String strAirport = strLine;
                AirportInfo ent = new AirportInfo();
                // Each line must hold at least four comma-separated fields: name, city, country
                // and zone id. Fewer fields throw ArrayIndexOutOfBoundsException, which the
                // IOException catch does not catch, and fields after the fourth are ignored. For
                // example, Alpha Field,Springfield,Freedonia,Zone/Id gives airportName Alpha Field
                // and timeZone Zone/Id.
                String[] Words = strAirport.split(",");
                ent.airportName = Words[0];
                ent.city = Words[1];
                ent.country = Words [2];
                ent.timeZone = Words[3];
                allAirports.add(ent);
            }
            //Close the input stream
            br.close();
            airportFile.close();
            if(allAirports.size() > 0)
            {
                // Sorting here fixes the order both of the initial rows and of every filtered
                // result, since the search loop walks allAirports in this order.
                Collections.sort(allAirports, new AirportNameComparator());
            }
        } catch (IOException e) {
            //Catch exception if any
            e.printStackTrace();
        }

        airportItems = new ArrayList<>();
        HashMap<String, String> item = new HashMap<>();
        for (int i = 0; i < allAirports.size(); i++)
        {
            HashMap<String, String> airportlist_item = new HashMap<>();
            airportlist_item.put("airportName", allAirports.get(i).airportName);
            // City and country are joined with no space, so Paris and France give Paris(France).
            airportlist_item.put("cityCountry", allAirports.get(i).city+"("+allAirports.get(i).country +")");
            airportlist_item.put("country", allAirports.get(i).country);

            // The key is spelled offset here; the from array below must use the same spelling for
            // the value to reach addAirportOffsetView.
            airportlist_item.put("offset", (String)offsetByZone.get(allAirports.get(i).timeZone));
            airportlist_item.put("timeZone", allAirports.get(i).timeZone);
            airportlist_item.put("city", allAirports.get(i).city);
            airportItems.add(airportlist_item);
        }

        // SimpleAdapter pairs each key in the from array with the view id at the same index, so
        // airportName fills airportView and timeZone fills add_airport_timeZone.
        adapter
                = new SimpleAdapter(getActivity(),
                airportItems,
                R.layout.airport_timezone_list_item,
                new String[] {"airportName", "cityCountry","offset", "timeZone","city","country"},
                new int[] {R.id.airportView, R.id.cityCountryView,R.id.addAirportOffsetView,R.id.add_airport_timeZone,
                        R.id.cityView,R.id.countryView});

        airportList.setAdapter(adapter);
        airportList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l){

                // Hides the soft keyboard, if some view has focus, before the popup appears over
                // the list.
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                View focusedView = getActivity().getCurrentFocus();
                if(focusedView != null)
                    imm.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                View view1= getLayoutInflater().inflate(R.layout.layout_addtimezone_popup,null);

                //create popup
                final PopupWindow popupWindow =  new PopupWindow(view1,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setElevation(5.0f);
                // A focusable popup receives touches and key events ahead of the window beneath
                // it.
                popupWindow.setFocusable(true);
                ColorDrawable cd = new ColorDrawable();
                popupWindow.setBackgroundDrawable(cd);
                //show popup at pressed location
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Both coordinates add the row's height to its on-screen position, so a row at (0,
                // 300) with height 120 puts the popup at (120, 420).
                int x = location[0] + view.getHeight();
                int y = location[1] + view.getHeight();
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
                Button buttonCancel = (Button)view1.findViewById(R.id.cancelButton);
                buttonCancel.setOnClickListener(new DismissPopupClickListener(popupWindow));
                Button buttonYes = (Button)view1.findViewById(R.id.yesButton);
                // The row map is taken from the adapter that is current at click time, so after
                // filtering it is the filtered row at position i.
                final Map fin_item = (Map) adapterView.getItemAtPosition(i);
                buttonYes.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        final ArrayList<WishlistCity> wishlistCity = new ArrayList<WishlistCity>();
                        // The stored cities are read fresh on every Yes press, so a city added by
                        // an earlier press is already counted.
                        wishListDb.open();
                        Cursor cursor = wishListDb.getAllCities();
                        if (cursor != null) {
                            try {
                                // The do-while reads the current row before calling moveToNext, so
                                // it relies on getAllCities returning a cursor already on its
                                // first row. Any exception ends the loop and keeps the rows read
                                // so far.
                                do {
                                    long contactId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                                    String city = cursor.getString(cursor.getColumnIndexOrThrow("city"));
                                    String country = cursor.getString(cursor.getColumnIndexOrThrow("country"));
                                    String tz = cursor.getString(cursor.getColumnIndexOrThrow("timezone"));
                                    int orderID = cursor.getInt(cursor.getColumnIndexOrThrow("orderid"));
                                    // Only the city, country and time zone of these objects are
                                    // compared below; the other constructor arguments are not read
                                    // here.
                                    wishlistCity.add(new WishlistCity(country, city, tz, "", contactId, "", "", "", orderID));
                                } while (cursor.moveToNext());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            cursor.close();
                        }
                        wishListDb.close();
                        boolean present = false;
                        for (WishlistCity c_city :
                                wishlistCity) {
                          // A match needs all three fields equal ignoring case, so a stored paris,
                          // france, Europe/Paris blocks adding Paris, France, Europe/Paris. The
                          // loop sets the flag and keeps scanning.
                          if(c_city.city.equalsIgnoreCase((String) fin_item.get("city")) && c_city.country.equalsIgnoreCase((String) fin_item.get("country")) && c_city.timeZone.equalsIgnoreCase((String) fin_item.get("timeZone"))
                            )
                           {
                                present = true;
                           }
                        }
                        Toast toast;
                        if(present)
                            toast = Toast.makeText(getActivity().getApplicationContext(), "This City "+(String) fin_item.get("city")+" already exists in WishList", Toast.LENGTH_LONG);
                        else
                        {
                            String city = (String) fin_item.get("city");
                            String country = (String) fin_item.get("country");
                            String timeZone = (String) fin_item.get("timeZone");
                            wishListDb.open();
                            wishListDb.insertCity(city,country,timeZone, -1);
                            wishListDb.close();
                            toast = Toast.makeText(getActivity().getApplicationContext(), "City "+(String) fin_item.get("city")+" added successfully to WishList", Toast.LENGTH_SHORT);
                        }
                        toast.show();
                        // The popup closes after either toast, whether or not the city was added.
                        popupWindow.dismiss();
                    }
                });
            };

        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView run its default submit handling.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String s) {
                // Filtering always starts again from allAirports, so deleting characters brings
                // rows back. An empty query matches every airport because every string contains
                // the empty string.
                airportItems.clear();
                String textNew = s.toLowerCase();
                for(int i = 0; i<allAirports.size(); i++) {
                    // Matches a lowercase substring of the name, country, city or offset text.
                    // Objects.toString turns a missing offset into an empty string, so this lookup
                    // cannot throw.
                    if (allAirports.get(i).airportName.toLowerCase().contains(textNew) || allAirports.get(i).country.toLowerCase().contains(textNew) || allAirports.get(i).city.toLowerCase().contains(textNew) || Objects.toString(offsetByZone.get(allAirports.get(i).timeZone), "").toLowerCase().contains(textNew)) {
                        HashMap<String, String> airportlist_item = new HashMap<>();
                        airportlist_item.put("airportName", allAirports.get(i).airportName);
                        airportlist_item.put("cityCountry", allAirports.get(i).city+"("+allAirports.get(i).country +")");
                        airportlist_item.put("country", allAirports.get(i).country);
                        // This row key is offSet, unlike offset above; the from array built below
                        // also uses offSet, so the two stay paired.
                        airportlist_item.put("offSet", (String) offsetByZone.get(allAirports.get(i).timeZone));
                        airportlist_item.put("timeZone", allAirports.get(i).timeZone);
                        airportlist_item.put("city", allAirports.get(i).city);
                        airportItems.add(airportlist_item);
                    }
                }

                // A fresh adapter is built over the refilled list and set on the ListView, so the
                // list redraws with the filtered rows.
                adapter
                        = new SimpleAdapter(getActivity(),
                        airportItems,
                        R.layout.airport_timezone_list_item,
                        new String[] {"airportName","cityCountry", "offSet", "timeZone","city","country"},
                        new int[] {R.id.airportView, R.id.cityCountryView,R.id.addAirportOffsetView,R.id.add_airport_timeZone,
                                R.id.cityView,R.id.countryView});

                //refresh list
                airportList.setAdapter(adapter);
                return true;
            }
        });
        // Loads a banner ad into the layout's AdView with a default AdRequest.
        this.TimezoneAirportAddView = v.findViewById(R.id.adViewAirportTimezone);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        TimezoneAirportAddView.loadAd(adRequest);
        spinner.setVisibility(View.INVISIBLE);
        DateTime clockTime = new DateTime();
        clockTime.withZone(clock.getZone());
        return v;
    }
}
