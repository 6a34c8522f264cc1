/*
 * RecyclerView adapter over a mixed list of objects for a playlist detail screen: headers,
 * play-all actions, playlist tracks, track items, placeholders and an empty-state item.
 * getItemViewType maps each item's class to a view type, onCreateViewHolder maps that type to a
 * holder class, and onBindViewHolder binds by holder class. TrackItem rows are left to the base
 * class, and bindTrackHolder fills TrackViewHolder instances. The update methods find rows by
 * turning song ids into item ids and then into positions through getPositionById, and change
 * stream audio state in place. The listener, package type, grace flag and download checker are
 * read when holders are created or bound, so they should be set beforehand.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;

public class PlaylistTrackAdapter extends BaseAdapter2 implements ModuleAware {

    /**
     * Passed to each TrackViewHolder in bindTrackHolder.
     */
    public boolean inGracePeriod;
    public PlaylistAdapterListener listener;
    public LayoutInflater inflater;
    /**
     * Stays NEVER_PAID until setPackageType is called.
     */
    public PackageType packageType = PackageType.NEVER_PAID;
    /**
     * Default module label passed to stream track holders until setModuleName replaces it.
     */
    public String moduleName = "na";
    /**
     * The adapter's only data; list position equals adapter position, and removals here shift
     * every later row.
     */
    public List<Object> listItems;
    /**
     * Built in the constructor around this adapter; supplies the current track to stream and track
     * holders.
     */
    public PlaybackTracker trackController;
    public DownloadStateChecker downloadStateChecker;
    public ReDownloadInfo reDownloadInfo;
    public String playlistId;


    /**
     * Finds every playlist entry for the song, since one song can appear several times, then sets
     * downloadState to -1 on each stream-backed one. Ids with no position (-1) and entries whose
     * audio is not StreamAudio are skipped.
     */
    public void resetDownloadState(String currentSongId) {
        List<Long> ids = findTrackIds(currentSongId);
        for (Long id : ids) {
            int position = getPositionById(id);
            if (position != -1) {
                Object data = listItems.get(position);
                if (isStreamTrack(data)) {
                    PlaylistTrack playlistTrack = (PlaylistTrack) data;
                    StreamAudio streamAudio = (StreamAudio) playlistTrack.getAudio();
                    streamAudio.downloadState = -1;
                    y(position);
                }
            }
        }
    }

    @Override
    public void setModuleName(@NotNull String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * Values 8 to 11 share one numbering with the literals 50 and 1 used below and with any
     * inherited types, so all must stay distinct.
     */
    public class ViewTypes extends HeaderFooterAdapter.ViewTypes {

        public static final int VIEW_TYPE_TRACK = 8;
        public static final int VIEW_TYPE_HEADER = 9;
        public static final int VIEW_TYPE_DOWNLOADING = 10;
        public static final int VIEW_TYPE_EMPTY = 11;
    }

    public interface PlaylistAdapterListener extends TrackItemCallback, LikeViewHolder.LikeCallback,
            FolderItemViewHolder.PlayBehaviorListener, PlaylistListener, StreamTrackViewHolder.Callback2 {
    }


    public PlaylistTrackAdapter(List<Object> listItems, String playlistId) {
        this.listItems = listItems;
        this.playlistId = playlistId;
        // The tracker holds a reference to this adapter, so it is created only after listItems and
        // playlistId are set.
        trackController = new PlaybackTracker(this);
        R(true);
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order, so an object matching more than one class gets the first type.
        Object data = listItems.get(position);
        // An EmptyPlaceholder maps to VIEW_TYPE_TRACK, which onCreateViewHolder turns into a
        // LikeViewHolder.
        if (data instanceof EmptyPlaceholder)
            return ViewTypes.VIEW_TYPE_TRACK;
        if (data instanceof PlaylistHeaderInfo) {
            return ViewTypes.VIEW_TYPE_HEADER;
        }
        // TrackItem rows use VIEW_TYPE_DOWNLOADING and receive a TrackViewHolder.
        if (data instanceof TrackItem) {
            return ViewTypes.VIEW_TYPE_DOWNLOADING;
        }
        if (data instanceof DetailNoMusicItem) {
            return ViewTypes.VIEW_TYPE_EMPTY;
        }
        // Type 50 pairs with FolderViewHolder in onCreateViewHolder.
        if (data instanceof PlaylistDetailParams)
            return 50;

        // Type 1 pairs with StreamTrackViewHolder.
        if (data instanceof PlaylistTrack) {
            return 1;
        }
        // Unknown items give -1, for which onCreateViewHolder returns null.
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object data = listItems.get(position);
        // TrackItem rows skip the holder checks below and are bound by the base class.
        if (data instanceof TrackItem) {
            super.onBindViewHolder(viewHolder, position);
            return;
        }

        // The stream holder gets the currently playing track and module name along with its own
        // item.
        if (viewHolder instanceof StreamTrackViewHolder) {
            PlaylistTrack currentTrack = trackController.getCurrentTrack();
            PlaylistTrack playlistTrack = (PlaylistTrack) data;
            StreamTrackViewHolder holder = (StreamTrackViewHolder) viewHolder;
            holder.bind(playlistTrack, position, currentTrack, moduleName);
            return;
        }

        if (viewHolder instanceof LikeViewHolder) {
            LikeViewHolder holder = (LikeViewHolder) viewHolder;
            holder.bind(data, position, 0);
            return;
        }

        if (viewHolder instanceof PlaylistHeaderViewHolder) {
            PlaylistHeaderViewHolder holder = (PlaylistHeaderViewHolder) viewHolder;
            holder.bind(data, position, 0);
            return;
        }

        if (viewHolder instanceof FolderViewHolder) {
            FolderViewHolder holder = (FolderViewHolder) viewHolder;
            holder.bind(data, position, "", "na");
            return;
        }

        // Fallback for any other BaseViewHolder2; holders that match none of these checks are left
        // unbound.
        if (viewHolder instanceof BaseViewHolder2) {
            BaseViewHolder2 holder = (BaseViewHolder2) viewHolder;
            holder.bindItem(data, 0);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder, int position) {

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflater is fetched again on every call and kept in the field.
        inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (viewType == ViewTypes.VIEW_TYPE_TRACK) {
            return new LikeViewHolder(LikeBinding.inflate(inflater, viewGroup, false), listener);
        }

        if (viewType == ViewTypes.VIEW_TYPE_HEADER)
            return new PlaylistHeaderViewHolder(PlaylistHeaderBinding.inflate(inflater, viewGroup, false));

        if (viewType == ViewTypes.VIEW_TYPE_DOWNLOADING)
            return new TrackViewHolder(TrackItemBinding.inflate(inflater, viewGroup, false), listener);

        if (viewType == ViewTypes.VIEW_TYPE_EMPTY) {
            View v = inflater.inflate(R.layout.item_detail_no_music, viewGroup, false);
            return new DetailNoMusicHolder(v);
        }

        if (viewType == 50) {
            return new FolderViewHolder(ItemDetailPlayAllActionBinding.inflate(inflater, viewGroup, false), listener);
        }

        if (viewType == 1) {
            return new StreamTrackViewHolder(StreamAudioBinding.inflate(inflater, viewGroup, false), listener, playlistId, listener);
        }
        // Reached for -1 and any type not listed above.
        return null;
    }


    @Override
    public Object getItem(int index) {
        return listItems.get(index);
    }

    @Override
    public void onItemLoadFailed(int position) {
        // -1 means no row, so the list is left unchanged.
        if (position == -1)
            return;
        KKDebug.d("Failed to load the item at position " + position);
        // The item is removed from the list before G and C are called with this position.
        listItems.remove(position);
        G(position);

        C(position, r());
    }

    @Override
    public void bindTrackHolder(RecyclerView.ViewHolder base, int position) {
        // Only TrackViewHolder instances are filled; other holders passed here are ignored.
        if (base instanceof TrackViewHolder) {
            Object data = listItems.get(position);
            PlaylistTrack currentTrack = trackController.getCurrentTrack();

            ((TrackViewHolder) base).bindItem(data, position, currentTrack, inGracePeriod, packageType, reDownloadInfo, downloadStateChecker);
        }
    }

    /**
     * Collects the ids of all PlaylistTrack items whose song has this encrypted id; other item
     * classes are ignored, and currentSongId must be non-null because equals is called on it.
     */
    public final List<Long> findTrackIds(String currentSongId) {
        List<Long> ids = new ArrayList<>();
        for (Object object : listItems) {
            if (object instanceof PlaylistTrack) {
                PlaylistTrack playlistTrack = (PlaylistTrack) object;
                if (currentSongId.equals(playlistTrack.getSong().encryptedSongId)) {
                    ids.add(playlistTrack.getId());
                }
            }
        }

        return ids;
    }

    /**
     * True only for a PlaylistTrack whose audio is a StreamAudio, which makes the casts in the
     * update methods valid.
     */
    public final boolean isStreamTrack(Object object) {
        return object instanceof PlaylistTrack && ((PlaylistTrack) object).getAudio() instanceof StreamAudio;
    }

    /**
     * Used as the position lookup handed to trackController in updateTrack.
     */
    public final Integer findPosition(PlaylistTrack playlistTrack) {
        return getPositionById(playlistTrack.getId());
    }

    /**
     * Item id: TrackItem, LazyItem and PlaylistTrack give their own ids, and any other item its
     * hashCode widened to long, so non-track items get ids without an id field.
     */
    @Override
    public long s(int position) {
        Object data = listItems.get(position);
        if (data instanceof TrackItem) {
            return ((TrackItem) data).getId();
        } else if (data instanceof LazyItem) {
            return ((LazyItem) data).getId();
        } else if (data instanceof PlaylistTrack) {
            return ((PlaylistTrack) data).getId();
        }
        return data.hashCode();
    }

    public void removeSongByEncryptedId(String encryptedSongId) {
        // Nothing happens when no row has this id.
        int position = getPositionById(encryptedSongId.hashCode());
        if (position != -1) {
            listItems.remove(position);
            G(position);
        }
    }

    public void setListener(PlaylistAdapterListener listener) {
        this.listener = listener;
    }


    public void setDownloadStateChecker(DownloadStateChecker downloadStateChecker) {
        this.downloadStateChecker = downloadStateChecker;
    }

    public void setInGracePeriod(boolean inGracePeriod) {
        this.inGracePeriod = inGracePeriod;
    }

    public void setPackageType(PackageType packageType) {
        this.packageType = packageType;
    }

    /**
     * Copies only streamInfo from the given audio onto the StreamAudio of each matching stream
     * track, leaving other fields such as downloadState unchanged.
     */
    public void updateStreamAudio(StreamAudio streamAudio) {
        List<Long> ids = findTrackIds(streamAudio.song.encryptedSongId);
        for (Long id : ids) {
            int position = getPositionById(id);
            if (position != -1) {
                Object data = listItems.get(position);
                if (isStreamTrack(data)) {
                    PlaylistTrack playlistTrack = (PlaylistTrack) data;
                    StreamAudio audio = (StreamAudio) playlistTrack.getAudio();
                    audio.streamInfo = streamAudio.streamInfo;
                    y(position);
                }
            }
        }
    }

    public void updateTrack(PlaylistTrack newPlaylistTrack) {
        // The tracker receives findPosition as its way to locate the row of a track.
        trackController.updateCurrentTrack(newPlaylistTrack,
                this::findPosition);
        x();
    }

    /**
     * Stores info for later binds, then visits only TrackItem rows whose non-null song id equals
     * the one in info; info must be non-null whenever such a row exists.
     */
    public void setReDownloadInfo(ReDownloadInfo info) {
        reDownloadInfo = info;
        for (int i = 0; i < listItems.size(); i++) {
            Object data = listItems.get(i);
            if (data instanceof TrackItem) {
                String songId = ((TrackItem) data).getSong().encryptedSongId;
                if (songId != null && songId.equals(info.getEncryptedSongId())) {
                    y(i);
                }
            }
        }
    }
}
