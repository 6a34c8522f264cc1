/*
 * RecyclerView adapter for the playlist editing list, which holds header description entries and
 * candidate tracks together in one untyped list. Each entry's class picks its view type, and the
 * matching holder is built with the adapter's listeners. Binding hands each holder its entry plus
 * screen-wide flags set through the setters. As an ItemTouchHelperAdapter it reorders by adjacent
 * swaps and removes entries on dismiss. These changes go into the list it was given, so whoever
 * shares that list sees them.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.databinding.ItemCreatePlaylistHeaderDescriptionBinding;
import com.lanretix.android.UtaPass.databinding.ItemCreatePlaylistAudioBinding;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.viewholder.CreatePlaylistAudioViewHolder;
import com.lanretix.android.UtaPass.data.model.CreatePlaylistHeaderDescriptionInfo;
import unnamed.HeaderFooterAdapter;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.ItemTouchHelperAdapter;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.OnStartDragListener;
import com.lanretix.android.UtaPass.data.model.PlaylistActionType;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.viewholder.CreatePlaylistHeaderDescriptionViewHolder;

public class CreatePlaylistAdapter extends BaseRecyclerViewAdapter implements ItemTouchHelperAdapter {
    public OnStartDragListener dragStartListener;
    /**
     * Replaced by the constructor's list; the adapter keeps that reference and never copies it.
     */
    public List items = Collections.emptyList();
    public LayoutInflater layoutInflater;
    public Callback listener;
    /**
     * highTierUser, inGracePeriod and playlistActionType are read only at bind time, so a setter
     * call shows only on rows bound after it.
     */
    public boolean highTierUser;
    public PlaylistActionType playlistActionType;
    public boolean inGracePeriod;

    /**
     * Stores the caller's list as is; if the caller later adds, clears or removes entries, it must
     * send a notify call itself.
     */
    public CreatePlaylistAdapter(List items) {
        this.items = items;
    }

    @Override
    public int getListItemCount() {
        return items.size();
    }

    @Override
    public int getListItemViewType(int position) {
        Object item = items.get(position);

        // Header descriptions map to TYPE_HEADER (0), candidate tracks map to TYPE_ITEM (1), and
        // any other entry maps to -1.
        if (item instanceof CreatePlaylistHeaderDescriptionInfo) {
            return ViewTypes.TYPE_HEADER;
        } else if (item instanceof CandidateTrackInfo) {
            return ViewTypes.TYPE_ITEM;
        }

        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the first parent's context and reused for every later holder.
        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        if (viewType == ViewTypes.TYPE_HEADER) {
            return new CreatePlaylistHeaderDescriptionViewHolder(ItemCreatePlaylistHeaderDescriptionBinding.inflate(layoutInflater, parent, false), listener);
        } else if (viewType == ViewTypes.TYPE_ITEM) {
            return new CreatePlaylistAudioViewHolder(ItemCreatePlaylistAudioBinding.inflate(layoutInflater, parent, false), dragStartListener, listener);
        }

        return null;
    }

    @Override
    public void onBindListItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);

        // Dispatch is on the holder's class, not the view type. Track rows get their position plus
        // the grace and tier flags, the header gets the action type, and any other BaseViewHolder
        // gets position 0.
        if (holder instanceof CreatePlaylistAudioViewHolder) {
            ((CreatePlaylistAudioViewHolder) holder).updateContent(item, position, inGracePeriod, highTierUser);
        } else if (holder instanceof CreatePlaylistHeaderDescriptionViewHolder) {
            ((CreatePlaylistHeaderDescriptionViewHolder) holder).updateContent(item, position, playlistActionType);
        } else if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).updateContent(item, 0);
        }
    }

    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int listPosition) {

    }

    /**
     * Returns the track's streamAudio for candidate tracks and null for headers or any other
     * entry.
     */
    public Object getItemData(int position) {
        Object object = items.get(position);
        if (object instanceof CandidateTrackInfo) {
            return ((CandidateTrackInfo) object).streamAudio;
        } else return null;
    }

    /**
     * A position of -1 is ignored. After a removal, the rows from that position to getItemCount
     * are re-notified so holders that bound their old position refresh.
     */
    public void onItemDismiss(int position) {
        if (position != -1) {
            items.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position,getItemCount() - position);
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moves by adjacent swaps toward the target and notifies each step. For example, moving
        // from 4 to 1 gives a step of -1 and swaps 4 with 3, 3 with 2, then 2 with 1, which leaves
        // the item at 1 and shifts the others down one. If from equals to, the loop does nothing.
        int step = fromPosition > toPosition ? -1 : 1;

        for (int i = fromPosition; i != toPosition; i+=step) {
            Collections.swap(items, i, i + step);
            notifyItemMoved(i, i + step);
        }
    }

    /**
     * Returns the live backing list, not a copy, so callers see the current dragged order and can
     * change it.
     */
    public List<Object> getItems() {
        return items;
    }

    @Override
    public long getItemId(int position) {
        // A track uses its own id. For id -1 it uses the hash of its encryptedSongId text followed
        // by the position: text X at position 3 hashes "X3", so that id differs if the row sits
        // elsewhere. Non-track entries use their position.
        Object item = items.get(position);
        if (item instanceof CandidateTrackInfo) {
            CandidateTrackInfo info = (CandidateTrackInfo) item;
            // Tracks without an id get one derived from their media id and position
            if(info.streamAudio.property.id == -1){
                return (String.valueOf(info.streamAudio.property.encryptedSongId) + String.valueOf(position)).hashCode();
            }else return info.streamAudio.property.id;
        }
        return position;
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public void setHighTierUser(boolean highTierUser) {
        this.highTierUser = highTierUser;
    }

    public void setDragStartListener(OnStartDragListener dragStartListener) {
        this.dragStartListener = dragStartListener;
    }

    public void setInGracePeriod(boolean inGracePeriod) {
        this.inGracePeriod = inGracePeriod;
    }

    public void setPlaylistActionType(PlaylistActionType playlistActionType) {
        this.playlistActionType = playlistActionType;
    }

    /**
     * Adds the delete-selection check and uncheck events raised by track rows to the header
     * holder's callback.
     */
    public interface Callback extends CreatePlaylistHeaderDescriptionViewHolder.Callback {
        void onCheckedDeleteTrackItem(CandidateTrackInfo candidateTrackInfo);

        void onUnCheckedDeleteTrackItem(CandidateTrackInfo candidateTrackInfo);
    }

    public class ViewTypes extends HeaderFooterAdapter.ViewTypes {
        public static final int TYPE_HEADER = 0;
        public static final int TYPE_ITEM = 1;
    }


}
