/*
 * Supplies the sticky header view for a detail list by implementing StickyHeadersAdapter. Header
 * ids come from the list items: channel or user playlist description entries get an id from their
 * hashCode, and every other item gets -1. The header view itself ignores the items. It is built
 * from the shared detailPlayInfo, whose playAction picks a local or a streaming play holder. Each
 * bind passes that same info and the high tier flag from setHighTier.
 */
package com.lanretix.android.UtaPass.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.data.model.DetailPlayInfo;
import com.lanretix.android.UtaPass.data.model.UserPlaylistDescriptionInfo;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.ChannelDescriptionUIData;
import com.lanretix.android.UtaPass.databinding.ItemDetailPlayAllActionBinding;
import com.lanretix.android.UtaPass.databinding.ViewRepeatAllBinding;
import com.lanretix.android.UtaPass.detail.viewholder.DetailLocalPlayViewHolder;
import com.lanretix.android.UtaPass.detail.viewholder.DetailPlayViewHolder;
import com.lanretix.android.UtaPass.view.stickyheaders.StickyHeadersAdapter;

import java.util.Collections;
import java.util.List;

public class DetailStickyHeaderAdapter implements StickyHeadersAdapter {

    /**
     * Public and read on every create and bind call. A later change to playAction affects only
     * holders created afterward, and a replaced object affects only later binds.
     */
    public DetailPlayInfo detailPlayInfo;
    /**
     * Raw list read only by getHeaderId; the empty default is replaced by whatever the constructor
     * receives.
     */
    private List listItems = Collections.emptyList();
    private DetailPlayViewHolder.Callback streamPlayCallback;
    private DetailLocalPlayViewHolder.Callback localPlayCallback;
    /**
     * Passed to every header bind and stays false until setHighTier is called.
     */
    private boolean isHighTier = false;

    /**
     * Both holders now take the same callback type, so one constructor serves both. Which holder
     * is built later depends on detailPlayInfo.playAction.
     */
    public DetailStickyHeaderAdapter (DetailPlayInfo detailPlayInfo, List listItems, DetailPlayViewHolder.Callback callback) {
        this.detailPlayInfo = detailPlayInfo;
        this.listItems = listItems;
        this.streamPlayCallback = callback;
        this.localPlayCallback = callback;
    }

    @Override
    public long getHeaderId(int position) {
        // Throws if position is not a valid index into the list given to the constructor.
        Object item = listItems.get(position);
        return item instanceof ChannelDescriptionUIData || item instanceof UserPlaylistDescriptionInfo ? item.hashCode() : -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Default gets the play-all action layout with the local holder; any other action gets the
        // repeat-all layout with the streaming holder.
        if (detailPlayInfo.playAction == DetailPlayInfo.PlayAction.Default){
            ItemDetailPlayAllActionBinding binding = ItemDetailPlayAllActionBinding
                    .inflate(inflater,parent,false);
            holder = new DetailLocalPlayViewHolder(binding, localPlayCallback);
        }else {
            ViewRepeatAllBinding binding = ViewRepeatAllBinding.inflate(inflater,parent,false);

            holder = new DetailPlayViewHolder(binding, streamPlayCallback);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast throws unless the holder extends BaseViewHolder. The third argument to
        // updateContent is always 0, and position is passed through unchanged.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        baseViewHolder.updateContent(detailPlayInfo,position,0, isHighTier);
    }

    /**
     * The boxed argument is unboxed on assignment, so null must not be passed. The new value is
     * used only from the next bind onward.
     */
    public void setHighTier(Boolean highTier) {
        isHighTier = highTier;
    }
}
