/*
 * Shows a list of chat messages in a RecyclerView, giving each row one of two layouts.
 * getListItemViewType maps each item to SELF or OTHER through ChatMessageInfo.isSelf().
 * onCreateListItemViewHolder inflates the matching layout and holder. onBindListItemViewHolder
 * hands the item at that position to the holder's updateContent. Item ids come from each message's
 * wrapped getMyBoxMessage().getId().
 */
package com.lanretix.android.UtaPass.chatroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter;
import com.lanretix.android.UtaPass.chatroom.viewholder.ChatMessageByOtherViewHolder;
import com.lanretix.android.UtaPass.chatroom.viewholder.ChatMessageBySelfViewHolder;
import com.lanretix.android.UtaPass.data.model.ChatMessageInfo;

import java.util.Collections;
import java.util.List;

public class ChatAdapter extends BaseRecyclerViewAdapter {
    private List listItems = Collections.emptyList();
    private LayoutInflater inflater;

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * show up in counts and lookups.
     */
    public ChatAdapter(List data) {
        this.listItems = data;
    }

    public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int viewType) {
        inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;

        switch (viewType) {
            case ItemType.SELF:
                view = inflater.inflate(R.layout.item_chat_by_self, parent, false);
                return new ChatMessageBySelfViewHolder(view);
            case ItemType.OTHER:
                view = inflater.inflate(R.layout.item_chat_by_other, parent, false);
                return new ChatMessageByOtherViewHolder(view);
        }

        return null;
    }

    public void onBindListItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.listItems.get(position);
        // Picks the binding by holder class, so each holder gets the item at its own position.
        if (holder instanceof ChatMessageByOtherViewHolder) {
            ((ChatMessageByOtherViewHolder) holder).updateContent(item, position, 0);
        } else if (holder instanceof ChatMessageBySelfViewHolder) {
            ((ChatMessageBySelfViewHolder) holder).updateContent(item, position, 0);
        }
    }

    public int getListItemViewType(int position) {
        // Stays -1 for any item that is not a ChatMessageInfo; an item whose isSelf() is true
        // gives 1, and false gives 2.
        int viewType = -1;
        Object item = this.listItems.get(position);
        if (item instanceof ChatMessageInfo) {
            viewType = ((ChatMessageInfo) item).isSelf() ? ItemType.SELF : ItemType.OTHER;
        }
        return viewType;
    }

    public int getListItemCount() {
        return this.listItems.size();
    }

    public long getItemId(int position) {
        // The cast requires the item at this position to be a ChatMessageInfo.
        return ((ChatMessageInfo) this.listItems.get(position)).getMyBoxMessage().getId();
    }

    /**
     * Matched in onCreateListItemViewHolder to choose the layout and holder.
     */
    public class ItemType extends BaseRecyclerViewAdapter.ItemType {
        public static final int SELF = 1;
        public static final int OTHER = 2;
    }
}
