/*
 * Filters the AirportInfo list for the meeting planner's city search. An entry matches when its
 * airport name or country contains the query, ignoring case. Each match becomes a map with four
 * string keys, and the matches back a new SimpleAdapter that replaces the previous one on the
 * fragment's list.
 */
package app.meeting;

import android.view.View;
import android.widget.SimpleAdapter;

import androidx.appcompat.widget.SearchView;

import app.model.AirportInfo;

import com.sysadex.worldclock.R;
import com.sysadex.worldclock.ui.meetingscheduler.MeetingPlannerFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rebuilds the city result list as the query text changes. A submit does nothing.
 */
public final class CitySearchListener implements SearchView.OnQueryTextListener {
    public final MeetingPlannerFragment fragment;
    public final List zones;
    public final View anchorView;

    public CitySearchListener(MeetingPlannerFragment fragment, List zones, View anchor) {
        this.fragment = fragment;
        this.zones = zones;
        this.anchorView = anchor;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
            // An empty query matches every entry, since every string contains the empty string.
            String filteredQuery = query.toLowerCase();
            List<Map<String, String>> results = new ArrayList<>();
            for (int i = 0; i < zones.size(); i++) {
                if (((AirportInfo) zones.get(i)).airportName.toLowerCase().contains(filteredQuery) ||
                        ((AirportInfo) zones.get(i)).country.toLowerCase().contains(filteredQuery)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("airportName", ((AirportInfo) zones.get(i)).airportName);
                    map.put("city", ((AirportInfo) zones.get(i)).city);
                    map.put("country", ((AirportInfo) zones.get(i)).country);
                    map.put("timeZone", ((AirportInfo) zones.get(i)).timeZone);
                    results.add(map);
                }
            }
            // Keys and view IDs pair by position, so 'city' fills meetingSearchCityView.
            fragment.searchAdapter = new SimpleAdapter(anchorView.getContext(), results,
                    R.layout.meeting_search_timezone_list,
                    new String[]{"airportName", "city", "country", "timeZone"},
                    new int[]{R.id.meetingSearchAirportView, R.id.meetingSearchCityView, R.id.meetingSearchCountryView, R.id.meetingSearchTimeZone});

            fragment.citySearchList.setAdapter(fragment.searchAdapter);
            // Returning true reports the change as handled.
            return true;
    }

}
