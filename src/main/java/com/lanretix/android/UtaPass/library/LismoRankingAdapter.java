/*
 * RecyclerView adapter that shows LismoRankingInfo items through LismoRankingViewHolder and
 * implements TrialListenAdapter, so trial playback state can be written into items and redrawn.
 * The update methods change item fields in place, then call notifyItemChanged with payload 0; this
 * triggers a partial bind that only calls updateTrialListenState. The list reference is stored,
 * not copied, so the owner's edits show after a notify.
 */
package com.lanretix.android.UtaPass.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter;
import com.lanretix.android.UtaPass.data.model.LismoRankingInfo;
import com.lanretix.android.UtaPass.library.viewholder.LismoRankingViewHolder;
import com.lanretix.android.UtaPass.view.callback.LismoRankingCallback;

import java.util.Collections;
import java.util.List;

public class LismoRankingAdapter extends BaseRecyclerViewAdapter implements TrialListenAdapter {
    private List<LismoRankingInfo> listItems = Collections.emptyList();
    /**
     * Each view holder captures the callback when it is created, so setCallback must run before
     * the first holders are made; existing holders keep the old callback.
     */
    private LismoRankingCallback callback;

    public LismoRankingAdapter(List<LismoRankingInfo> items) {
        this.listItems = items;

        setHasStableIds(true);
    }

    public void setCallback(LismoRankingCallback callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.item_lismo_ranking, parent, false);
        return new LismoRankingViewHolder(layout, callback);
    }

    @Override
    public void onBindListItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LismoRankingInfo lismoRankingInfo = listItems.get(position);
        if (holder instanceof LismoRankingViewHolder) {
            ((LismoRankingViewHolder) holder).updateContent(lismoRankingInfo,position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Empty payloads mean a full bind; any payload (the methods below always send 0) refreshes
        // only the trial-listen state.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (holder instanceof LismoRankingViewHolder) {
                ((LismoRankingViewHolder) holder).updateTrialListenState(listItems.get(position));
            }
        }
    }

    @Override
    public int getListItemViewType(int position) {
        LismoRankingInfo item = listItems.get(position);
        // View type 0 for any non-null item, and -1 for a null one.
        if (item != null) {
            return 0;
        }
        return -1;
    }

    @Override
    public int getListItemCount() {
        return listItems.size();
    }

    @Override
    public long getItemId(int position) {
        return listItems.get(position).hashCode();
    }

    @Override
    public void updateTrialListenPlayState(int position, boolean isTrialListening) {
        // Negative positions such as -1 are ignored; callers must pass a position below the item
        // count.
        if (position >= 0) {
            listItems.get(position).trialListenIsPlaying = isTrialListening;
            notifyItemChanged(position, 0);
        }
    }

    @Override
    public void updateTrialListenDuration(int position, int trialListenDuration) {
        if (position >= 0) {
            listItems.get(position).trialListenDuration = trialListenDuration;
            notifyItemChanged(position, 0);
        }
    }

    @Override
    public void updateTrialListenPosition(int position, int trialListenPosition) {
        if (position >= 0) {
            listItems.get(position).trialListenPosition = trialListenPosition;
            notifyItemChanged(position, 0);
        }
    }

    @Override
    public void clearTrialListenData(int position) {
        // Resets the item to not playing, with position 0 and duration 0.
        if (position >= 0) {
            LismoRankingInfo trackInfo = listItems.get(position);
            trackInfo.trialListenIsPlaying = false;
            trackInfo.trialListenPosition = 0;
            trackInfo.trialListenDuration = 0;
            notifyItemChanged(position, 0);
        }
    }
}
