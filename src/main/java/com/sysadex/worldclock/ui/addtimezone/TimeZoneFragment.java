/*
 * Builds a searchable list of cities from two bundled asset files and lets the user save one city
 * to the stored list through a confirmation popup. onCreateView maps each zone id to its offset
 * text, reads and sorts the city records, and turns each record into a row map that a
 * SimpleAdapter binds to the list. Typing in the search box refills displayItems from the full
 * sorted list and sets a new adapter. The popup's yes button reads every saved city through
 * dbHelper and inserts the row only if no saved city matches it.
 */
package com.sysadex.worldclock.ui.addtimezone;

import android.app.Activity;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.sysadex.worldclock.R;

import clock.ClockHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import model.WishlistCity;

import org.joda.time.DateTime;

import storage.ActivityHelper;

import w5.CityDetail;

import x5.CityComparator;

public class TimeZoneFragment extends Fragment {

    /**
     * Turns a zone id into the offset text stored in offsetsByZone; it is called once per line of
     * distinctTimeZones.txt.
     */
    public ClockHelper offsetFormatter = new ClockHelper();
    /**
     * Keys are the zone id lines of distinctTimeZones.txt and values are their offset text. The
     * map is filled once in onCreateView and then read for every row built, both at startup and on
     * each search.
     */
    public HashMap offsetsByZone = new HashMap();
    /**
     * The rows the list shows. Each row is a map with the keys city, country, state, offset,
     * countryCode and timeZone. Searches clear and refill this same list object.
     */
    public ArrayList displayItems;
    public ListView cityListView;

    public SimpleAdapter adapter;

    /**
     * Created in onCreateView and used only by the popup's yes button, which opens it before each
     * read or insert and closes it afterwards.
     */
    public ActivityHelper dbHelper;
    public AdView adView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_add_timezone, viewGroup, false);
        SearchView searchView = (SearchView) view.findViewById(R.id.inputSearch);
        searchView.setQueryHint("Search here");
        searchView.setIconifiedByDefault(false);

        searchView.setFocusable(false);
        ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.timeZoneProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        DateTime clockTime = new DateTime();

        this.dbHelper = new ActivityHelper(this.getActivity());
        try {
            // One zone id per line. If the asset cannot be read, the IOException is only printed
            // and the map stays empty or partly filled. Offsets for the missing zones then come
            // back null in the row maps below.
            InputStream inputStream = this.getActivity().getBaseContext().getAssets().open("distinctTimeZones.txt");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // A zone id that appears on two lines is stored once, because the second put
                // replaces the first under the same key.
                offsetsByZone.put(readLine, this.offsetFormatter.offsetFor(null, readLine));
            }
            bufferedReader.close();
            inputStream.close();
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
        // These ids are looked up through getActivity(), not in this fragment's view. They are hidden here
        // and never shown again in this class.
        ImageView imageView = (ImageView) getActivity().findViewById(R.id.imageButton_add);
        imageView.setVisibility(View.GONE);

        ImageView searchButton = (ImageView) getActivity().findViewById(R.id.imageButton_search);
        searchButton.setVisibility(View.GONE);

        this.cityListView = (ListView) view.findViewById(R.id.listViewCities);
        TextView cityTextView = (TextView) view.findViewById(R.id.cityview);
        TextView addTimeZoneTextView = (TextView) view.findViewById(R.id.add_timZone);
        TextView countryTextView = (TextView) view.findViewById(R.id.countryview);
        AdView adView = new AdView(this.getActivity());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        // The search listener filters this full, sorted list, so clearing displayItems never
        // loses source rows.
        final ArrayList arrayList = new ArrayList();
        try {
            InputStream inputStream = this.getActivity().getBaseContext().getAssets().open("citydetails.txt");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // Each line: city,country,countryCode,state,timeZone
                CityDetail cityDetail = new CityDetail();
                // String.split drops trailing empty fields, so a line such as "a,b,c,d," yields
                // four parts. Reading split[4] then throws ArrayIndexOutOfBoundsException, which
                // the IOException catch below does not handle.
                String[] split = readLine.split(",");
                cityDetail.city = split[0];
                cityDetail.country = split[1];
                cityDetail.countryCode = split[2];
                cityDetail.state = split[3];
                cityDetail.timeZone = split[4];
                arrayList.add(cityDetail);
            }
            bufferedReader.close();
            inputStream.close();
            // The order set here is the order of every list shown, both initially and after each
            // search.
            if (arrayList.size() > 0) {
                Collections.sort(arrayList, new CityComparator());
            }
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
        // If citydetails.txt could not be read, arrayList is empty, so the list shows no rows and
        // no search can match anything.
        this.displayItems = new ArrayList();
        int i = 0;
        while (i < arrayList.size()) {
            HashMap hashMap = new HashMap();
            hashMap.put("city", ((CityDetail) arrayList.get(i)).city);
            hashMap.put("country", ((CityDetail) arrayList.get(i)).country);
            hashMap.put("state", ((CityDetail) arrayList.get(i)).state);
            // The offset is looked up by the record's zone id. A zone id absent from
            // distinctTimeZones.txt gives null here.
            hashMap.put("offset", (String) this.offsetsByZone.get(((CityDetail) arrayList.get(i)).timeZone));
            hashMap.put("countryCode", ((CityDetail) arrayList.get(i)).countryCode);
            hashMap.put("timeZone", ((CityDetail) arrayList.get(i)).timeZone);
            this.displayItems.add(hashMap);
            i++;
        }
        // Binds the keys, in order, to the view ids: city to cityview, country to countryview,
        // offset to addTimeZoneOffsetView, countryCode to add_timZone, and state to stateview. The
        // timeZone key is not displayed, but the yes button reads it to check for duplicates and
        // to insert the city.
        SimpleAdapter simpleAdapter = new SimpleAdapter(this.getActivity(), this.displayItems, R.layout.add_timezone_list_item, new String[]{"city", "country", "offset", "countryCode", "state"}, new int[]{R.id.cityview, R.id.countryview, R.id.addTimeZoneOffsetView, R.id.add_timZone, R.id.stateview});
        this.adapter = simpleAdapter;
        this.cityListView.setAdapter(simpleAdapter);


        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                Activity activity = TimeZoneFragment.this.getActivity();
                // Hides the keyboard before the popup appears.
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Inflate the custom layout/view
                View popupView = TimeZoneFragment.this.getLayoutInflater().inflate(R.layout.layout_addtimezone_popup, null);

                // Initialize a new instance of popup window
                PopupWindow popupWindow = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

                // Set an elevation for the popup window
                popupWindow.setElevation(5.0f);

                // A focusable popup receives key input, so the back key closes it.
                popupWindow.setFocusable(true);
                // Set a background drawable for popup window
                ColorDrawable colorDrawable = new ColorDrawable();
                popupWindow.setBackgroundDrawable(colorDrawable);

                // Finally, show the popup window on app

                int[] location = new int[2];
                // The popup is placed relative to the clicked row's screen position, moved by the
                // row's height on both axes. For a row at (0, 300) that is 120 pixels tall, the
                // popup appears at (120, 420).
                view.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x + view.getHeight(), y + view.getHeight());

                Button cancelbtn = (Button) popupView.findViewById(R.id.cancelButton);
                cancelbtn.setOnClickListener(new CancelClickListener(popupWindow));
                final View yesbtn = (Button) popupView.findViewById(R.id.yesButton);
                // The position refers to the adapter currently set, so after a search it picks the
                // row from the filtered list. The map is captured so the yes button acts on the
                // row that was clicked.
                final Map map = (Map) adapterView.getItemAtPosition(i);
                yesbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Collects every saved city so the clicked row can be checked against them
                        // before inserting.
                        List wishList = new ArrayList();
                        dbHelper.open();
                        Cursor cursor = dbHelper.getAllCities();
                            if (cursor != null) {
                                try {
                                    if (cursor.getCount() > 0) {
                                        // The do-while reads a row before moving the cursor, so it
                                        // relies on getAllCities returning a cursor already on its
                                        // first row. If a row fails, the exception is printed and
                                        // the rows read before it stay in wishList. The cursor is
                                        // closed in either case.
                                        do {
                                            long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                                            String city = cursor.getString(cursor.getColumnIndexOrThrow("city"));
                                            String country = cursor.getString(cursor.getColumnIndexOrThrow("country"));
                                            String timeZone = cursor.getString(cursor.getColumnIndexOrThrow("timezone"));
                                            int orderId = cursor.getInt(cursor.getColumnIndexOrThrow("orderid"));
                                            System.out.println("country details :: " + country + ":" + city + ":" + timeZone + ":" + id + ":" + orderId);
                                            wishList.add(new WishlistCity(country, city, timeZone, "", id, "", "", "", orderId));
                                        } while (cursor.moveToNext());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                cursor.close();
                            }
                        dbHelper.close();
                        System.out.println("position :: " + i);

                        // A saved city counts as a duplicate only when its city, country and zone
                        // id all equal the row's, ignoring case. For example, saved "paris",
                        // "france", "Europe/Paris" matches the row "Paris", "France",
                        // "Europe/Paris", but the same city and country with a different zone id
                        // does not match.
                        boolean exists = false;
                        Iterator iterator = wishList.iterator();
                        while (iterator.hasNext()) {
                            WishlistCity wishListItem = (WishlistCity) iterator.next();
                            String itemCity = wishListItem.city.toString();
                            String itemCountry = wishListItem.country.toString();
                            String itemTimeZone = wishListItem.timeZone.toString();
                            if (itemCity.equalsIgnoreCase((String) map.get("city")) && itemCountry.equalsIgnoreCase((String) map.get("country")) && itemTimeZone.equalsIgnoreCase((String) map.get("timeZone"))) {
                                exists = true;
                            }
                        }
                        // Both branches show a toast and close the popup, so the popup closes
                        // whether or not a city is inserted.
                        if (exists) {
                            Context applicationContext = TimeZoneFragment.this.getActivity().getApplicationContext();
                            StringBuilder message = new StringBuilder("This City ");
                            message.append((String) map.get("city"));
                            message.append(" already exists in WishList");
                            Toast.makeText(applicationContext, message.toString(), Toast.LENGTH_SHORT).show();
                            popupWindow.dismiss();
                        } else {
                            String city = (String) map.get("city");
                            String country = (String) map.get("country");
                            String timeZone = (String) map.get("timeZone");
                            dbHelper.open();
                            // The city, country and zone id come from the clicked row map and are
                            // passed as they are.
                            dbHelper.insertCity(city, country, timeZone, -1);
                            dbHelper.close();
                            Context applicationContext = TimeZoneFragment.this.getActivity().getApplicationContext();
                            StringBuilder message = new StringBuilder("City ");
                            message.append((String) map.get("city"));
                            message.append(" added successfully to WishList");
                            Toast.makeText(applicationContext, message.toString(), Toast.LENGTH_SHORT).show();
                            popupWindow.dismiss();
                        }
                    }
                }
                );
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String str) {
                // The current adapter holds this same list, so it is emptied before being refilled
                // from arrayList, which always keeps every city.
                TimeZoneFragment.this.displayItems.clear();
                // Only the query is lowercased here; each field is lowercased at the point it is
                // compared.
                String lowerCase = str.toLowerCase();
                for (int i = 0; i < arrayList.size(); i++) {
                    HashMap hashMap = new HashMap();
                        // A row is kept when the query appears anywhere in its city, its country
                        // or its offset text. An empty query is contained in every string, so
                        // clearing the box brings back every row. For example, "lon" keeps a city
                        // named "London".
                        if (!((CityDetail) arrayList.get(i)).city.toLowerCase().contains(lowerCase)) {
                            if (!((CityDetail) arrayList.get(i)).country.toLowerCase().contains(lowerCase)) {
                                // Objects.toString turns a missing offset into "", so a zone id
                                // with no offset never matches a non-empty query and does not
                                // throw.
                                if (!Objects.toString(TimeZoneFragment.this.offsetsByZone.get(((CityDetail) arrayList.get(i)).timeZone), "").toLowerCase().contains(lowerCase)) {
                                    continue;
                                }
                            }
                        }
                        hashMap.put("city", ((CityDetail) arrayList.get(i)).city);
                        hashMap.put("country", ((CityDetail) arrayList.get(i)).country);
                        hashMap.put("state", ((CityDetail) arrayList.get(i)).state);
                        hashMap.put("offset", (String) TimeZoneFragment.this.offsetsByZone.get(((CityDetail) arrayList.get(i)).timeZone));
                        hashMap.put("countryCode", ((CityDetail) arrayList.get(i)).countryCode);
                        hashMap.put("timeZone", ((CityDetail) arrayList.get(i)).timeZone);
                        TimeZoneFragment.this.displayItems.add(hashMap);
                }
                // A new adapter is set on every query. Rows keep the sorted order of arrayList.
                adapter = new SimpleAdapter(getActivity(), displayItems, R.layout.add_timezone_list_item, new String[]{"city", "country", "offset", "countryCode", "state"}, new int[]{R.id.cityview, R.id.countryview, R.id.addTimeZoneOffsetView, R.id.add_timZone, R.id.stateview});
                cityListView.setAdapter(adapter);
                return true;
            }

            @Override
            public final boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; filtering
                // already happens on every text change.
                return false;
            }
        });
        // The banner here is the AdView from the fragment's layout, kept in the adView field.
        this.adView = (AdView) view.findViewById(R.id.adViewAddTimezone);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest buildRequest = builder.build();
        this.adView.loadAd(buildRequest);


        // Both asset files are read on the calling thread before this point, so the bar is hidden
        // as soon as loading finishes and before the view is returned.
        progressBar.setVisibility(View.INVISIBLE);
        new DateTime().withMillis(clockTime.getMillis());
        return view;
    }
}
