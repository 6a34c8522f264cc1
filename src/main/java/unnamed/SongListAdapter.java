/*
 * Backs a RecyclerView that shows a mixed list of objects: getDataItemType maps each object's
 * class to a view type, onCreateDataViewHolder inflates the matching holder, and
 * onBindDataViewHolder feeds it the object plus the adapter's shared state. Rows have stable ids
 * from getItemId, and the update methods find a row by computing the same id and passing it to
 * getPositionForItemId, treating -1 as no row. playingTrack and progressTracker carry the playback
 * state that updatePlaybackState writes and binding reads. callback, playerDelegate and playlistId
 * are handed to holders when they are created, so they must be set before the list is first laid
 * out.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;

import java.util.Collections;
import java.util.List;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.stream.TrialListenType;

public class SongListAdapter extends HeaderFooterAdapter implements ModuleAware {

    public TrialPlayerDelegate playerDelegate;
    public ActionCallback callback;
    public LayoutInflater layoutInflater;

    /**
     * folderId, needShow and showRefreshFavoriteSongMixLoading are only passed to
     * StreamSongListHolder when it is bound.
     */
    public int folderId = 0;
    public String folderType = "";
    public String playlistTitle;
    public String playlistType;
    public String playlistId;
    public String moduleName = "na";
    /**
     * Replaced by the constructor; removeSong and updateTrack change it in place, so the list
     * passed in must be mutable.
     */
    public List<Object> items = Collections.emptyList();
    public PackageType packageType = PackageType.NEVER_PAID;
    public TrialListenType trialListenType = TrialListenType.HIDE;

    public boolean needShow = false;
    public boolean inGracePeriod;
    public boolean showRefreshFavoriteSongMixLoading = false;
    public boolean shouldShowSaveToMyUtaTooltip = false;
    /**
     * The track whose row is drawn as playing; its row is found through the hash of its
     * encryptedSongId, the same id getItemId gives a StreamAudio.
     */
    public ContentItem playingTrack;

    public PlaybackTracker progressTracker;
    public ViewGroup tooltipContainer = null;

    public interface ActionCallback extends MixedItemAdapter.ItemListener,
            PlaylistListener,
            LikeViewHolder.LikeCallback,
            FolderItemViewHolder.PlayBehaviorListener,
            StreamSongListHolder.Callback2,
            OtherViewHolder.OtherCallback {

        void onPlaylistEmpty();

        void onRetryRequested();
    }

    public SongListAdapter(TrialPlayerDelegate playerDelegate, List<Object> items) {
        this.items = items;
        this.playerDelegate = playerDelegate;
        progressTracker = new PlaybackTracker(this);
        setHasStableIds(true);
    }

    /**
     * Row types use 1 to 8 and the play-action rows of PlaylistDetailParams use 50 to 52.
     */
    public class ViewTypes extends HeaderFooterAdapter.ViewTypes {
        public static final int TYPE_TRACK = 1;
        public static final int TYPE_SIMPLE_ITEM = 2;
        public static final int TYPE_FOOTER_ITEM = 3;
        public static final int TYPE_PLAYLIST_ITEM = 4;
        public static final int TYPE_HEADER_ITEM = 5;
        public static final int TYPE_DETAIL_NO_MUSIC = 6;
        public static final int TYPE_STREAM_AUDIO = 7;
        public static final int TYPE_LIKE_ITEM = 8;

        public static final int TYPE_DEFAULT_FOLDER = 50;
        public static final int TYPE_SHUFFLE_FOLDER = 51;
        public static final int TYPE_OTHER_FOLDER = 52;

    }

    public void setPackageType(PackageType packageType) {
        this.packageType = packageType;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public void setFolderType(String folderType) {
        this.folderType = folderType;
    }

    public void setPlaylistInfo(String title, String type) {
        playlistTitle = title;
        playlistType = type;
    }

    public void setInGracePeriod(boolean inGracePeriod) {
        this.inGracePeriod = inGracePeriod;
    }

    /**
     * The old position has to be looked up before playingTrack is cleared, because the lookup uses
     * its song id.
     */
    public void clearPlayingTrack() {
        int prevPosition = playingTrack != null
                ? getPositionForItemId(playingTrack.encryptedSongId.hashCode()) : -1;
        playingTrack = null;
        if (prevPosition != -1) {
            notifyItemChanged(prevPosition);
        }
    }

    public List<Object> getItems() {
        return items;
    }

    /**
     * Only a StreamAudio row gets status -1 and a refresh; a row of another type with the same id
     * stays as it is.
     */
    public void clearSongPosition(String trackId) {
        int index = getPositionForItemId(trackId.hashCode());
        if (index != -1) {
            Object obj = items.get(index);
            if (obj instanceof StreamAudio) {
                StreamAudio item = (StreamAudio)obj;
                item.status = -1;
                notifyItemChanged(index);
            }
        }
    }

    /**
     * Counts every MediaItemInfo and PlaylistDetailParams anywhere in the list, not only at its
     * start; binding uses the count to turn a position into a song number.
     */
    public final int getHeaderCount() {
        int count = 0;
        for (Object obj : items) {
            if (obj instanceof MediaItemInfo) {
                count++;
            } else if (obj instanceof PlaylistDetailParams) {
                count++;
            }
        }
        return count;
    }

    /**
     * Removes at most one row, the one whose id equals the hash of songId.
     */
    public void removeSong(String songId) {
        int index = getPositionForItemId(songId.hashCode());
        if (index != -1) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void updateStreamAudio(StreamAudio streamAudio) {
        String songId = streamAudio.contentItem.encryptedSongId;

        int index = getPositionForItemId(songId.hashCode());
        if (index != -1) {
            // Only streamingState is copied into the existing object; the row is refreshed even
            // when it is not a StreamAudio.
            if (items.get(index) instanceof StreamAudio) {
                ((StreamAudio)items.get(index)).streamingState = streamAudio.streamingState;
            }
            notifyItemChanged(index);
        }
    }

    /**
     * Scans the list in order and replaces only the first TrackInfo with the same encryptedSongId,
     * then stops; no match leaves the list unchanged.
     */
    public void updateTrack(TrackInfo trackRecord) {
        for (int i = 0; i < items.size(); i++) {
            Object object = items.get(i);
            if (object instanceof TrackInfo) {
                TrackInfo track = (TrackInfo) object;
                if (track.tag.encryptedSongId.equals(trackRecord.tag.encryptedSongId)) {
                    items.set(i, trackRecord);
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * Expects item 0 to be a Channel; an empty list or another type at index 0 throws.
     */
    public void setFirstItemLike(boolean like) {
        Channel channel = (Channel) items.get(0);
        channel.like = like;
        notifyItemChanged(0);
    }

    public void updatePlaybackState(PlaylistProperty currProperty, int playbackStatus, ContentItem currentTrack, int bufferStatus) {
        // The statuses go into the tracker first so that the rows refreshed below read the new
        // values when they rebind.
        progressTracker.setPlaybackStatus(playbackStatus);
        progressTracker.setBufferStatus(bufferStatus);

        // Found before playingTrack is overwritten, so the row that was playing is redrawn without
        // its playing state.
        int prevPosition = playingTrack != null
                ? getPositionForItemId(playingTrack.encryptedSongId.hashCode()) : -1;
        int currPosition = -1;
        // The new track is highlighted only if playback is running or the playing playlist is this
        // one; when it is not running, playlistId must be set or equals would be called on null.
        if (currProperty != null && currentTrack != null &&
                (currProperty.isPlaying() || playlistId.equals(currProperty.playlistId))) {
            currPosition = getPositionForItemId(currentTrack.encryptedSongId.hashCode());
        }

        playingTrack = currentTrack;

        // Both rows are refreshed; when the track has not changed they are the same row and it is
        // refreshed twice.
        if (prevPosition != -1) {
            notifyItemChanged(prevPosition);
        }
        if (currPosition != -1) {
            notifyItemChanged(currPosition);
        }

        // The playlist row has the fixed id that getItemId gives every GridItemsModel, so it is
        // found without scanning the items; with no current playlist the id is set to an empty
        // string.
        if (hasItemType(ViewTypes.TYPE_PLAYLIST_ITEM)) {
            String playingPlaylistId = currProperty != null ? currProperty.playlistId : "";
            progressTracker.setPlayingPlaylistId(playingPlaylistId);
            int position = getPositionForItemId(-1399744666);
            if (position != -1) {
                notifyItemChanged(position);
            }
        }
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    @Override
    public void setModuleName(@NonNull String moduleName) {
        this.moduleName = moduleName;
    }

    @Override
    public int getDataItemCount() {
        return items.size();
    }

    /**
     * The first matching class wins; an object of none of these classes gives -1, for which
     * onCreateDataViewHolder creates no holder.
     */
    @Override
    public int getDataItemType(int position) {
        Object object = items.get(position);
        if (object instanceof StreamAudio) {
            return ViewTypes.TYPE_TRACK;
        } else if (object instanceof ShowMoreItem) {
            return ViewTypes.TYPE_SIMPLE_ITEM;
        } else if (object instanceof EmptyStub) {
            return ViewTypes.TYPE_FOOTER_ITEM;
        } else if (object instanceof GridItemsModel) {
            return ViewTypes.TYPE_PLAYLIST_ITEM;
        } else if (object instanceof MediaItemInfo) {
            return ViewTypes.TYPE_HEADER_ITEM;
        } else if (object instanceof DetailNoMusicItem) {
            return ViewTypes.TYPE_DETAIL_NO_MUSIC;
        } else if (object instanceof PlaylistDetailParams) {
            PlaylistDetailParams.PlayAction action = ((PlaylistDetailParams) object).playAction;
            // For example a PlaylistDetailParams with PlayAction.Shuffle gives 51, and any action
            // other than Default or Shuffle gives 52.
            if (action == PlaylistDetailParams.PlayAction.Default) {
                return ViewTypes.TYPE_DEFAULT_FOLDER;
            } else if (action == PlaylistDetailParams.PlayAction.Shuffle) {
                return ViewTypes.TYPE_SHUFFLE_FOLDER;
            } else {
                return ViewTypes.TYPE_OTHER_FOLDER;
            }
        } else if (object instanceof StreamDetailSongList) {
            return ViewTypes.TYPE_STREAM_AUDIO;
        } else if (object instanceof OtherItem) {
            return ViewTypes.TYPE_LIKE_ITEM;
        }
        return -1;
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object object = items.get(position);

        String playingPlaylistId = progressTracker.getPlayingPlaylistId();
        int playbackStatus = progressTracker.getPlaybackStatus();
        int bufferStatus = progressTracker.getBufferStatus();

        if (holder instanceof TrackListItemViewHolder) {
            // For example, with one MediaItemInfo and one PlaylistDetailParams before the tracks,
            // the track at position 2 gets number 1, the only row that can show the tooltip.
            int songNumber = position - getHeaderCount() + 1;
            boolean shouldShowTooltip = shouldShowSaveToMyUtaTooltip && (songNumber == 1);
            ((TrackListItemViewHolder) holder).bind(object, position, playingTrack, null, inGracePeriod, moduleName, playlistTitle, playlistType, songNumber, packageType, null, trialListenType, shouldShowTooltip, tooltipContainer, true);
        } else if (holder instanceof LikeViewHolder) {
            ((LikeViewHolder)holder).bindItem(object, position, 0);
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bindItem(object, position, 0);
        } else if (holder instanceof PlaylistRowHolder) {
            ((PlaylistRowHolder) holder).bindItem(object, position, playingPlaylistId, playbackStatus, bufferStatus, moduleName);
        } else if (holder instanceof DetailDescriptionViewHolder) {
            ((DetailDescriptionViewHolder) holder).bindItem(object, position, packageType);
        } else if (holder instanceof FolderItemViewHolder) {
            ((FolderItemViewHolder) holder).bind(object, folderType, moduleName);
        } else if (holder instanceof StreamSongListHolder) {
            ((StreamSongListHolder) holder).bindItem(object, folderId, playlistId, needShow, showRefreshFavoriteSongMixLoading);
        } else if (holder instanceof OtherViewHolder) {
            ((OtherViewHolder)holder).bind(object);
        } else if (holder instanceof BaseViewHolder2) {
            ((BaseViewHolder2)holder).bindItem(object, 0);
        }
    }

    /**
     * Ids must stay the same for the same content, since setHasStableIds(true) is on and the
     * update methods rebuild these ids to find rows.
     */
    @Override
    public long getItemId(int position) {

        Object element = items.get(position);
        if (element instanceof StreamAudio) {
            return ((StreamAudio)element).contentItem.encryptedSongId.hashCode();
        } else if (element instanceof MediaItemInfo) {
            return ((MediaItemInfo)element).getArtist().hashCode();
        } else if (element instanceof GridItemsModel) {
            // fixed ids for the single playlist row and stream song list
            return -1399744666;
        } else if (element instanceof StreamDetailSongList) {
            // Like the playlist row, the single stream song list row is known by a fixed id.
            return -732627463;
        }

        // Any other object is known by its own hashCode, so its id follows that class's hashCode.
        return element.hashCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // The inflater is fetched again from the parent's context on each call and kept in the
        // field.
        layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (viewType == ViewTypes.TYPE_TRACK) {
            // callback, playerDelegate and playlistId are read now, so changing them later does
            // not reach holders that already exist.
            return new TrackListItemViewHolder(StreamAudioBinding.inflate(layoutInflater, parent, false), callback, playerDelegate, playlistId);
        } else if (viewType == ViewTypes.TYPE_SIMPLE_ITEM) {
            return new LikeViewHolder(LikeBinding.inflate(layoutInflater, parent, false), callback);
        } else if (viewType == ViewTypes.TYPE_FOOTER_ITEM) {
            return new FooterViewHolder(ItemDetailRelatedTitleBinding.inflateWithParent(layoutInflater, parent, false));
        } else if (viewType == ViewTypes.TYPE_PLAYLIST_ITEM) {
            return new PlaylistRowHolder(ItemListBinding.inflateInto(layoutInflater, parent, false), callback);
        } else if (viewType == ViewTypes.TYPE_HEADER_ITEM) {
            return new DetailDescriptionViewHolder(ItemDetailEditorIntroBinding.inflate(layoutInflater, parent, false));
        } else if (viewType == ViewTypes.TYPE_DETAIL_NO_MUSIC) {
            // This holder is the only one inflated straight from a layout resource and given no
            // callback.
            return new DetailNoMusicHolder(layoutInflater.inflate(R.layout.item_detail_no_music, parent, false));
        } else if (viewType == ViewTypes.TYPE_DEFAULT_FOLDER) {
            return new PlayModeRowHolder(ItemDetailPlayAllActionBinding.inflate(layoutInflater, parent, false), callback);
        } else if (viewType == ViewTypes.TYPE_SHUFFLE_FOLDER) {
            return new ShuffleFolderViewHolder(ShuffleFolderBinding.inflate(layoutInflater, parent, false), callback);
        } else if (viewType == ViewTypes.TYPE_OTHER_FOLDER) {
            return new OtherFolderViewHolder(ItemDetailUnablePlayActionBinding.inflate(layoutInflater, parent, false), callback);
        } else if (viewType == ViewTypes.TYPE_STREAM_AUDIO) {
            return new StreamSongListHolder(SimpleBinding.inflate(layoutInflater, parent, false), callback);
        } else if (viewType == ViewTypes.TYPE_LIKE_ITEM) {
            OtherBinding binding = OtherBinding.inflate(layoutInflater, parent, false);
            return new OtherViewHolder(binding, callback);
        }
        // Reached for -1 or any other unknown view type.
        return null;
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    public void setNeedShow(boolean needShow) {
        this.needShow = needShow;
    }

    public void setShowRefreshFavoriteSongMixLoading(boolean showRefreshFavoriteSongMixLoading) {
        this.showRefreshFavoriteSongMixLoading = showRefreshFavoriteSongMixLoading;
    }

    public void setShouldShowSaveToMyUtaTooltip(boolean shouldShowSaveToMyUtaTooltip) {
        this.shouldShowSaveToMyUtaTooltip = shouldShowSaveToMyUtaTooltip;
        // Refreshes the row at index getHeaderCount(), which is where binding gives song number 1
        // when all header items come before the tracks.
        notifyItemChanged(getHeaderCount());
    }

    public void setTooltipContainer(ViewGroup tooltipContainer) {
        this.tooltipContainer = tooltipContainer;
    }

    public void setTrialListenType(TrialListenType trialListenType) {
        this.trialListenType = trialListenType;
    }

}
