/*
 * Handles a tap on a city search result. If a meeting record already matches its city, country and
 * time zone, ignoring case, it shows a toast and leaves the popup open. Otherwise it stores the
 * city in the database, rebuilds the adapter's records at a reference time, refreshes the list and
 * dismisses the popup.
 */
package app.meeting;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.meeting2.MeetingListAdapter;
import model.MeetingRecord;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import com.sysadex.worldclock.ui.meetingscheduler.MeetingPlannerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class CityItemClickListener implements AdapterView.OnItemClickListener {
    public final MeetingPlannerFragment fragment;
    public final PopupWindow popupWindow;

    public CityItemClickListener(MeetingPlannerFragment fragment, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MeetingPlannerFragment.hideKeyboard(this.fragment.getActivity());

        final List<MeetingRecord> meetings = fragment.getMeetings();
        // The map comes from CitySearchListener, which fills the city, country and timeZone keys
        // read here.
        Map<String, String> result = (Map<String, String>) parent.getItemAtPosition(position);
        boolean exists = false;
        // Every record is checked with no early exit; one match on all three fields blocks the
        // insert.
        for (MeetingRecord meeting : meetings) {
            if(meeting.city.equalsIgnoreCase(result.get("city")) && meeting.country.equalsIgnoreCase(result.get("country")) && meeting.timezone.equalsIgnoreCase(result.get("timeZone"))) {
                exists = true;
            }
        }
        if(exists)
            Toast.makeText(fragment.getActivity().getApplicationContext(), "This City " + result.get("city") + " already exists in Meeting Records", Toast.LENGTH_SHORT).show();
        else {
            MeetingListAdapter adapter = fragment.meetingAdapter;
            String city = result.get("city");
            String country = result.get("country");
            String timeZone = result.get("timeZone");
            String formattedZone = fragment.clockHelper.offsetFor(null, result.get("timeZone"));
            System.out.println("Inserting details for City " + city + " and order_id -1");
            // The database stays open through the list rebuild and is closed at the end of this
            // branch.
            adapter.database.open();
            // Stores the formatted offset beside the raw zone ID, along with two empty strings and
            // order id -1.
            adapter.database.insert(city, country, timeZone, formattedZone, "", "", -1);
            System.out.println("Before :: mItems.size() ::" + adapter.records.size());
            // An empty adapter reloads its records through fetchMeetings; otherwise its in-memory
            // list is used. Either way, current needs at least one record for the get below.
            List<MeetingRecord> current = adapter.records.size() == 0 ? adapter.fetchMeetings() : adapter.records;
            MeetingRecord first = current.get(0);
            System.out.println("After :: mItems.size() ::" + adapter.records.size());
            // Rebuild the list at the first record's time, converted to the default zone. A record
            // reloaded from the database holds no time of its own, so the selected time is used.
            DateTime dateTime = current == adapter.records ? new DateTime(first.year, first.month, first.day, first.hour, first.minute, DateTimeZone.forID(first.timezone)) : MeetingPlannerFragment.currentDateTime;
            List<MeetingRecord> rebuilt = adapter.buildMeetingsForTime(dateTime.withZone(DateTimeZone.getDefault()));
            // The list is cleared and refilled in place only after rebuilding, since current may
            // be this same list and first was read from it.
            adapter.records.clear();
            adapter.records.addAll(rebuilt);
            MeetingRecord[] records = rebuilt.toArray(new MeetingRecord[rebuilt.size()]);
            System.out.println("Final :: mItems.size() :: " + adapter.records.size());
            // meetings is a separate array built from the rebuilt list, not a view of records.
            List<MeetingRecord> copy = new ArrayList<>();
            copy.addAll(Arrays.asList(records));
            adapter.meetings = copy.toArray(new MeetingRecord[copy.size()]);
            // Notifies the adapter before the fragment chooses between the list and the empty
            // view.
            adapter.notifyDataSetChanged();
            fragment.showListOrEmptyView();
            adapter.database.close();
            Toast.makeText(fragment.getActivity().getApplicationContext(), "City " + result.get("city") + " added successfully", Toast.LENGTH_SHORT).show();
            popupWindow.dismiss();
        }
    }
}
