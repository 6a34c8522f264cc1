/*
 * Feeds a spinner a fixed array of filter labels. The closed spinner shows the selected label in
 * one layout, and the opened list shows each label in a second layout that has an icon slot. Each
 * label's id is its array index.
 */
package com.lanretix.android.UtaPass.library.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

public class LibraryBrowseFilterAdapter extends BaseAdapter implements SpinnerAdapter {
    private String[] labels;

    public LibraryBrowseFilterAdapter(String[] labels) {
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        // Ids are array indexes, so they stay stable only while the labels array is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The collapsed view finds its label through the framework text1 id inside the playlist
        // spinner layout.
        View convertViewHolder = inflater.inflate(R.layout.item_playlist_spinner, parent, false);
        TextView tvFilter = convertViewHolder.findViewById(android.R.id.text1);
        tvFilter.setText((String) getItem(position));
        return convertViewHolder;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View convertViewHolder = inflater.inflate(R.layout.item_all_track_spinner, parent, false);

        ImageView filterIcon = (ImageView) convertViewHolder.findViewById(R.id.all_track_filter_icon);

        TextView tvFilter = convertViewHolder.findViewById(R.id.all_track_filter_text);
        tvFilter.setText((String) getItem(position));

        // Only the label at index 1 gets the ic_filter_hr drawable; every other row keeps whatever
        // icon the drop-down layout itself sets.
        if (position == 1) {
            filterIcon.setImageResource(R.drawable.ic_filter_hr);
        }

        return convertViewHolder;
    }
}
