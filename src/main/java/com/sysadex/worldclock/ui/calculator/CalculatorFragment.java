/*
 * Shows a fixed, hard-coded set of film titles in an expandable list made of three group headings,
 * each with its own child list. onCreateView inflates the layout and builds the heading list and a
 * map from heading text to child list. It then hands both to CalcExpandableAdapter, which the list
 * view uses for its rows. The data is rebuilt from scratch every time the view is created.
 */
package com.sysadex.worldclock.ui.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.sysadex.worldclock.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.meeting2.CalcExpandableAdapter;

public class CalculatorFragment extends Fragment {

    public ExpandableListView expandableList;
    /**
     * Raw ArrayList holding the heading strings in display order; because it is raw, reads from it
     * need the String casts seen below.
     */
    public ArrayList groupTitles;
    /**
     * Maps each heading string to its child titles, so headings must be distinct or a later put
     * replaces the earlier list.
     */
    public HashMap<String,List<String>> childTitles;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_add_calculator, container, false);
        System.out.println("calculator fragment called");
        expandableList = v.findViewById(R.id.lvExp);

        // initialize the items
        groupTitles = new ArrayList<String>();
        childTitles = new HashMap<String,List<String>>();

        // add data for displaying in expanded view
        // group titles
        groupTitles.add("Top 250");
        groupTitles.add("Now Showing");
        groupTitles.add("Coming Soon..");
        // child data
        List<String> topTitles = new ArrayList<String>();
        topTitles.add("The Shawshank Redemption");
        topTitles.add("The Godfather");
        topTitles.add("The Godfather: Part II");
        topTitles.add("Pulp Fiction");
        topTitles.add("The Good, the Bad and the Ugly");
        topTitles.add("The Dark Knight");
        topTitles.add("12 Angry Men");
        List<String> nowShowingTitles = new ArrayList<String>();
        nowShowingTitles.add("The Conjuring");
        nowShowingTitles.add("Despicable Me 2");
        nowShowingTitles.add("Turbo");
        nowShowingTitles.add("Grown Ups 2");
        nowShowingTitles.add("Red 2");
        nowShowingTitles.add("The Wolverine");
        List<String> comingSoonTitles = new ArrayList<String>();
        comingSoonTitles.add("2 Guns");
        comingSoonTitles.add("The Smurfs 2");
        comingSoonTitles.add("The Spectacular Now");
        comingSoonTitles.add("The Canyons");
        comingSoonTitles.add("Europa Report");

        // Each child list is stored under the exact heading string at the same index, so index 0
        // is linked to the seven Top 250 titles, index 1 to six titles and index 2 to five.
        childTitles.put((String) groupTitles.get(0), topTitles);
        childTitles.put((String) groupTitles.get(1), nowShowingTitles);
        childTitles.put((String) groupTitles.get(2), comingSoonTitles);

        CalcExpandableAdapter calcAdapter = new CalcExpandableAdapter(this.getActivity(),groupTitles,childTitles);
        expandableList.setAdapter(calcAdapter);


        return v;
    }
}
