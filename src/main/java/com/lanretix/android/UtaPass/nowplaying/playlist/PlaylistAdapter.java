/*
 * Feeds playlist tracks to a RecyclerView on top of HeaderFooterAdapter, in one of two row styles
 * fixed at construction by detailMode. Rows read the tracks list, which replaceTracks swaps in
 * place, and detail rows also get packageType, downloadState and listener. Each bind reads the
 * current track and its playback and indicator states from the PlaybackTracker. findPosition
 * updates that tracker and maps tracks to positions through their ids. The update and refresh
 * methods store a value and then call x().
 */
package com.lanretix.android.UtaPass.nowplaying.playlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DownloadStatusProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HeaderFooterAdapter;
import com.lanretix.android.UtaPass.databinding.ItemDetailNowPlayingPlaylistTrackBinding;
import com.lanretix.android.UtaPass.databinding.ItemNowPlayingPlaylistTrackBinding;
import androidx.annotation.NonNull;
import unnamed.NowPlayingPlaylistTrackViewHolder;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import unnamed.PlaybackTracker;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;

public final class PlaylistAdapter extends HeaderFooterAdapter {
    
    public interface PlaylistAdapterListener extends PlaylistTrackViewHolder.OnTrackClickListener {
    }

    
    /**
     * true selects the detail layout and PlaylistTrackViewHolder, false the compact
     * NowPlayingPlaylistTrackViewHolder; it cannot change after construction.
     */
    public final boolean detailMode;
    
    @NonNull
    public final PlaybackTracker trackNavigator;
    
    @NonNull
    public final List<PlaylistTrack> tracks;
    
    @Nullable
    public PlaylistAdapterListener listener;
    
    @Nullable
    public DownloadStatusProvider downloadState;
    
    @NonNull
    public PackageType packageType;

     public PlaylistAdapter() {
         // Passes mask 1, so the false default replaces z and the adapter is compact.
         this(false, 1, (DefaultConstructorMarker) null);
     }

     public PlaylistAdapter(boolean z, int mask, DefaultConstructorMarker marker) {
         // Bit 0 of mask selects the default: mask 1 with z true gives false, while mask 0 with z
         // true keeps true.
         this((mask & 1) != 0 ? false : z);
     }

     public PlaylistAdapter(boolean z) {
        this.detailMode = z;
        this.trackNavigator = new PlaybackTracker(this);
        this.tracks = new ArrayList();
        this.packageType = PackageType.NEVER_PAID;
        R(true);
     }

    
    public final PlaylistAdapterListener getListener() {
        return this.listener;
    }

    
    public final DownloadStatusProvider getDownloadState() {
        return this.downloadState;
    }

    
    public final PackageType getPackageType() {
        return this.packageType;
    }

    public final void setListener(PlaylistAdapterListener playlistAdapterListener) {
        this.listener = playlistAdapterListener;
    }

    public final void setDownloadState(DownloadStatusProvider downloadStatusProvider) {
        // Unlike setDownloadStateAndRefresh, this only stores the provider; rows pick it up on
        // their next bind.
        this.downloadState = downloadStatusProvider;
    }

    
    public final void setPackageType(@NonNull PackageType packageType2) {
        Intrinsics.checkNotNullParameter(packageType2, "<set-?>");
        this.packageType = packageType2;
    }

    @Override
    public void onBindDataViewHolder(@Nullable RecyclerView.ViewHolder h, int i) {
        // Tracker state is read once per bind and shared by both holder types.
        PlaylistTrack nowPlayingTrack = this.trackNavigator.getCurrentTrack();
        int playbackStatus = this.trackNavigator.getPlaybackState();
        int bufferStatus = this.trackNavigator.getIndicatorStyle();
        // The holder's class, chosen by the view type, decides which bind runs; any other holder
        // type is left untouched.
        if (h instanceof PlaylistTrackViewHolder) {
            ((PlaylistTrackViewHolder) h).bind(this.packageType, this.tracks.get(i), nowPlayingTrack, playbackStatus, bufferStatus, this.downloadState);
        } else if (h instanceof NowPlayingPlaylistTrackViewHolder) {
            ((NowPlayingPlaylistTrackViewHolder) h).bind(this.tracks.get(i), nowPlayingTrack, playbackStatus, bufferStatus);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // The view type is a layout id from getDataItemType; any other value throws.
        if (i == R.layout.item_detail_now_playing_playlist_track) {
            ItemDetailNowPlayingPlaylistTrackBinding d = ItemDetailNowPlayingPlaylistTrackBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(d, "inflate(...)");
            return new PlaylistTrackViewHolder(d, this.listener);
        } else if (i == R.layout.item_now_playing_playlist_track) {
            ItemNowPlayingPlaylistTrackBinding d2 = ItemNowPlayingPlaylistTrackBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(d2, "inflate(...)");
            return new NowPlayingPlaylistTrackViewHolder(d2);
        } else {
            throw new IllegalArgumentException("Undefined viewType: " + i);
        }
    }

    @Override
    public int getDataItemType(int i) {
        // Depends only on detailMode, so every data row has the same type.
        if (this.detailMode) {
            return R.layout.item_detail_now_playing_playlist_track;
        }
        if (!this.detailMode) {
            return R.layout.item_now_playing_playlist_track;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public int getDataItemCount() {
        return this.tracks.size();
    }

    @Override
    public long getItemId(int i) {
        // findPosition and the tracker's resolver look rows up by these same track ids.
        return this.tracks.get(i).getId();
    }

    
    public final void updatePackageType(@NonNull PackageType packageType2) {
        Intrinsics.checkNotNullParameter(packageType2, "newPackageType");
        this.packageType = packageType2;
        x();
    }

    
    public final void replaceTracks(@NonNull List<? extends PlaylistTrack> list) {
        Intrinsics.checkNotNullParameter(list, "newTracks");
        this.tracks.clear();
        this.tracks.addAll(list);
        x();
    }

    public final void setDownloadStateAndRefresh(DownloadStatusProvider downloadStatusProvider) {
        this.downloadState = downloadStatusProvider;
        x();
    }

    public static final int getPositionForId(PlaylistAdapter playlistAdapter, long j) {
        return playlistAdapter.getPositionForItemId(j);
    }

    public final int findPosition(@Nullable PlaylistTrack playlistTrack, int i, int i2) {
        // The tracker gets the track, both ints and a resolver that turns any track into its
        // adapter position by id.
        this.trackNavigator.updateCurrentTrack(playlistTrack, i, i2, new PlaybackTracker.PositionResolver() {
            @Override
            public Integer resolvePosition(PlaylistTrack playlistTrack) {
                Intrinsics.checkNotNullParameter(playlistTrack, "playlistTrack");
                return Integer.valueOf(PlaylistAdapter.getPositionForId(PlaylistAdapter.this, playlistTrack.getId()));
            }
        });
        // A null track is looked up with id -1.
        return getPositionForItemId(playlistTrack != null ? playlistTrack.getId() : -1);
    }
}
