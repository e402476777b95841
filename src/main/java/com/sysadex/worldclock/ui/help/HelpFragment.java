/*
 * Builds the help screen as an expandable list of seven headings whose child rows are styled text.
 * onCreateView fills groupTitles and a map from heading to child list, then gives both to
 * SpannableExpandableAdapter. It then wires the listeners: group clicks fall through to the
 * default expand and collapse, and expanding, collapsing or tapping a child each shows a short
 * toast naming the heading. The listeners read groupTitles and childItems through the fragment
 * fields, so they see whatever those fields hold at click time.
 */
package com.sysadex.worldclock.ui.help;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysadex.worldclock.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.meeting2.SpannableExpandableAdapter;

import helpmodel.HelpViewModel;

/**
 * Seven group titles are added, but only the first three get child entries. The other four get
 * empty child lists, so expanding them shows no rows.
 */
public class HelpFragment extends Fragment {

    public ExpandableListView expandableList;
    public ArrayList groupTitles;
    public HashMap<String,List<SpannableStringBuilder>> childItems;
    /**
     * One builder shared by the fragment; the same object is added to three child lists, so any
     * change to it shows in all three rows.
     */
    public SpannableStringBuilder redText = new SpannableStringBuilder();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        HelpViewModel helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        final View v = inflater.inflate(R.layout.fragment_help, container, false);


        //initialize the items
        expandableList = v.findViewById(R.id.lvExp);
        groupTitles = new ArrayList<String>();
        childItems = new HashMap<String, List<SpannableStringBuilder>>();

        //add data for displaying in expanded view
        //group titles
        groupTitles.add("WishList");
        groupTitles.add("Meeting Planner");
        groupTitles.add("TimeZone By Airport");
        groupTitles.add("Add TimeZone");
        groupTitles.add("Legal Information");
        groupTitles.add("Privacy");
        groupTitles.add("About");


       List<SpannableStringBuilder> wishListCollection = new ArrayList<SpannableStringBuilder>();

        SpannableString word = new SpannableString("this is red");
        // The span runs from 0 to 11, the full length of the 11-character text, so the whole
        // phrase is drawn red.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 11, 0);

        // clear() empties the builder before appending, so a second onCreateView on the same
        // fragment instance does not append the phrase twice.
        redText.clear();
        redText.append(word);

       wishListCollection.add(redText);
       List<SpannableStringBuilder> meetingCollection = new ArrayList<SpannableStringBuilder>();
       meetingCollection.add(redText);
       List<SpannableStringBuilder> airportCollection = new ArrayList<SpannableStringBuilder>();
       airportCollection.add(redText);

        childItems.put((String) groupTitles.get(0), wishListCollection);
        childItems.put((String) groupTitles.get(1), meetingCollection);
        childItems.put((String) groupTitles.get(2), airportCollection);
        // Indexes 3 to 6 get empty lists so that every heading has a map entry and a lookup by
        // heading never returns null.
        for (int i = 3; i < groupTitles.size(); i++) {
            childItems.put((String) groupTitles.get(i), new ArrayList<SpannableStringBuilder>());
        }

        SpannableExpandableAdapter helpAdapter = new SpannableExpandableAdapter(v.getContext(),groupTitles,childItems);
        expandableList.setAdapter(helpAdapter);
        // Returning false from this listener leaves the click unhandled, so ExpandableListView
        // still expands or collapses the group itself.
        expandableList.setOnGroupClickListener(new NoOpGroupClickListener());
        expandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
                Toast.makeText(v.getContext(),
                        groupTitles.get(groupPosition) + " Expanded",
                        Toast.LENGTH_SHORT).show();

            }
        });

        expandableList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {
                Toast.makeText(v.getContext(),
                        groupTitles.get(groupPosition) + " Collapsed",
                        Toast.LENGTH_SHORT).show();
            }
        });

        expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View childView,
                                        int groupPosition, int childPosition, long id) {
                // The child is found by heading and then by position. String concatenation uses
                // the builder's plain text, so the toast drops the red colour. Returning false
                // leaves the click unhandled.
                Toast.makeText(
                        v.getContext(),
                        groupTitles.get(groupPosition)
                                + " : "
                                + childItems.get(
                                groupTitles.get(groupPosition)).get(
                                childPosition), Toast.LENGTH_SHORT)
                        .show();
                return false;
            }
        });
        return v;
    }

}
