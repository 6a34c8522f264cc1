/*
 * Adapts a mixed list of candidate tracks, videos, artists, albums, local playlists and section
 * headers into rows of a lazily loaded RecyclerView list. getListItemViewType maps each item's
 * class to an ItemType constant, onCreateListItemViewHolder turns that constant into a matching
 * holder inflated from a layout, and onItemLoaded fills the holder with the raw list item. One
 * Callback and the grace-period flag are shared with the holders, so setCallback has to run before
 * holders are created, since each holder receives the callback only when it is built. getItem
 * unwraps the candidate wrappers to the model they hold.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.data.model.AddMusicSectionInfo;
import com.lanretix.android.UtaPass.data.model.AudioInfo;
import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo;
import com.lanretix.android.UtaPass.data.model.CandidateArtistInfo;
import com.lanretix.android.UtaPass.data.model.CandidatePlaylistInfo;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.FindLocalMusicSectionInfo;
import com.lanretix.android.UtaPass.library.browse.allsongs.LazyListAdapter;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.findmusic.FindLocalMusicSectionViewHolder;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder.SelectAlbumViewHolder;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder.SelectArtistViewHolder;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder.SelectAudioViewHolder;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder.SelectPlaylistViewHolder;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder.SelectVideoViewHolder;

import java.util.Collections;
import java.util.List;

public class AddMusicAdapter extends LazyListAdapter {

    /**
     * Created on the first holder request from the parent's context and reused for every later
     * row.
     */
    private LayoutInflater inflater;

    /**
     * The constructor replaces this default, so the adapter works on the caller's list itself and
     * sees the caller's later changes to it.
     */
    private List<Object> listItems = Collections.emptyList();

    private Callback callback;
    /**
     * Passed only to audio and video rows on each load; changing it affects rows bound after the
     * change.
     */
    private boolean isInGracePeriod;

    public AddMusicAdapter(List<Object> listItems) {
        this.listItems = listItems;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setInGracePeriod(boolean inGracePeriod) {
        isInGracePeriod = inGracePeriod;
    }

    @Override
    public int getListItemViewType(int position) {
        // Wrapper class decides the row type; for example a CandidateArtistInfo gives ARTIST (2),
        // and an object of any unlisted class falls through to -1.
        Object item = listItems.get(position);
        if(item instanceof AddMusicSectionInfo){
            return ItemType.ADD_MUSIC_SECTION;
        }
        else if(item instanceof CandidateTrackInfo){
            // A track candidate counts as a song only when its lazily loaded item is an AudioInfo;
            // every other item type is treated as video.
            if(((CandidateTrackInfo)item).lazyTrackInfo.getItem() instanceof AudioInfo){
                return ItemType.SONG;
            }
            return ItemType.VIDEO;
        }
        else if(item instanceof CandidateArtistInfo){
            return ItemType.ARTIST;
        }
        else if(item instanceof CandidateAlbumInfo){
            return ItemType.ALBUM;
        }
        else if(item instanceof CandidatePlaylistInfo){
            return ItemType.LOCAL_PLAYLIST;
        }
        else if(item instanceof FindLocalMusicSectionInfo){
            return ItemType.FIND_MUSIC_SECTION;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parentViewGroup, int viewType) {

        if (inflater == null) {
            inflater = (LayoutInflater) parentViewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // Artist, album, playlist, song and video rows all share the same select layout and differ
        // only in the holder class that binds it.
        if(viewType == ItemType.ADD_MUSIC_SECTION){
            return new AddMusicSectionViewHolder(inflater.inflate(R.layout.item_add_music_section, parentViewGroup, false), callback);
        }
        // candidate is song or video
        else if(viewType == ItemType.SONG || viewType == ItemType.VIDEO){
            return new SelectAudioViewHolder(inflater.inflate(R.layout.item_select_local_audio, parentViewGroup, false), callback);
        }
        else if(viewType == ItemType.ARTIST){
            return new SelectArtistViewHolder(inflater.inflate(R.layout.item_select_local_audio, parentViewGroup, false), callback);
        }
        else if(viewType == ItemType.ALBUM){
            return new SelectAlbumViewHolder(inflater.inflate(R.layout.item_select_local_audio, parentViewGroup, false), callback);
        }
        else if(viewType == ItemType.LOCAL_PLAYLIST){
            return new SelectPlaylistViewHolder(inflater.inflate(R.layout.item_select_local_audio, parentViewGroup, false), callback);
        }
        else if(viewType == ItemType.FIND_MUSIC_SECTION){
            return new FindLocalMusicSectionViewHolder(inflater.inflate(R.layout.item_stream_title, parentViewGroup, false), callback);
        }
        else if(viewType == ItemType.VIDEO){
            return new SelectVideoViewHolder(inflater.inflate(R.layout.item_select_local_audio, parentViewGroup, false), callback);
        }
        // A view type matching no branch, such as -1, produces no holder.
        return null;
    }

    /**
     * Nothing is shown while an item loads or after a load error; rows are only updated once
     * loading completes.
     */
    @Override
    public void onItemLoading(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onItemLoadError(int position) {

    }

    @Override
    public void onItemLoaded(RecyclerView.ViewHolder holder, int position) {
        // The holder gets the wrapper from the list, not the unwrapped model that getItem returns.
        final Object item = listItems.get(position);
        // Select holders are given 0 instead of the row position, while the fallback
        // BaseViewHolder branch receives the real position.
        if (holder instanceof SelectAudioViewHolder) {
            ((SelectAudioViewHolder) holder).updateContent(item, 0, isInGracePeriod,false, false, null);
        }
        else if(holder instanceof  SelectArtistViewHolder){
            ((SelectArtistViewHolder) holder).updateContent(item, 0);
        }
        else if(holder instanceof  SelectAlbumViewHolder){
            ((SelectAlbumViewHolder) holder).updateContent(item, 0);
        }
        else if(holder instanceof  SelectPlaylistViewHolder){
            ((SelectPlaylistViewHolder) holder).updateContent(item, 0);
        }
        else if(holder instanceof SelectVideoViewHolder){
            ((SelectVideoViewHolder) holder).updateContent(item, 0);
        }
        else if(holder instanceof BaseViewHolder){
            ((BaseViewHolder)holder).updateContent(item, position);
        }
    }

    @Override
    public int getListItemCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int position) {
        Object listItem = listItems.get(position);

        // A track candidate yields its lazy track when present, otherwise its playlist lazy track,
        // and the wrapper itself if both are null.
        if(listItem instanceof CandidateTrackInfo){
            CandidateTrackInfo trackInfo = (CandidateTrackInfo) listItem;

            if(trackInfo.lazyTrackInfo != null){
                return trackInfo.lazyTrackInfo;
            }
            else if(trackInfo.playlistLazyTrack != null){
                return trackInfo.playlistLazyTrack;
            }
        }
        else if(listItem instanceof CandidateAlbumInfo){
            return ((CandidateAlbumInfo) listItem).album;
        }
        else if(listItem instanceof CandidateArtistInfo){
            return ((CandidateArtistInfo)listItem).artist;
        }
        else if(listItem instanceof  CandidatePlaylistInfo){
            return ((CandidatePlaylistInfo)listItem).playlist;
        }
        // Section headers and any other objects are returned unchanged.
        return listItem;
    }

    @Override
    public long getItemId(int position) {
        // IDs equal positions, so an item's ID changes whenever rows are inserted or removed
        // before it.
        return position;
    }

    /**
     * Combines the callback interfaces of the row holders, so the single object given to
     * setCallback can be handed to every holder type.
     */
    public interface Callback extends AddMusicSectionViewHolder.Callback, SelectAlbumViewHolder.Callback,
            SelectAudioViewHolder.Callback, SelectArtistViewHolder.Callback,
            SelectPlaylistViewHolder.Callback, FindLocalMusicSectionViewHolder.Callback {
    }


    /**
     * Row type constants numbered 0 to 6; getListItemViewType and onCreateListItemViewHolder must
     * use the same values for a row to get its holder.
     */
    public class ItemType extends BaseRecyclerViewAdapter.ItemType {
        public static final int ADD_MUSIC_SECTION = 0;
        public static final int SONG = 1;
        public static final int ARTIST = 2;
        public static final int ALBUM = 3;
        public static final int LOCAL_PLAYLIST = 4;
        public static final int FIND_MUSIC_SECTION = 5;
        public static final int VIDEO = 6;
    }
}
