/*
 * Feeds a list of promo items to a RecyclerView through BaseRecyclerViewAdapter. Every position
 * shares view type 0 and an item_promo holder built with the current callback; binding hands the
 * raw item and its position to that holder, and item ids come from the promo id's hash or the
 * item's own hash.
 */
package com.lanretix.android.UtaPass.stream.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter;
import com.lanretix.android.UtaPass.data.model.PromoDataInfo;
import com.lanretix.android.UtaPass.stream.viewholder.PromoViewHolder;

import java.util.Collections;
import java.util.List;

public class PromoAdapter extends BaseRecyclerViewAdapter {
    private List listItems;

    private PromoViewHolder.Callback callback;

    public PromoAdapter(List listItems) {
        Collections.emptyList();
        this.listItems = listItems;
    }

    /**
     * Only holders created after this call get the new callback, because it is passed to the
     * holder once, when onCreateListItemViewHolder builds it.
     */
    public void setCallback(PromoViewHolder.Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getListItemViewType(int index) {
        return 0;
    }

    @Override
    public int getListItemCount() {
        return this.listItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        return new PromoViewHolder(inflater.inflate(
                R.layout.item_promo, parent, false), callback);
    }

    @Override
    public void onBindListItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object dataItem = this.listItems.get(position);
        if (holder instanceof PromoViewHolder) {
            ((PromoViewHolder) holder).updateContent(dataItem, position);
        }
    }

    @Override
    public long getItemId(int index) {
        Object dataItem = this.listItems.get(index);
        if (dataItem instanceof PromoDataInfo) {
            // For a PromoDataInfo the id is derived from its id field, so a replaced object with
            // the same promo id keeps the same item id; other items fall back to their own
            // hashCode.
            return ((PromoDataInfo) dataItem).id.hashCode();
        }
        return dataItem.hashCode();
    }
}
