/*
 * Feeds an expandable list from a list of group titles and a map from each title to its child
 * strings. The group count and group items come straight from groups, while the child count and
 * child items look the group's title up in childMap, so every title needs an entry there. Group
 * rows use the cal_list_group layout and show the title in bold, and child rows use calc_list_item
 * and show the string. Both kinds of row reuse a row passed back by the list and inflate a new one
 * only when none is given.
 */
package app.meeting2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.sysadex.worldclock.R;

import java.util.HashMap;
import java.util.List;

/**
 * Expandable list adapter with string groups and string children.
 */
public final class CalcExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Used only to reach the layout inflater when a new row must be built.
     */
    public Context             context;
    /**
     * Keyed by group title; each list holds that group's children in display order.
     */
    public HashMap<String, List<String>> childMap;
    public List<String>        groups;

    public CalcExpandableAdapter(Context context, List<String> groups, HashMap<String, List<String>> childMap) {
        this.context  = context;
        this.groups   = groups;
        this.childMap = childMap;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // The title at groupPosition is the key, so two groups with the same title share one child
        // list.
        return this.childMap.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so they change whenever entries move, which is why hasStableIds
        // reports false.
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final String childText = (String) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.calc_list_item, null);
        }

        ((TextView) convertView.findViewById(R.id.calcLblListItem)).setText(childText);
        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        return this.childMap.get(groups.get(groupPosition)).size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView  = infalInflater.inflate(R.layout.cal_list_group, null);
        }

        TextView lblListHeader = convertView.findViewById(R.id.calcLblListHeader);
        // Bold is set on every bind, so a reused row never keeps another style.
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);

        return convertView;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
