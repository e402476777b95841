/*
 * Runs the add-time-zone and airport screens end to end. Lists are read from adapters whose items
 * are maps of strings, compared against the bundled asset files, filtered through each screen's
 * SearchView and answered through the confirm popup. Additions are checked both in the WISHLIST
 * table, via rows, and on the home list. Each test calls start itself, and lines needs the
 * activity it creates to reach the assets.
 */
package com.sysadex.worldclock.ui.addtimezone;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.sysadex.worldclock.AppTestSupport;
import com.sysadex.worldclock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The add-time-zone screen and the airport screen, which both add a city to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCityScreensTest extends AppTestSupport {

    @SuppressWarnings("unchecked")
    private static List<String> values(ListView list, String key) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each adapter item is a Map from column name, such as city or airportName, to its
            // text; the cast is unchecked, so other item types fail here with ClassCastException.
            values.add(((Map<String, String>) list.getAdapter().getItem(i)).get(key));
        }
        return values;
    }

    private List<String> lines(String asset) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getAssets().open(asset)));
        List<String> lines = new ArrayList<>();
        // Every line counts, blank ones included, since the result is compared by size with a
        // screen's row count.
        for (String line; (line = reader.readLine()) != null; ) {
            lines.add(line);
        }
        return lines;
    }

    private void assertOneSortedRowALine(String asset, List<String> names) throws Exception {
        // One row per asset line, and the names already in ascending String order, which is
        // case-sensitive, so a lowercase name would sort after every capitalised one.
        assertEquals(lines(asset).size(), names.size());
        List<String> sorted = new ArrayList<>(names);
        Collections.sort(sorted);
        assertEquals(sorted, names);
    }

    private void assertButtonsHidden() {
        assertEquals(View.GONE, activity.findViewById(R.id.imageButton_add).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imageButton_search).getVisibility());
    }

    private ListView cities() {
        return activity.findViewById(R.id.listViewCities);
    }

    private void search(String query) {
        type((SearchView) activity.findViewById(R.id.inputSearch), query);
    }

    private void answer(ListView list, int row, int button) {
        // Tapping a row is expected to open a popup; either button must close it, so a popup still
        // showing afterwards fails the test.
        tapRow(list, row);
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        click(popup, button);
        assertFalse(popup.isShowing());
    }

    @Test
    public void listsEveryCitySortedWithItsOffsetAndHidesTheButtons() throws Exception {
        start();
        activity.findViewById(R.id.imageButton_add).performClick();
        idle();
        List<String> names = values(cities(), "city");
        assertOneSortedRowALine("citydetails.txt", names);
        int mumbai = names.indexOf("Mumbai");
        View row = cities().getAdapter().getView(mumbai, null, cities());
        // Mumbai is looked up by name, not position, so the check holds however many cities sort
        // before it.
        assertEquals("GMT+05:30", text(row, R.id.addTimeZoneOffsetView));
        assertEquals("India", text(row, R.id.countryview));
        assertEquals("Maharashtra", text(row, R.id.stateview));
        assertEquals("IN", text(row, R.id.add_timZone));
        assertButtonsHidden();
    }

    @Test
    public void theSearchKeepsCitiesWhoseNameCountryOrOffsetHoldTheText() {
        start();
        openMenu(R.id.nav_add_timezone);
        // Matching ignores case: TOKYO finds Tokyo and australia finds both Australian cities,
        // which stay in list order.
        search("TOKYO");
        assertEquals(List.of("Tokyo"), values(cities(), "city"));
        search("australia");
        assertEquals(List.of("Adelaide", "Sydney"), values(cities(), "city"));
        search("+05:30");
        assertEquals(List.of("Mumbai", "New Delhi"), values(cities(), "city"));
        search("atlantis");
        assertEquals(0, cities().getAdapter().getCount());
        search("");
        // An empty query brings back the full list of 31 cities.
        assertEquals(31, cities().getAdapter().getCount());
    }

    @Test
    public void yesAddsTheCityOnceAndCancelAddsNothing() {
        start();
        openMenu(R.id.nav_add_timezone);
        search("tokyo");
        answer(cities(), 0, R.id.cancelButton);
        // Cancel closes the popup without writing, so WISHLIST stays empty.
        assertEquals(List.of(), rows("WISHLIST"));

        // Paris is saved first so that Tokyo's order id shows what an addition gets: the next
        // number after the 0 given to Paris.
        saveCities("Paris", "France", "Europe/Paris");
        answer(cities(), 0, R.id.yesButton);
        assertEquals("City Tokyo added successfully to WishList", ShadowToast.getTextOfLatestToast());
        // A second yes on the same city only reports that it exists; the table still holds one
        // Tokyo row.
        answer(cities(), 0, R.id.yesButton);
        assertEquals("This City Tokyo already exists in WishList", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Paris,France,Europe/Paris,0", "Tokyo,Japan,Asia/Tokyo,1"), rows("WISHLIST"));

        openMenu(R.id.nav_home);
        // The home screen lists saved cities in order id order.
        assertEquals(List.of("Paris", "Tokyo"), column((RecyclerView) activity.findViewById(R.id.homeListView), R.id.homeCityView));
    }

    @Test
    public void listsEveryAirportSortedWithItsCityOffsetAndZone() throws Exception {
        start();
        openMenu(R.id.nav_airport);
        ListView airports = activity.findViewById(R.id.listViewAirports);
        List<String> names = values(airports, "airportName");
        assertOneSortedRowALine("AirportDetails.txt", names);
        View row = airports.getAdapter().getView(names.indexOf("Tribhuvan International Airport"), null, airports);
        assertEquals("Kathmandu(Nepal)", text(row, R.id.cityCountryView));
        assertEquals("GMT+05:45", text(row, R.id.addAirportOffsetView));
        assertEquals("Asia/Kathmandu", text(row, R.id.add_airport_timeZone));
        assertButtonsHidden();
    }

    @Test
    public void theAirportSearchMatchesNameCityCountryOrOffsetAndAddsOnce() {
        start();
        openMenu(R.id.nav_airport);
        ListView airports = activity.findViewById(R.id.listViewAirports);
        SearchView search = activity.findViewById(R.id.inputAirportSearch);
        type(search, "heathrow");
        assertEquals(List.of("London"), values(airports, "city"));
        // The row shows the city with its country in brackets.
        assertEquals("London(United Kingdom)", text(airports.getAdapter().getView(0, null, airports), R.id.cityCountryView));
        type(search, "canada");
        assertEquals(List.of("St. John's", "Toronto"), values(airports, "city"));
        type(search, "+05:45");
        assertEquals(List.of("Kathmandu"), values(airports, "city"));
        type(search, "nowhere");
        assertEquals(0, airports.getAdapter().getCount());

        type(search, "haneda");
        // Haneda's airport adds its city, Tokyo, with the same messages and duplicate check as the
        // city screen; as the only row it gets order id 0.
        answer(airports, 0, R.id.cancelButton);
        assertEquals(List.of(), rows("WISHLIST"));
        answer(airports, 0, R.id.yesButton);
        assertEquals("City Tokyo added successfully to WishList", ShadowToast.getTextOfLatestToast());
        answer(airports, 0, R.id.yesButton);
        assertEquals("This City Tokyo already exists in WishList", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Tokyo,Japan,Asia/Tokyo,0"), rows("WISHLIST"));
    }

    @Test
    public void everyZoneOfTheListsHasAnOffset() throws Exception {
        start();
        Set<String> zones = new HashSet<>(lines("distinctTimeZones.txt"));
        for (String asset : List.of("citydetails.txt", "AirportDetails.txt", "adhocMeetingDetails.txt")) {
            for (String line : lines(asset)) {
                // The zone is taken as the last comma-separated field of each line, so every list
                // must end its lines with the zone.
                String[] fields = line.split(",");
                assertTrue(asset + ": " + line, zones.contains(fields[fields.length - 1]));
            }
        }
    }
}
