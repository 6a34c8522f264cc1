/*
 * Backs a RecyclerView showing a stream playlist's detail page as one mixed list of rows: a
 * description, play actions, songs, a song-list block, related playlists, a selling banner and
 * more. getListItemViewType maps each item's class to a view type, onCreateListItemViewHolder
 * builds the matching holder, and onBindListItemViewHolder feeds it the item plus shared settings
 * such as package type, module name and playlist id. The update methods find rows through the
 * stable ids built in getItemId, change the item in listItems where needed, and ask for a rebind.
 * Settings passed to holder constructors (callback, playlistId) should be set before the list is
 * first laid out.
 */
package com.lanretix.android.UtaPass.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegate;
import com.lanretix.android.UtaPass.data.SellingBanner;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.DetailNoMusicInfo;
import com.lanretix.android.UtaPass.data.model.DetailPlayInfo;
import com.lanretix.android.UtaPass.data.model.DetailRelatedTitleInfo;
import com.lanretix.android.UtaPass.data.model.DetailShowMoreInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.StreamDetailSongList;
import com.lanretix.android.UtaPass.data.model.StreamPlaylistInfo;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty;
import com.lanretix.android.UtaPass.data.model.stream.TrialListenType;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.ChannelDescriptionUIData;
import com.lanretix.android.UtaPass.databinding.ItemDetailEditorIntroBinding;
import com.lanretix.android.UtaPass.databinding.ItemDetailPlayAllActionBinding;
import com.lanretix.android.UtaPass.databinding.ItemDetailRelatedTitleBinding;
import com.lanretix.android.UtaPass.databinding.ItemDetailShowMoreBinding;
import com.lanretix.android.UtaPass.databinding.ItemDetailShufflePlayActionBinding;
import com.lanretix.android.UtaPass.databinding.ItemDetailStreamAudioBinding;
import com.lanretix.android.UtaPass.databinding.ItemDetailUnablePlayActionBinding;
import com.lanretix.android.UtaPass.databinding.ItemListInfoBinding;
import com.lanretix.android.UtaPass.databinding.ItemNewStreamDetailSongListBinding;
import com.lanretix.android.UtaPass.databinding.ItemSellingBannerBinding;
import com.lanretix.android.UtaPass.detail.viewholder.DetailActionBaseViewHolder;
import com.lanretix.android.UtaPass.detail.viewholder.DetailActionPlayAllViewHolder;
import com.lanretix.android.UtaPass.detail.viewholder.DetailActionShufflePlayViewHolder;
import com.lanretix.android.UtaPass.detail.viewholder.DetailActionUnablePlayViewHolder;
import com.lanretix.android.UtaPass.detail.viewholder.DetailEditorDescriptionViewHolder;
import com.lanretix.android.UtaPass.detail.viewholder.DetailNoMusicViewHolder;
import com.lanretix.android.UtaPass.detail.viewholder.DetailStreamAudioViewHolder;
import com.lanretix.android.UtaPass.detail.viewholder.RelatedTitleViewHolder;
import com.lanretix.android.UtaPass.detail.viewholder.SellingBannerViewHolder;
import com.lanretix.android.UtaPass.detail.viewholder.ShowMoreViewHolder;
import com.lanretix.android.UtaPass.stream.adapter.StreamGridAdapter;
import com.lanretix.android.UtaPass.stream.viewholder.StreamDetailSongListHolder;
import com.lanretix.android.UtaPass.stream.viewholder.StreamPlaylistViewHolder;
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper;
import com.lanretix.android.UtaPass.view.callback.StreamTrackItemCallback;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StreamPlaylistDetailAdapter extends BaseRecyclerViewAdapter implements AmplitudeModuleUIData {

    /**
     * Passed to holders when they are created, so replacing it later only reaches holders created
     * afterwards.
     */
    private Callback callback;
    /**
     * Fetched again from the parent's context on each holder creation.
     */
    private LayoutInflater inflater;
    private SimplePlayerDelegate simplePlayerDelegate;
    /**
     * Holds an immutable empty list only until the constructor replaces it with the caller's list.
     * removeSong and setItemTrackInfo modify that list in place, so the caller must pass a mutable
     * one.
     */
    private List<Object> listItems = Collections.emptyList();
    /**
     * Keeps the playing playlist id and the playback and buffer status that
     * onBindListItemViewHolder passes to related playlist rows.
     */
    private NowplayingIndicatorHelper nowplayingIndicatorHelper;
    /**
     * Track last reported as playing. Kept so the next update can find and rebind the row that
     * must lose its playing state.
     */
    private TrackProperty playingTrackProperty;

    private String playlistId;
    private int folderId = 0;
    private String folderType = "";

    /**
     * Default module label until setAmplitudeModuleData is called. Bound into song, action and
     * related playlist rows.
     */
    private String moduleName = "na";
    private String playlistTitle;
    private String playlistType;

    private PackageType packageType = PackageType.NEVER_PAID;
    private TrialListenType trialListenType = TrialListenType.HIDE;
    private boolean isInGracePeriod;
    private boolean isShowRefreshTutorial = false;
    private boolean isShowRefreshFavoriteSongMixLoading = false;

    /**
     * View type codes. The three play action types sit at 50 to 52, away from the content types 1
     * to 8, and must not clash with any type the base adapter uses.
     */
    public class ItemType extends BaseRecyclerViewAdapter.ItemType{
        public static final int STREAM_AUDIO = 1;
        public static final int SHOW_MORE = 2;
        public static final int RELATED_PLAY_TITLE = 3;
        public static final int RELATED_PLAYLIST = 4;
        public static final int STREAM_PLAYLIST_DESCRIPTION = 5;
        public static final int NO_MUSIC = 6;
        public static final int PLAY_ALL = 50;
        public static final int PLAY_SHUFFLE = 51;
        public static final int PLAY_UNABLE = 52;
        public static final int SONG_LIST = 7;
        public static final int SELLING_BANNER = 8;
    }

    /**
     * Joins the callback interfaces of every holder this adapter creates, so the single callback
     * field can be handed to each of them.
     */
    public interface Callback extends StreamGridAdapter.Callback, StreamTrackItemCallback, ShowMoreViewHolder.Callback, DetailActionBaseViewHolder.Callback, StreamDetailSongListHolder.Callback, SellingBannerViewHolder.Callback {
        void updateLikePlaylistStatus();
        void clearNowplayingIndicatorStatus();
    }

    /**
     * Stable ids let RecyclerView track rows by getItemId rather than by position. The now-playing
     * helper gets this adapter so it can keep the indicator state used at bind time.
     */
    public StreamPlaylistDetailAdapter(SimplePlayerDelegate simplePlayerDelegate, List<Object> listItems) {
        this.listItems = listItems;
        this.simplePlayerDelegate = simplePlayerDelegate;
        this.nowplayingIndicatorHelper = new NowplayingIndicatorHelper(this);
        setHasStableIds(true);
    }

    /**
     * For song rows the id is the hash of encryptedSongId. The update methods pass that same hash
     * to getItemPosition, so a song id alone is enough to find its row.
     */
    @Override
    public long getItemId(int position) {
        Object trackProperty = listItems.get(position);
        if (trackProperty instanceof StreamAudio) {
            // Any StreamAudio whose property or encryptedSongId is null would throw here.
            return ((StreamAudio) trackProperty).property.encryptedSongId.hashCode();
        } else if (trackProperty instanceof ChannelDescriptionUIData) {
            return ((ChannelDescriptionUIData) trackProperty).getPlaylistId().hashCode();
        } else if (trackProperty instanceof StreamPlaylistInfo) {
            // fixed stable id of the related playlist item
            return -1399744666;
        } else if (trackProperty instanceof StreamDetailSongList) {
            // fixed stable id of the song list item
            return -732627463;
        }
        // Other items fall back to their own hashCode, so their stable id depends on how each
        // class defines hashCode.
        return trackProperty.hashCode();
    }

    @Override
    public int getListItemCount() {
        return listItems.size();
    }

    public List<Object> getList() {
        return listItems;
    }

    /**
     * The order of the instanceof checks decides the type for any object matching more than one
     * class. Unknown classes yield -1, which onCreateListItemViewHolder does not handle.
     */
    @Override
    public int getListItemViewType(int position) {
        Object data = listItems.get(position);
        if (data instanceof StreamAudio) {
            return ItemType.STREAM_AUDIO;
        } else if (data instanceof DetailShowMoreInfo) {
            return ItemType.SHOW_MORE;
        } else if (data instanceof DetailRelatedTitleInfo) {
            return ItemType.RELATED_PLAY_TITLE;
        } else if (data instanceof StreamPlaylistInfo) {
            return ItemType.RELATED_PLAYLIST;
        } else if (data instanceof ChannelDescriptionUIData) {
            return ItemType.STREAM_PLAYLIST_DESCRIPTION;
        } else if (data instanceof DetailNoMusicInfo) {
            return ItemType.NO_MUSIC;
        } else if (data instanceof DetailPlayInfo) {
            // Default gives the play-all row and Shuffle the shuffle row. Every other action,
            // including a null one, gives the unable-to-play row.
            DetailPlayInfo.PlayAction actionType = ((DetailPlayInfo) data).playAction;
            if (actionType == DetailPlayInfo.PlayAction.Default) {
                return ItemType.PLAY_ALL;
            } else if (actionType == DetailPlayInfo.PlayAction.Shuffle) {
                return ItemType.PLAY_SHUFFLE;
            } else {
                return ItemType.PLAY_UNABLE;
            }
        } else if (data instanceof StreamDetailSongList) {
            return ItemType.SONG_LIST;
        } else if (data instanceof SellingBanner) {
            return ItemType.SELLING_BANNER;
        }

        return -1;
    }

    @Override
    public void onBindListItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = listItems.get(position);
        // Read once per bind. Only the related playlist branch uses them.
        final String lastPlaylistId = nowplayingIndicatorHelper.getUpdateId();
        final int playbackStatus = nowplayingIndicatorHelper.getPlaybackStatus();
        final int bufferStatus = nowplayingIndicatorHelper.getBufferStatus();
        if (holder instanceof DetailStreamAudioViewHolder) {
            // Converts the adapter position into a 1-based song number by subtracting the
            // description and play action rows. Example: with a description at 0, a play action at
            // 1 and songs from 2, position 2 gives 2 - 2 + 1 = 1, the first song. This assumes all
            // such rows come before the songs.
            int indexOfAudioItem = position - getNonStreamAudioItemSize() + 1;
            // The save tooltip appears only on the first song row, and only while the flag set
            // through setShouldShowSaveToMyUtaTooltip is on.
            boolean isAddToLikeButtonTooltipShown = shouldShowSaveToMyUtaTooltip && indexOfAudioItem == 1;
            ((DetailStreamAudioViewHolder) holder).updateContentFlat(item, position, playingTrackProperty, null, isInGracePeriod, moduleName, playlistTitle, playlistType, indexOfAudioItem,
                    packageType, null, this.trialListenType, isAddToLikeButtonTooltipShown, tooltipContainer, true);
        } else if (holder instanceof ShowMoreViewHolder) {
            ((ShowMoreViewHolder) holder).updateContent(item, position, 0);
        } else if (holder instanceof RelatedTitleViewHolder) {
            ((RelatedTitleViewHolder) holder).updateContent(item, position, 0);
        } else if (holder instanceof StreamPlaylistViewHolder) {
            ((StreamPlaylistViewHolder) holder).updateContent(item, position, lastPlaylistId, playbackStatus, bufferStatus, moduleName);
        } else if(holder instanceof DetailEditorDescriptionViewHolder){
            ((DetailEditorDescriptionViewHolder) holder).updateContent(item, position, packageType);
        } else if(holder instanceof DetailActionBaseViewHolder){
            ((DetailActionBaseViewHolder) holder).updateContentFlat(item, folderType, moduleName);
        } else if(holder instanceof StreamDetailSongListHolder){
            ((StreamDetailSongListHolder) holder).updateContent(item, folderId, playlistId, isShowRefreshTutorial, isShowRefreshFavoriteSongMixLoading);
        } else if(holder instanceof SellingBannerViewHolder) {
            ((SellingBannerViewHolder) holder).updateContentFlat(item);
        } else if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).updateContent(item, 0);
        }
    }

    /**
     * Each view type maps to its own binding and holder. The no-music row is the only one inflated
     * from a layout id without a binding class. Any unlisted view type returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int viewType) {
        inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (viewType == ItemType.STREAM_AUDIO) {
            ItemDetailStreamAudioBinding binding = ItemDetailStreamAudioBinding.inflate(inflater, parent, false);
            // playlistId is read now, at creation, so it must be set before song rows are first
            // created.
            return new DetailStreamAudioViewHolder(binding, callback, simplePlayerDelegate, playlistId);
        } else if (viewType == ItemType.SHOW_MORE) {
            ItemDetailShowMoreBinding binding = ItemDetailShowMoreBinding.inflate(inflater, parent, false);
            return new ShowMoreViewHolder(binding, callback);
        } else if (viewType == ItemType.RELATED_PLAY_TITLE) {
            ItemDetailRelatedTitleBinding binding = ItemDetailRelatedTitleBinding.inflate(inflater, parent, false);
            return new RelatedTitleViewHolder(binding);
        } else if (viewType == ItemType.RELATED_PLAYLIST) {
            ItemListInfoBinding binding = ItemListInfoBinding.inflate(inflater, parent, false);
            return new StreamPlaylistViewHolder(binding, callback);
        } else if (viewType == ItemType.STREAM_PLAYLIST_DESCRIPTION){
            ItemDetailEditorIntroBinding binding = ItemDetailEditorIntroBinding.inflate(inflater, parent, false);
            return new DetailEditorDescriptionViewHolder(binding);
        } else if (viewType == ItemType.NO_MUSIC){
            View view = inflater.inflate(R.layout.item_detail_no_music, parent, false);
            return new DetailNoMusicViewHolder(view);
        } else if(viewType == ItemType.PLAY_ALL){
            ItemDetailPlayAllActionBinding binding = ItemDetailPlayAllActionBinding.inflate(inflater, parent, false);
            return new DetailActionPlayAllViewHolder(binding, callback);
        } else if(viewType == ItemType.PLAY_SHUFFLE){
            ItemDetailShufflePlayActionBinding binding = ItemDetailShufflePlayActionBinding.inflate(inflater, parent, false);
            return new DetailActionShufflePlayViewHolder(binding, callback);
        } else if(viewType == ItemType.PLAY_UNABLE){
            ItemDetailUnablePlayActionBinding binding = ItemDetailUnablePlayActionBinding.inflate(inflater, parent, false);
            return new DetailActionUnablePlayViewHolder(binding, callback);
        } else if(viewType == ItemType.SONG_LIST){
            ItemNewStreamDetailSongListBinding binding = ItemNewStreamDetailSongListBinding.inflate(inflater, parent, false);
            return new StreamDetailSongListHolder(binding, callback);
        } else if(viewType == ItemType.SELLING_BANNER){
            ItemSellingBannerBinding binding = ItemSellingBannerBinding.inflate(inflater, parent, false);
            return new SellingBannerViewHolder(binding, callback);
        }
        return null;
    }

    /**
     * Requires the first item to be a Channel. Any other item at index 0 throws
     * ClassCastException.
     */
    public void updateLikePlaylistIcon(boolean isLiked) {
        ((Channel) listItems.get(0)).isLike = isLiked;
        notifyItemChanged(0);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Finds the row by song id hash and copies only downloadStatus into the stored item, which may
     * be a different object from the argument. It rebinds even when that row turns out not to be a
     * StreamAudio. An unknown song does nothing.
     */
    public void updateDownloadStatus(StreamAudio downloadingStreamAudio) {
        int position = getItemPosition(downloadingStreamAudio.property.encryptedSongId.hashCode());
        if (position != RecyclerView.NO_POSITION) {
            if (listItems.get(position) instanceof StreamAudio) {
                ((StreamAudio) listItems.get(position)).downloadStatus = downloadingStreamAudio.downloadStatus;
            }
            notifyItemChanged(position);
        }
    }

    /**
     * Removes the row whose stable id equals the song id hash and reports the removal, so the
     * neighbouring rows animate instead of the whole list reloading.
     */
    public void removeSong(String encryptedSongId) {
        int position = getItemPosition(encryptedSongId.hashCode());
        if (position != RecyclerView.NO_POSITION) {
            listItems.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void setPackageType(PackageType packageType) {
        this.packageType = packageType;
    }

    public void setTrialListenType(TrialListenType trialListenType) {
        this.trialListenType = trialListenType;
    }

    public void setInGracePeriod(boolean isInGracePeriod) {
        this.isInGracePeriod = isInGracePeriod;
    }

    public void setFolderType(String folderType) {
        this.folderType = folderType;
    }

    public void setPlaylistId(String id){
        this.playlistId = id;
    }

    public void setFolderId(int id){
        this.folderId = id;
    }

    @Override
    public void setAmplitudeModuleData(@NotNull String moduleName) {
        this.moduleName = moduleName;
    }

    public void setAmplitudePlaylistData(String title, String type){
        this.playlistTitle = title;
        this.playlistType = type;
    }

    /**
     * Read at bind time for the first song row. The container is handed to that row's holder
     * together with the flag.
     */
    private boolean shouldShowSaveToMyUtaTooltip = false;
    private ViewGroup tooltipContainer = null;

    /**
     * Rebinds the row at index equal to the count of description and play action rows, which is
     * the first song when those rows lead the list. Example: with two such rows, position 2 is
     * refreshed.
     */
    public void setShouldShowSaveToMyUtaTooltip(boolean shouldShowSaveToMyUtaTooltip) {
        this.shouldShowSaveToMyUtaTooltip = shouldShowSaveToMyUtaTooltip;
        notifyItemChanged(getNonStreamAudioItemSize());
    }

    public void setTooltipContainer(ViewGroup tooltipContainer) {
        this.tooltipContainer = tooltipContainer;
    }

    /**
     * Counts description and play action items anywhere in the list. Other non-song rows are not
     * counted, so song numbering is exact only when these are the sole rows above the songs.
     */
    private int getNonStreamAudioItemSize() {
        int nonSong = 0;
        for (Object item : listItems) {
            if (item instanceof ChannelDescriptionUIData) {
                nonSong = nonSong + 1;
            } else if (item instanceof DetailPlayInfo) {
                nonSong = nonSong + 1;
            }
        }
        return nonSong;
    }

    /**
     * Replaces only the first TrackInfo whose encryptedSongId matches, then stops. With no match,
     * nothing changes.
     */
    public void setItemTrackInfo(TrackInfo trackInfo) {
        for(int i=0; i<listItems.size(); i++){
            Object item = listItems.get(i);
            if (item instanceof TrackInfo && ((TrackInfo) item).property.encryptedSongId.equals(trackInfo.property.encryptedSongId)) {
                listItems.set(i, trackInfo);
                notifyItemChanged(i);
                return;
            }
        }
    }

    public void setShowRefreshTutorial(boolean needShow){
        this.isShowRefreshTutorial = needShow;
    }

    public void setShowRefreshFavoriteSongMixLoading(boolean isShow){
        this.isShowRefreshFavoriteSongMixLoading = isShow;
    }

    /**
     * The old position is looked up before playingTrackProperty is overwritten. After that, both
     * the old and the new playing rows are rebound, so one loses its indicator and the other gains
     * it.
     */
    public void updateNowplayingPlaylistIndicator(PlaylistProperty playingPlaylistProperty, int playStatus, TrackProperty playingTrackProperty, int bufferStatus) {
        this.nowplayingIndicatorHelper.setPlaybackStatus(playStatus);
        this.nowplayingIndicatorHelper.setBufferStatus(bufferStatus);

        int oldPlayingPosition = RecyclerView.NO_POSITION;
        if (this.playingTrackProperty != null) {
            oldPlayingPosition = getItemPosition(this.playingTrackProperty.encryptedSongId.hashCode());
        }

        int newPlayingPosition = RecyclerView.NO_POSITION;
        if (playingPlaylistProperty != null && playingTrackProperty != null) {
            // A new row is marked only if the playing playlist is a temporary stream playlist or
            // has this page's id. In the second case playlistId must already be set, or equals is
            // called on null.
            if (playingPlaylistProperty.isTempStreamPlaylist() || playlistId.equals(playingPlaylistProperty.id)) {
                newPlayingPosition = getItemPosition(playingTrackProperty.encryptedSongId.hashCode());
            }
        }

        // Stored even when it belongs to another playlist. It is passed to every song row on bind,
        // and the next call uses it to find the old row.
        this.playingTrackProperty = playingTrackProperty;

        if (oldPlayingPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(oldPlayingPosition);
        }

        if (newPlayingPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(newPlayingPosition);
        }

        // Update related playlist item
        if (hasItemType(ItemType.RELATED_PLAYLIST)) {
            // With no playing playlist the update id is set to an empty string.
            String lastEncryptedId = playingPlaylistProperty != null ? playingPlaylistProperty.id: "";
            nowplayingIndicatorHelper.setUpdateId(lastEncryptedId);
            // Same fixed id that getItemId returns for related playlist items. Only the first row
            // with it is rebound.
            int indicatorPosition = getItemPosition(-1399744666);
            if (indicatorPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(indicatorPosition);
            }
        }
    }

    /**
     * Like the indicator update but with no new track. It rebinds only the row that was playing
     * and leaves the helper's playback and buffer status as they were.
     */
    public void clearNowplayingIndicatorStatus() {
        int oldPlayingPosition = RecyclerView.NO_POSITION;
        if (this.playingTrackProperty != null) {
            oldPlayingPosition = getItemPosition(this.playingTrackProperty.encryptedSongId.hashCode());
        }
        this.playingTrackProperty = null;
        if (oldPlayingPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(oldPlayingPosition);
        }
    }

    /**
     * Only a StreamAudio row is changed. Its authStatus is set to -1 and the row rebound. Other
     * row types and unknown ids are left alone.
     */
    public void updateUnAuthorizeStatus(String songId) {
        int position = getItemPosition(songId.hashCode());
        if (position != RecyclerView.NO_POSITION) {
            Object item = listItems.get(position);
            if (item instanceof StreamAudio) {
                ((StreamAudio) item).authStatus = -1;
                notifyItemChanged(position);
            }
        }
    }
}
