/*
 * Feeds an expandable list whose group rows are plain titles and whose child rows are styled text
 * held in SpannableStringBuilder objects. groups fixes the order and count of groups, and
 * childMap, keyed by title, gives each group's children, so every title needs an entry there.
 * Group rows use the list_group layout with a bold title, and child rows use list_item. A row
 * passed back by the list is refilled, and a new row is inflated only when none is given.
 */
package app.meeting2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.sysadex.worldclock.R;

import java.util.HashMap;
import java.util.List;

/**
 * Expandable list adapter with string groups and spannable children.
 */
public final class SpannableExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Used only to reach the layout inflater when a new row must be built.
     */
    public Context                                     context;
    /**
     * Keyed by group title; each list holds that group's styled children in display order.
     */
    public HashMap<String, List<SpannableStringBuilder>> childMap;
    public List<String>                                groups;

    public SpannableExpandableAdapter(Context context, List<String> groups, HashMap<String, List<SpannableStringBuilder>> childMap) {
        this.context  = context;
        this.groups   = groups;
        this.childMap = childMap;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // Returns the builder itself, so changes made to it elsewhere show the next time the row
        // is bound.
        return this.childMap.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so they shift when entries are added or removed, which
        // hasStableIds reports as false.
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The builder is passed on whole, so its spans reach the row.
        final CharSequence childText = (CharSequence) getChild(groupPosition, childPosition);

        if (convertView == null) {
            final LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_item, null);
        }

        final TextView txtListChild = convertView.findViewById(R.id.lblListItem);
        // SPANNABLE asks the TextView to keep the text in a Spannable form, so its styling spans
        // stay attached and can still be changed.
        txtListChild.setText(childText, TextView.BufferType.SPANNABLE);
        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // A group title with no childMap entry gives a null list here, so the map must cover every
        // title.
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
        final String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView  = infalInflater.inflate(R.layout.list_group, null);
        }

        TextView lblListHeader = convertView.findViewById(R.id.lblListHeader);
        // Bold is applied on every bind so a reused header never keeps an older style.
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
