/*
 * Feeds the alternative-lyrics list to a RecyclerView that has a single row type. Each bind hands
 * the item, its position and the selected index set at construction to LyricsItemViewHolder. That
 * holder casts the item to song info and checks the row whose position equals the index.
 */
package com.lanretix.android.UtaPass.nowplaying.otherlyrics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter;
import com.lanretix.android.UtaPass.databinding.ItemLyricsBinding;

import java.util.Collections;
import java.util.List;

public class OtherLyricsAdapter extends BaseRecyclerViewAdapter {

	private List listItems = Collections.emptyList();
	private LayoutInflater inflater;
	/**
	 * Set only in the constructor. Rows that are already attached change their check state through
	 * bus events, not through this field.
	 */
	private int selectedIndex;

	public class ItemType {
		public static final int LYRICS = 0;
	}

	/**
	 * The given list is kept as is, so later changes to it show up in getListItemCount.
	 */
	public OtherLyricsAdapter(List lyricsList, int selectedIndex) {
		this.listItems = lyricsList;
		this.selectedIndex = selectedIndex;
	}

	@Override
	public int getListItemCount() {
		return listItems.size();
	}

	@Override
	public void onBindListItemViewHolder(RecyclerView.ViewHolder holder, int position) {
		Object data = listItems.get(position);

		if (holder instanceof LyricsItemViewHolder) {
			((LyricsItemViewHolder)holder).updateContent(data, position, selectedIndex);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int viewType) {
		// The inflater comes from the parent's context on every create call.
		inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		return new LyricsItemViewHolder(ItemLyricsBinding.inflate(inflater, parent, false));
	}

	@Override
	public int getListItemViewType(int position) {
		return ItemType.LYRICS;
	}
}
