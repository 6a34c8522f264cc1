/*
 * Feeds a chat list to a RecyclerView. Each ChatMessageInfo is typed SELF or OTHER by isSelf().
 * That type picks the layout and holder class to inflate, and binding passes the item to the
 * matching holder's updateContent. The adapter keeps the caller's list itself rather than a copy.
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter;
import com.lanretix.android.UtaPass.data.model.ChatMessageInfo;
import com.lanretix.android.UtaPass.live.nowplaying.viewholder.LiveChatMessageByOtherViewHolder;
import com.lanretix.android.UtaPass.live.nowplaying.viewholder.LiveChatMessageBySelfViewHolder;

import java.util.Collections;
import java.util.List;

public class LiveChatAdapter extends BaseRecyclerViewAdapter {
	private List listItems = Collections.emptyList();
	private LayoutInflater inflater;

	/**
	 * View type codes. The values 1 and 2 are the only ones onCreateListItemViewHolder builds
	 * holders for.
	 */
	public class ItemType extends BaseRecyclerViewAdapter.ItemType {
		public static final int SELF = 1;
		public static final int OTHER = 2;
	}

	public LiveChatAdapter(List listItems) {
		this.listItems = listItems;
	}

	@Override
	public int getListItemViewType(int position) {
		Object item = listItems.get(position);
		if (item instanceof ChatMessageInfo) {
			return ((ChatMessageInfo) item).isSelf() ? ItemType.SELF : ItemType.OTHER;
		}
		// Items that are not chat messages get -1, which matches neither SELF nor OTHER.
		return -1;
	}

	@Override
	public void onBindListItemViewHolder(RecyclerView.ViewHolder holder, int position) {
		Object item = listItems.get(position);
		if (holder instanceof LiveChatMessageBySelfViewHolder) {
			((LiveChatMessageBySelfViewHolder) holder).updateContent(item, position);
		} else if (holder instanceof LiveChatMessageByOtherViewHolder) {
			((LiveChatMessageByOtherViewHolder) holder).updateContent(item, position);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int viewType) {
		// Fetched from the parent's context on each call, so the inflater follows the context of
		// the list being filled.
		inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (viewType == ItemType.SELF) {
			return new LiveChatMessageBySelfViewHolder(inflater.inflate(R.layout.item_live_chat_by_self, parent, false));
		}
		if (viewType == ItemType.OTHER) {
			return new LiveChatMessageByOtherViewHolder(inflater.inflate(R.layout.item_live_chat_by_other, parent, false));
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Uses the MyBox message id as the item id. Every item must be a ChatMessageInfo whose
		// MyBox message is non-null for this cast and call to succeed.
		return ((ChatMessageInfo)listItems.get(position)).getMyBoxMessage().getId();
	}

	@Override
	public int getListItemCount() {
		return listItems.size();
	}
}
