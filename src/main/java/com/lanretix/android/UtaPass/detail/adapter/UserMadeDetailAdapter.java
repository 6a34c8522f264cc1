/*
 * Adapts a mixed list of objects into RecyclerView rows for a user-made playlist detail screen. It
 * covers show-more rows, a playlist description, lazily loaded tracks, a no-music placeholder, a
 * play row and stream tracks. getListItemViewType maps each object's class to a type, and
 * onCreateListItemViewHolder builds the matching holder. Binding happens at once, except for
 * PlaylistLazyTrack rows, which go to the superclass and are filled later in onItemLoaded. The
 * setters store state (callback, package type, grace period, download checker, module name) that
 * is only read when holders are created or bound. The update methods find rows by encrypted song
 * id, change them and notify the adapter.
 */
package com.lanretix.android.UtaPass.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.DetailNoMusicInfo;
import com.lanretix.android.UtaPass.data.model.DetailPlayInfo;
import com.lanretix.android.UtaPass.data.model.DetailShowMoreInfo;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.ReDownloadMyUtaInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.UserPlaylistDescriptionInfo;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.databinding.ItemDetailLocalAudioBinding;
import com.lanretix.android.UtaPass.databinding.ItemDetailPlayAllActionBinding;
import com.lanretix.android.UtaPass.databinding.ItemDetailShowMoreBinding;
import com.lanretix.android.UtaPass.databinding.ItemDetailStreamAudioBinding;
import com.lanretix.android.UtaPass.databinding.ItemDetailUserIntroBinding;
import com.lanretix.android.UtaPass.detail.viewholder.DetailActionBaseViewHolder;
import com.lanretix.android.UtaPass.detail.viewholder.DetailLocalPlayViewHolder;
import com.lanretix.android.UtaPass.detail.viewholder.DetailNoMusicViewHolder;
import com.lanretix.android.UtaPass.detail.viewholder.DetailPlaylistTrackViewHolder;
import com.lanretix.android.UtaPass.detail.viewholder.DetailStreamPlaylistTrackViewHolder;
import com.lanretix.android.UtaPass.detail.viewholder.DetailUserDescriptionViewHolder;
import com.lanretix.android.UtaPass.detail.viewholder.ShowMoreViewHolder;
import com.lanretix.android.UtaPass.library.browse.allsongs.LazyListAdapter;
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper;
import com.lanretix.android.UtaPass.view.callback.LocalTrackItemCallback;
import com.lanretix.android.UtaPass.view.callback.StreamTrackItemCallback;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UserMadeDetailAdapter extends LazyListAdapter implements AmplitudeModuleUIData {
    /**
     * Stored by reference, so removals made here change the caller's list as well.
     */
    private List<Object> listItems;

    private NowplayingIndicatorHelper nowplayingIndicatorHelper;

    /**
     * Handed to each holder when it is created, so it must be set before the first holders are
     * built; holders made earlier keep the old value.
     */
    private Callback              callback;
    private LayoutInflater        inflater;
    private String                playlistId;
    private boolean               isInGracePeriod;
    /**
     * Used for lazy track rows until setPackageType replaces it.
     */
    private PackageType           packageType              = PackageType.NEVER_PAID;
    private ReDownloadMyUtaInfo   reDownloadMyUtaInfo;
    private DownloadStateChecker  downloadStateChecker;
    /**
     * Passed to stream track rows as the module name until setAmplitudeModuleData sets another.
     */
    private String                moduleName               = "na";

    public interface Callback extends LocalTrackItemCallback,
            ShowMoreViewHolder.Callback,
            DetailActionBaseViewHolder.Callback,
            StreamTrackItemCallback,
            DetailStreamPlaylistTrackViewHolder.Callback {
    }

    /**
     * Adds this adapter's row types 8 to 11 to the inherited ones; PLAY comes from the base, and
     * stream tracks use the literal 1.
     */
    public class ItemType extends BaseRecyclerViewAdapter.ItemType {
        public static final int SHOW_MORE = 8;
        public static final int LOCAL_PLAYLIST_DESCRIPTION = 9;
        public static final int PLAYLIST_LAZY_TRACK = 10;
        public static final int NO_MUSIC = 11;
    }

    public UserMadeDetailAdapter(List<Object> listItems, String playlistId) {
        this.listItems = listItems;
        this.playlistId = playlistId;
        this.nowplayingIndicatorHelper = new NowplayingIndicatorHelper(this);
        // With stable ids on, getItemId must give each row the same id across rebinds, and
        // getItemPosition(id) depends on these ids.
        setHasStableIds(true);
    }

    @Override
    public Object getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public int getListItemViewType(int position) {
        Object item = listItems.get(position);

        // The checks run in this order and the first match wins, so an object that passes more
        // than one check gets the earlier type.
        if (item instanceof DetailShowMoreInfo) {
            return ItemType.SHOW_MORE;
        }
        else if (item instanceof UserPlaylistDescriptionInfo) {
            return ItemType.LOCAL_PLAYLIST_DESCRIPTION;
        }
        else if (item instanceof PlaylistLazyTrack) {
            return ItemType.PLAYLIST_LAZY_TRACK;
        }
        else if (item instanceof DetailNoMusicInfo) {
            return ItemType.NO_MUSIC;
        } else if (item instanceof DetailPlayInfo) {
            // The types PLAY and 1 must match the branches in onCreateListItemViewHolder, or
            // the row gets no holder.
            return ItemType.PLAY;
        } else if (item instanceof PlaylistTrack) {
            return 1;
        }

        // Objects of any other class get -1, which onCreateListItemViewHolder does not handle.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int viewType) {
        // Fetched again on every call from the parent's context and kept in the field.
        inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (viewType == ItemType.SHOW_MORE) {
            return new ShowMoreViewHolder(
                    ItemDetailShowMoreBinding.inflate(inflater, parent, false),
                    callback);

        } else if (viewType == ItemType.LOCAL_PLAYLIST_DESCRIPTION) {
            return new DetailUserDescriptionViewHolder(
                    ItemDetailUserIntroBinding.inflate(inflater, parent, false));
        } else if (viewType == ItemType.PLAYLIST_LAZY_TRACK) {
            return new DetailPlaylistTrackViewHolder(
                    ItemDetailLocalAudioBinding.inflate(inflater, parent, false),
                    callback);
        } else if (viewType == ItemType.NO_MUSIC) {
            return new DetailNoMusicViewHolder(inflater.inflate(R.layout.item_detail_no_music, parent, false));
        } else if (viewType == ItemType.PLAY) {
            return new DetailLocalPlayViewHolder(
                    ItemDetailPlayAllActionBinding.inflate(inflater, parent, false),
                    callback);
        } else if (viewType == 1) {
            // The callback is passed twice, once as the stream track callback and once as the
            // holder's own Callback; the adapter's Callback interface extends both.
            return new DetailStreamPlaylistTrackViewHolder(
                    ItemDetailStreamAudioBinding.inflate(inflater, parent, false),
                    callback,
                    playlistId,
                    callback);
        }

        return null;
    }

    @Override
    public void onBindListItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object item = listItems.get(position);
        // Lazy tracks skip the direct binding below; the superclass decides when their content is
        // loaded.
        if (item instanceof PlaylistLazyTrack) {
            // handle this item in onItemLoaded
            super.onBindListItemViewHolder(viewHolder, position);
            return;
        }
        if (viewHolder instanceof DetailStreamPlaylistTrackViewHolder) {
            // The current playing track goes to the holder so it can compare it with this row's
            // track and mark the row.
            PlaylistTrack playingTrack = nowplayingIndicatorHelper.getPlaylistTrack();
            ((DetailStreamPlaylistTrackViewHolder)viewHolder).updateContent((PlaylistTrack) item, position, playingTrack, moduleName);
        } else if (viewHolder instanceof ShowMoreViewHolder) {
            ((ShowMoreViewHolder) viewHolder).updateContent(item, position, 0);
        } else if (viewHolder instanceof DetailUserDescriptionViewHolder) {
            ((DetailUserDescriptionViewHolder) viewHolder).updateContent(item, position, 0);
        } else if (viewHolder instanceof DetailLocalPlayViewHolder) {
            ((DetailLocalPlayViewHolder) viewHolder).updateContentFlat(item, position, "", "na");
        } else if (viewHolder instanceof BaseViewHolder) {
            ((BaseViewHolder) viewHolder).updateContent(item, 0);
        }
    }

    /**
     * Nothing is shown while a lazy row loads; the holder keeps whatever it last displayed.
     */
    @Override
    public void onItemLoading(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public void onItemLoaded(RecyclerView.ViewHolder viewHolder, int position) {
        // Reads the current grace period, package type, redownload info and download checker, so
        // changes to them show up when a row loads next.
        if (viewHolder instanceof DetailPlaylistTrackViewHolder) {
            Object item = listItems.get(position);
            PlaylistTrack playingTrack = nowplayingIndicatorHelper.getPlaylistTrack();
            ((DetailPlaylistTrackViewHolder)viewHolder).updateContent(item, position, playingTrack, isInGracePeriod, packageType, reDownloadMyUtaInfo, downloadStateChecker);
        }
    }

    @Override
    public void onItemLoadError(int position) {
        // Removes the failed row and then rebinds every later row, because holders receive their
        // position when bound. For example, if there are 10 rows and row 3 fails, there are 9
        // left, and rows 3 to 8 are marked changed.
        if (position != RecyclerView.NO_POSITION) {
            KKDebug.i("Failed to load the item at position "+position);
            // remove the item
            listItems.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount() - position);
        }
    }

    @Override
    public int getListItemCount() {
        return listItems.size();
    }

    @Override
    public long getItemId(int position) {
        Object item = listItems.get(position);
        // Track rows use their track id, and other lazy items use their item id. Rows such as
        // headers fall back to hashCode, so their id depends on that object's hashCode.
        if (item instanceof PlaylistLazyTrack) {
            PlaylistLazyTrack track = (PlaylistLazyTrack)item;
            return track.getId();
        }
        else if (item instanceof LazyItem) {
            LazyItem lazy = (LazyItem)item;
            return lazy.getItemId();
        } else if (item instanceof PlaylistTrack) {
            PlaylistTrack track = (PlaylistTrack)item;
            return track.getId();
        }
        return item.hashCode();
    }

    public void updateNowplayingPlaylistTrackIndicator(PlaylistTrack playlistTrack) {
        // The lambda maps a track to its row through its id. The full notifyDataSetChanged then
        // rebinds every row, not only the old and new playing rows.
        nowplayingIndicatorHelper.updateNowplayingPlaylistTrackIndicatorWithItemChanged(playlistTrack, item -> getItemPosition(item.getId()));
        notifyDataSetChanged();
    }

    public void updateReDownloadMyUtaInfo(ReDownloadMyUtaInfo reDownloadMyUtaInfo) {
        this.reDownloadMyUtaInfo = reDownloadMyUtaInfo;
        // Only lazy track rows whose encrypted song id equals the new info's id are refreshed.
        // onItemLoaded reads the stored field when those rows rebind.
        for (int i = 0; i < listItems.size(); i++) {
            Object item = listItems.get(i);
            if (item instanceof PlaylistLazyTrack) {
                PlaylistLazyTrack track = (PlaylistLazyTrack)item;
                String encryptSongId = track.getTrackProperty().encryptedSongId;
                if (encryptSongId != null && encryptSongId.equals(reDownloadMyUtaInfo.getEncryptedSongId())) {
                    notifyItemChanged(i);
                }
            }
        }
    }

    // Update download state
    public void updateDownloadStatus(StreamAudio stream) {
        // The same song can appear in several rows, so each matching track id is looked up and
        // updated.
        String encryptedSongId = stream.property.encryptedSongId;
        List<Long> foundIds = getPlaylistTrackIdsFromEncryptedSongId(encryptedSongId);
        for (long foundId: foundIds) {
            int position = getItemPosition(foundId);
            if (position != RecyclerView.NO_POSITION) {
                Object item = listItems.get(position);
                // Only rows whose track is a StreamAudio are touched. That object's downloadStatus
                // is changed in place, so the list item itself carries the new state.
                if (isStreamAudio(item)) {
                    StreamAudio foundStream = (StreamAudio) ((PlaylistTrack)item).getTrack();
                    foundStream.downloadStatus = stream.downloadStatus;
                    notifyItemChanged(position);
                }
            }
        }
    }


    public void updateUnAuthorizeStatus(String encryptedSongId) {
        List<Long> foundIds = getPlaylistTrackIdsFromEncryptedSongId(encryptedSongId);
        for (long foundId: foundIds) {
            // Ids whose position comes back as NO_POSITION are skipped.
            int position = getItemPosition(foundId);
            if (position != RecyclerView.NO_POSITION) {
                Object item = listItems.get(position);
                if (isStreamAudio(item)) {
                    StreamAudio foundStream = (StreamAudio) ((PlaylistTrack)item).getTrack();
                    // The StreamAudio in the list is changed in place before the row is rebound.
                    foundStream.authStatus = -1;
                    notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * Collects the ids of every PlaylistTrack whose encrypted song id matches, in list order,
     * including duplicates. equals is called on the argument, so it must not be null. An empty
     * list comes back when nothing matches.
     */
    private List<Long> getPlaylistTrackIdsFromEncryptedSongId(String encryptedSongId) {
        List<Long> result = new ArrayList<>();
        for (Object item: listItems) {
            if (item instanceof PlaylistTrack) {
                PlaylistTrack track = (PlaylistTrack)item;
                if (encryptedSongId.equals(track.getTrackProperty().encryptedSongId)) {
                    result.add(track.getId());
                }
            }
        }
        return result;
    }

    private boolean isStreamAudio(Object item) {
        // Both conditions must hold: the row is a PlaylistTrack, and its track is a StreamAudio.
        return (item instanceof PlaylistTrack && ((PlaylistTrack)item).getTrack() instanceof StreamAudio);
    }

    public void setPackageType(PackageType packageType) {
        this.packageType = packageType;
    }

    public void setDownloadStateChecker(DownloadStateChecker downloadStateChecker) {
        this.downloadStateChecker = downloadStateChecker;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setInGracePeriod(boolean inGracePeriod) {
        isInGracePeriod = inGracePeriod;
    }

    @Override
    public void setAmplitudeModuleData(@NotNull String moduleName) {
        this.moduleName =moduleName;
    }

    public void removeSong(String encryptedSongId) {
        // The rows of this song are looked up by track id, and the first one found is used.
        // At most one row is removed, and nothing happens when no row
        // matches.
        List<Long> foundIds = getPlaylistTrackIdsFromEncryptedSongId(encryptedSongId);
        // For example, if a song sits in rows 4 and 7, only row 4 is removed. Rows after it are
        // not marked changed here, unlike in onItemLoadError.
        int itemPosition = foundIds.isEmpty() ? RecyclerView.NO_POSITION : getItemPosition(foundIds.get(0));
        if (itemPosition != RecyclerView.NO_POSITION) {
            listItems.remove(itemPosition);
            notifyItemRemoved(itemPosition);
        }
    }
}
