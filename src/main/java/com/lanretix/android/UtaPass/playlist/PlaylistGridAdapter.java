/*
 * Turns a mixed list of playlist objects into a RecyclerView grid of cards. Each item's class
 * picks a view type; for a Playlist its playlistType also counts, and for a LazyItem its generic
 * type does. The view type in turn picks a binding and a view holder. LazyListAdapter then calls
 * onItemLoaded to fill the holder with now-playing state from NowplayingIndicatorHelper, the
 * button type and the module name. Items that fail to load are removed from the list the adapter
 * was given.
 */
package com.lanretix.android.UtaPass.playlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.MyStreamPlaylistInfo;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;
import com.lanretix.android.UtaPass.data.model.stream.PlaylistInfo;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.databinding.ItemDetailPlaylistCardBgBlurBinding;
import com.lanretix.android.UtaPass.databinding.ItemPlaylistCardBinding;
import com.lanretix.android.UtaPass.library.browse.allsongs.LazyListAdapter;
import com.lanretix.android.UtaPass.playlist.viewholder.LismoPlaylistCardViewHolder;
import com.lanretix.android.UtaPass.playlist.viewholder.LocalPlaylistCardViewHolder;
import com.lanretix.android.UtaPass.playlist.viewholder.MyStreamPlaylistCardViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.StreamPlaylistCardViewHolder;
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper;
import com.lanretix.android.UtaPass.view.callback.LocalPlaylistCallback;
import com.lanretix.android.UtaPass.view.callback.MyStreamPlaylistCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlaylistGridAdapter extends LazyListAdapter implements AmplitudeModuleUIData {
    private LayoutInflater inflater;

    /**
     * Set to 0 by the constructor and not changed in this class; it is passed to every card's
     * updateContent that accepts it.
     */
    private int playlistButtonType;

    public interface Callback extends StreamPlaylistCardViewHolder.Callback,
            LocalPlaylistCallback, MyStreamPlaylistCallback {
    }

    public class ItemType extends BaseRecyclerViewAdapter.ItemType {
        public static final int MY_LOCAL_PLAYLIST_CARD = 0;
        public static final int STREAM_PLAYLIST_CARD = 1;
        public static final int LISMO_PLAYLIST_CARD = 2;
        public static final int MY_STREAM_PLAYLIST_CARD = 3;
    }

    /**
     * The caller's list itself, not a copy, so removals in onItemLoadError also show in the
     * caller's list.
     */
    private List listItems;
    private Callback callback;
    private NowplayingIndicatorHelper nowplayingIndicatorHelper;
    /**
     * Stays "na" until setAmplitudeModuleData is called, and only stream playlist cards receive
     * it.
     */
    private String moduleName = "na";

    public PlaylistGridAdapter(List items) {
        playlistButtonType = 0;
        listItems = items;
        nowplayingIndicatorHelper = new NowplayingIndicatorHelper(this);
        // Stable ids come from getItemId below.
        setHasStableIds(true);
    }

    @Override
    public Object getItem(int position) {
        if (listItems == null) {
            return null;
        }
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids for non-LazyItem entries are their positions, so they shift when an earlier item is
        // removed; for example, after removing position 2 the item that was at 5 reports id 4.
        Object item = getItem(position);
        if (item instanceof LazyItem) {
            return ((LazyItem) item).getItemId();
        }

        return position;
    }

    @Override
    public int getListItemCount() {
        return listItems.size();
    }

    @Override
    public int getListItemViewType(int position) {
        Object item = listItems.get(position);
        if (item instanceof Playlist) {
            Playlist playlist = (Playlist) item;
            // MY_LOCAL_PLAYLIST, EDITORIAL and LISMO_PLAYLIST each pick a card; any other type falls
            // through to -1.
            if (playlist.playlistType == PlaylistType.MY_LOCAL_PLAYLIST) {
                return ItemType.MY_LOCAL_PLAYLIST_CARD;
            } else if (playlist.playlistType == PlaylistType.EDITORIAL) {
                return ItemType.STREAM_PLAYLIST_CARD;
            } else if (playlist.playlistType == PlaylistType.LISMO_PLAYLIST) {
                return ItemType.LISMO_PLAYLIST_CARD;
            }
        } else if (item instanceof PlaylistInfo) {
            // A LazyItem whose generic type is not Playlist falls through to -1.
            return ItemType.STREAM_PLAYLIST_CARD;
        } else if (item instanceof LazyItem) {
            if (((LazyItem) item).getGenericType() == Playlist.class) {
                return ItemType.MY_LOCAL_PLAYLIST_CARD;
            }
        } else if (item instanceof MyStreamPlaylistInfo) {
            return ItemType.MY_STREAM_PLAYLIST_CARD;
        }
        // -1 matches no branch in onCreateListItemViewHolder, which then returns null.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Looked up again from the parent's context each time a holder is created.
        inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (viewType == ItemType.MY_LOCAL_PLAYLIST_CARD) {
            ItemPlaylistCardBinding binding = ItemPlaylistCardBinding.inflate(inflater, parent, false);
            // The callback is captured when the holder is built, so setCallback must run before
            // holders are created; a later call does not reach existing holders.
            viewHolder = new LocalPlaylistCardViewHolder(binding, callback);
        } else if (viewType == ItemType.STREAM_PLAYLIST_CARD) {
            ItemDetailPlaylistCardBgBlurBinding binding = ItemDetailPlaylistCardBgBlurBinding.inflate(inflater, parent, false);
            viewHolder = new StreamPlaylistCardViewHolder(binding, callback);
        } else if (viewType == ItemType.LISMO_PLAYLIST_CARD) {
            ItemPlaylistCardBinding binding = ItemPlaylistCardBinding.inflate(inflater, parent, false);
            // Lismo cards take no callback.
            viewHolder = new LismoPlaylistCardViewHolder(binding);
        } else if (viewType == ItemType.MY_STREAM_PLAYLIST_CARD) {
            ItemPlaylistCardBinding binding = ItemPlaylistCardBinding.inflate(inflater, parent, false);
            viewHolder = new MyStreamPlaylistCardViewHolder(binding, callback);
        }

        return viewHolder;
    }

    @Override
    public void onItemLoading(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public void onItemLoaded(RecyclerView.ViewHolder viewHolder, int position) {
        Object item = listItems.get(position);
        // Now-playing state is read at bind time, so only cards bound after
        // updateNowplayingPlaylistIndicator show the new state.
        String playlistId = nowplayingIndicatorHelper.getUpdateId();
        int playbackStatus = nowplayingIndicatorHelper.getPlaybackStatus();
        int bufferStatus = nowplayingIndicatorHelper.getBufferStatus();

        if (viewHolder instanceof LocalPlaylistCardViewHolder) {
            if (item instanceof LazyItem) {
                // LazyItem entries are unwrapped, and their tag overrides are applied before
                // binding; other entries are passed through as they are.
                Playlist playlist = getPlaylistWithCheckPlaylistTrackCount(item);
                ((LocalPlaylistCardViewHolder) viewHolder).updateContent(playlist, 0, playlistButtonType, playlistId, playbackStatus, bufferStatus);
            } else
                ((LocalPlaylistCardViewHolder) viewHolder).updateContent(item, 0, playlistButtonType, playlistId, playbackStatus, bufferStatus);
        } else if (viewHolder instanceof StreamPlaylistCardViewHolder) {
            ((StreamPlaylistCardViewHolder) viewHolder).updateContent(item, 0, playlistButtonType, playlistId, playbackStatus, "", 0, "", bufferStatus, moduleName);
        } else if (viewHolder instanceof LismoPlaylistCardViewHolder) {
            ((LismoPlaylistCardViewHolder) viewHolder).updateContent(item, 0);
        } else if (viewHolder instanceof MyStreamPlaylistCardViewHolder) {
            ((MyStreamPlaylistCardViewHolder) viewHolder).updateContent(item, 0, playlistButtonType, playlistId, playbackStatus, bufferStatus);
        }
    }

    @Override
    public void onItemLoadError(int position) {
        // A position of -1 is ignored.
        if (position != -1) {
            KKDebug.i("Failed to load the item at position " + position);
            listItems.remove(position);
            // The removal is announced first. Every card from that position to the end is then
            // rebound so they show their new positions; for example, if getItemCount() returns 9
            // after removing position 3, six items starting at 3 are rebound.
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount() - position);
        }
    }

    @Override
    public void setAmplitudeModuleData(@NotNull String moduleName) {
        this.moduleName = moduleName;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void updateNowplayingPlaylistIndicator(String playlistId, int playbackStatus, int bufferStatus) {
        // Only stores the state in the helper; cards pick it up when they are next bound in
        // onItemLoaded.
        nowplayingIndicatorHelper.updatePlaylistIndicator(playlistId, playbackStatus, bufferStatus);
    }

    /**
     * Changes the wrapped Playlist in place, so the overrides stay on the shared object after this
     * call.
     */
    private Playlist getPlaylistWithCheckPlaylistTrackCount(Object item) {
        LazyItem lazyItem = (LazyItem) item;
        Playlist playlist = (Playlist) lazyItem.getItem();

        // Tags: [1] resets the track count, [2] overrides the cover
        if (lazyItem.getTags().length >= 3) {
            boolean needResetTrackCount = (Boolean) lazyItem.getTags()[1];
            String customCover = (String) lazyItem.getTags()[2];

            if (needResetTrackCount) {
                playlist.playlistTrackCount = 0;
            }

            playlist.cover = customCover;
        }

        return playlist;
    }
}
