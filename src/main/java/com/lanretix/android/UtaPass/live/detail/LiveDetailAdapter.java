/*
 * Turns a mixed list of live-event detail objects into RecyclerView rows. getListItemViewType maps
 * each object's class to an ItemType code, onCreateListItemViewHolder inflates the layout and
 * holder for that code, and onBindListItemViewHolder hands the object to whichever holder class it
 * receives. The list is held by reference, so its owner can refill it in place and then call
 * notifyDataSetChanged. The callback and tablet flag are read only when holders are created, so
 * set them before the adapter is attached. Now-playing state and the module name are read on every
 * bind.
 */
package com.lanretix.android.UtaPass.live.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.SpaceItemInfo;
import com.lanretix.android.UtaPass.data.model.TitleItemInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveDetailDescriptionInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveDetailPlaylistInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventLineupInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventPreviewVideoInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventProgramInfo;
import com.lanretix.android.UtaPass.data.model.live.LivePreviewListInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveProgramListInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveTitleItemInfo;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData;
import com.lanretix.android.UtaPass.live.detail.viewholder.LiveArtistCardViewHolder;
import com.lanretix.android.UtaPass.live.detail.viewholder.LiveArtistListViewHolder;
import com.lanretix.android.UtaPass.live.detail.viewholder.LiveDescriptionViewHolder;
import com.lanretix.android.UtaPass.live.detail.viewholder.LivePlaylistCardViewHolder;
import com.lanretix.android.UtaPass.live.detail.viewholder.LivePlaylistViewHolder;
import com.lanretix.android.UtaPass.live.detail.viewholder.LivePreviewListViewHolder;
import com.lanretix.android.UtaPass.live.detail.viewholder.LivePreviewViewHolder;
import com.lanretix.android.UtaPass.live.detail.viewholder.LiveProgramListViewHolder;
import com.lanretix.android.UtaPass.live.detail.viewholder.LiveProgramViewHolder;
import com.lanretix.android.UtaPass.live.detail.viewholder.LiveSpaceViewHolder;
import com.lanretix.android.UtaPass.live.detail.viewholder.LiveTitleViewHolder;
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper;
import com.lanretix.android.UtaPass.view.callback.StreamPlaylistCallback;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The AmplitudeModuleUIData part is setAmplitudeModuleData, which sets the module name that bind
 * passes to the artist and playlist holders.
 */
public class LiveDetailAdapter extends BaseRecyclerViewAdapter implements AmplitudeModuleUIData {

    /**
     * Handed to most holders when they are created; a later setCallback does not reach holders
     * that already hold the old value.
     */
    private LiveDetailAdapter.Callback callback;
    /**
     * Built in the constructor with a reference to this adapter; each bind reads the playlist id,
     * playback status and buffer status from it.
     */
    private NowplayingIndicatorHelper nowplayingIndicatorHelper;

    /**
     * Replaced in the constructor by the caller's own list with no copy, so changes the caller
     * makes to that list show up after a notify.
     */
    private List listItems = Collections.emptyList();

    /**
     * Read only when a program-list or preview-list holder is created, to set up that holder's
     * nested RecyclerView.
     */
    private boolean isTablet = false;
    /**
     * Fetched again from the parent's context on every holder creation, so the adapter needs no
     * context when it is built.
     */
    private LayoutInflater inflater;
    /**
     * Stays "na" unless setAmplitudeModuleData is called; it goes to the artist and playlist
     * holders on each bind.
     */
    private String moduleName = "na";

    public LiveDetailAdapter(List listItems) {
        this.listItems = listItems;
        nowplayingIndicatorHelper = new NowplayingIndicatorHelper(this);
    }

    @Override
    public long getItemId(int position) {
        Object object = listItems.get(position);
        if (object instanceof TitleItemInfo)
            return ((TitleItemInfo) object).type;

        return object.hashCode();
    }

    @Override
    public int getListItemViewType(int position) {
        // Stays -1 when the object matches none of the classes checked below.
        int itemType = -1;

        Object object = listItems.get(position);
        if (object instanceof LiveTitleItemInfo) {
            itemType = ItemType.TITLE;
        } else if (object instanceof LiveDetailDescriptionInfo) {
            itemType = ItemType.LIVE_DESCRIPTION;
        } else if (object instanceof LiveProgramListInfo) {
            itemType = ItemType.LIVE_PROGRAM_LIST;
        } else if (object instanceof LiveEventProgramInfo) {
            itemType = ItemType.LIVE_PROGRAM;
        } else if (object instanceof LiveEventLineupInfo) {
            // A whole lineup becomes a list row, while a single LiveEventLineupInfo.Artist in the
            // list becomes a card row.
            itemType = ItemType.ARTIST_UP_LIST;
        } else if (object instanceof LiveEventLineupInfo.Artist) {
            itemType = ItemType.ARTIST_UP_CARD;
        } else if (object instanceof LiveDetailPlaylistInfo) {
            itemType = ItemType.PLAYLIST_LIST;
        } else if (object instanceof Channel) {
            // A bare Channel is shown as a playlist card, while LiveDetailPlaylistInfo is the
            // playlist list row.
            itemType = ItemType.PLAYLIST_CARD;
        } else if (object instanceof LivePreviewListInfo) {
            itemType = ItemType.LIVE_PREVIEW_LIST;
        } else if (object instanceof LiveEventPreviewVideoInfo) {
            itemType = ItemType.LIVE_PREVIEW;
        } else if (object instanceof SpaceItemInfo) {
            itemType = ItemType.SPACE;
        }

        return itemType;
    }

    @Override
    public void onBindListItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object object = listItems.get(position);
        // The now-playing values are read once per bind for every row, but only the artist and
        // playlist holders below use them.
        String nowPlayingPlaylistId = nowplayingIndicatorHelper.getUpdateId();
        int playbackStatus = nowplayingIndicatorHelper.getPlaybackStatus();
        int bufferStatus = nowplayingIndicatorHelper.getBufferStatus();

        // Dispatch goes by the holder's class, not the object's, so the view type chosen for this
        // position decides which updateContent runs. Any other BaseViewHolder falls through to the
        // last branch, which passes 0 in place of the position.
        if (holder instanceof LiveDescriptionViewHolder) {
            ((LiveDescriptionViewHolder) holder).updateContent(object, position);
        } else if (holder instanceof LiveProgramListViewHolder) {
            ((LiveProgramListViewHolder) holder).updateContent(object, position);
        } else if (holder instanceof LiveProgramViewHolder) {
            ((LiveProgramViewHolder) holder).updateContent(object, position);
        } else if (holder instanceof LiveArtistListViewHolder) {
            ((LiveArtistListViewHolder) holder).updateContent(object, position, nowPlayingPlaylistId, playbackStatus, bufferStatus, moduleName);
        } else if (holder instanceof LiveArtistCardViewHolder) {
            ((LiveArtistCardViewHolder) holder).updateContent(object, position, nowPlayingPlaylistId, playbackStatus, bufferStatus, moduleName);
        } else if (holder instanceof LivePlaylistViewHolder) {
            ((LivePlaylistViewHolder) holder).updateContent(object, position, nowPlayingPlaylistId, playbackStatus, bufferStatus, moduleName);
        } else if (holder instanceof LivePlaylistCardViewHolder) {
            ((LivePlaylistCardViewHolder) holder).updateContent(object, position, nowPlayingPlaylistId, playbackStatus, bufferStatus, moduleName);
        } else if (holder instanceof LivePreviewListViewHolder) {
            ((LivePreviewListViewHolder) holder).updateContent(object, position);
        } else if (holder instanceof LivePreviewViewHolder){
            ((LivePreviewViewHolder) holder).updateContent(object, position);
        } else if (holder instanceof LiveSpaceViewHolder) {
            ((LiveSpaceViewHolder) holder).updateContent(object, position);
        } else if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).updateContent(object, 0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int viewType) {
        inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Stays null for a view type that has no branch below.
        BaseViewHolder newHolder = null;

        if (viewType == ItemType.TITLE) {
            newHolder = new LiveTitleViewHolder(inflater.inflate(R.layout.item_live_title, parent, false));
        } else if (viewType == ItemType.LIVE_DESCRIPTION) {
            newHolder = new LiveDescriptionViewHolder(inflater.inflate(R.layout.item_live_detail_description, parent, false));
        } else if (viewType == ItemType.LIVE_PROGRAM_LIST) {
            LiveProgramListViewHolder liveProgramListViewHolder = new LiveProgramListViewHolder(inflater.inflate(R.layout.item_live_program_list, parent, false), callback);
            // The program-list and preview-list holders are set up with the tablet flag right
            // after construction, so setTablet must come before the first such holder is created.
            liveProgramListViewHolder.initRecyclerView(isTablet);
            newHolder = liveProgramListViewHolder;
        } else if (viewType == ItemType.LIVE_PROGRAM) {
            newHolder = new LiveProgramViewHolder(inflater.inflate(R.layout.item_live_program, parent, false), callback);
        } else if (viewType == ItemType.ARTIST_UP_LIST) {
            newHolder = new LiveArtistListViewHolder(inflater.inflate(R.layout.item_live_artist_list, parent, false), callback);
        } else if (viewType == ItemType.ARTIST_UP_CARD) {
            newHolder = new LiveArtistCardViewHolder(inflater.inflate(R.layout.item_live_artist_card, parent, false), callback);
        } else if (viewType == ItemType.PLAYLIST_LIST) {
            newHolder = new LivePlaylistViewHolder(inflater.inflate(R.layout.item_live_playlist, parent, false), callback);
        } else if (viewType == ItemType.PLAYLIST_CARD) {
            newHolder = new LivePlaylistCardViewHolder(inflater.inflate(R.layout.item_live_playlist_card, parent, false), callback);
        } else if (viewType == ItemType.LIVE_PREVIEW_LIST) {
            LivePreviewListViewHolder livePreviewListViewHolder = new LivePreviewListViewHolder(inflater.inflate(R.layout.item_live_preview_list, parent, false), callback);
            livePreviewListViewHolder.initRecyclerView(isTablet);
            newHolder = livePreviewListViewHolder;
        } else if (viewType == ItemType.LIVE_PREVIEW) {
            newHolder = new LivePreviewViewHolder(inflater.inflate(R.layout.item_live_preview, parent, false),callback);
        } else if (viewType == ItemType.SPACE) {
            newHolder = new LiveSpaceViewHolder(inflater.inflate(R.layout.item_live_space, parent, false));
        }

        return newHolder;
    }

    @Override
    public int getListItemCount() {
        // The row count is the current size of the shared list.
        return listItems.size();
    }

    @Override
    public void setAmplitudeModuleData(@NotNull String moduleName) {
        // Takes effect from the next bind; rows that are already bound keep the previous name
        // until they are rebound.
        this.moduleName = moduleName;
    }

    public void setCallback(LiveDetailAdapter.Callback callback) {
        this.callback = callback;
    }

    public void setTablet(boolean tablet) {
        isTablet = tablet;
    }

    public void updateNowplayingPlaylistIndicator(String playlistId, int playbackStatus, int bufferStatus) {
        // Passes the values to the helper; holders read them the next time they are bound.
        nowplayingIndicatorHelper.updatePlaylistIndicator(playlistId, playbackStatus, bufferStatus);
    }

    /**
     * Codes returned by getListItemViewType and matched in onCreateListItemViewHolder; when a row
     * class is added, both methods must agree on its code.
     */
    @SuppressWarnings("squid:S1214")
    public class ItemType extends BaseRecyclerViewAdapter.ItemType {
        public static final int TITLE = 0;
        public static final int LIVE_DESCRIPTION = 1;
        public static final int LIVE_PROGRAM_LIST = 2;
        public static final int LIVE_PROGRAM = 3;
        public static final int ARTIST_UP_LIST = 4;
        public static final int ARTIST_UP_CARD = 5;
        public static final int PLAYLIST_LIST = 6;
        public static final int PLAYLIST_CARD = 7;
        public static final int LIVE_PREVIEW_LIST = 8;
        public static final int LIVE_PREVIEW = 9;
        public static final int SPACE = 10;
    }

    /**
     * Implemented by the detail fragment and handed to holders when they are created; it adds
     * preview-video and live-program playback to the playlist callbacks.
     */
    public interface Callback extends StreamPlaylistCallback {
        void playPreview(String videoUrl);
        void playLive(String programId);
    }
}
