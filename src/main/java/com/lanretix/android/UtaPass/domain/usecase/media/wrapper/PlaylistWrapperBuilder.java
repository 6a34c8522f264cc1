/*
 * Collects playback settings fluently and turns them into a configured PlaylistWrapper, choosing
 * the live, stream or local wrapper from the playlist's runtime type. build pushes the playlist,
 * start position, play mode, repeat mode and play source into the wrapper. It then resolves the
 * start index from a track order or track id, and in shuffled repeat modes moves the start track
 * to the front. Wrappers come from Dagger Lazy handles, so each kind is created on first use and
 * reused by later builds of the same builder.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.wrapper;

import com.lanretix.android.UtaPass.data.common.util.TrackUtil;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamPlaylist;
import com.lanretix.android.UtaPass.data.model.TempLivePlaylist;
import com.lanretix.android.UtaPass.data.model.TempVrPlaylist;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

public class PlaylistWrapperBuilder {

    private Lazy<StreamPlaylistWrapper> streamPlaylistWrapperLazy;
    private Lazy<LocalPlaylistWrapper> localPlaylistWrapperLazy;
    private Lazy<LivePlaylistWrapper> livePlaylistWrapperLazy;

    private Playlist playlist;
    /**
     * -1 marks both startTrackOrder and startTrackId as unset, so an order or id of -1 cannot be
     * requested.
     */
    private int startTrackOrder = -1;
    private long startTrackId = -1;
    private int startIndex = 0;
    private int startPosition = 0;
    private int playMode = 1;
    /**
     * Mode 0 is one of the modes that keep the playlist sorted by track order.
     */
    private int repeatMode = 0;

    private PlayFrom playFrom = PlayFrom.initDefault();

    private boolean isAutoPlay = true;

    @Inject
    public PlaylistWrapperBuilder(Lazy<StreamPlaylistWrapper> streamPlaylistWrapperLazy,
            Lazy<LocalPlaylistWrapper> localPlaylistWrapperLazy,
            Lazy<LivePlaylistWrapper> livePlaylistWrapperLazy) {
        this.streamPlaylistWrapperLazy = streamPlaylistWrapperLazy;
        this.localPlaylistWrapperLazy = localPlaylistWrapperLazy;
        this.livePlaylistWrapperLazy = livePlaylistWrapperLazy;
    }

    public PlaylistWrapperBuilder playlist(Playlist playlist) {
        this.playlist = playlist;
        return this;
    }

    public PlaylistWrapperBuilder startTrackOrder(int startTrackOrder) {
        this.startTrackOrder = startTrackOrder;
        return this;
    }

    public PlaylistWrapperBuilder startTrackId(long startTrackId) {
        this.startTrackId = startTrackId;
        return this;
    }

    /**
     * Clears startTrackId so that an id set earlier does not override this index. A
     * startTrackOrder set earlier is not cleared and still replaces the index in build.
     */
    public PlaylistWrapperBuilder startIndex(int startIndex) {
        this.startIndex = startIndex;
        startTrackId = -1;
        return this;
    }

    public PlaylistWrapperBuilder startPosition(int startPosition) {
        this.startPosition = startPosition;
        return this;
    }

    public PlaylistWrapperBuilder playMode(int playMode) {
        this.playMode = playMode;
        return this;
    }

    public PlaylistWrapperBuilder repeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }

    public PlaylistWrapperBuilder playFrom(PlayFrom playFrom) {
        this.playFrom = playFrom;
        return this;
    }

    public PlaylistWrapperBuilder autoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
        return this;
    }

    public PlaylistWrapper build() {
        PlaylistWrapper playlistWrapper;
        // Live and VR temporary playlists get the live wrapper, StreamPlaylist gets the stream
        // wrapper, and anything else, including null, gets the local one.
        if (playlist instanceof TempLivePlaylist || playlist instanceof TempVrPlaylist) {
            playlistWrapper = livePlaylistWrapperLazy.get();
        } else if (playlist instanceof StreamPlaylist) {
            playlistWrapper = streamPlaylistWrapperLazy.get();
        } else {
            playlistWrapper = localPlaylistWrapperLazy.get();
        }

        playlistWrapper.setPlaylist(playlist);

        playlistWrapper.setStartPosition(startPosition);
        playlistWrapper.setPlayMode(playMode);
        // This runs before the index lookups below, so any reordering the wrapper applies to the
        // playlist here is already in place when the start index is resolved.
        playlistWrapper.setRepeatMode(repeatMode);
        playlistWrapper.setPlayFrom(playFrom);

        if (startTrackOrder != -1) {
            startIndex = TrackUtil.getIndexByTrackOrder(playlist, startTrackOrder);
        }

        // The id is checked after the order, so when both are set the id decides. No match falls
        // back to index 0, and several matches use the first one.
        if (startTrackId != -1) {
            List<Integer> result = TrackUtil.getIndexByTrackId(playlist, startTrackId);
            startIndex = result.isEmpty() ? 0 : result.get(0);
        }

        // In shuffled modes the start track is moved to the front of the playlist.
        if (startIndex != 0) {
            // With repeat mode 1 and startIndex 3, the track at 3 is removed and reinserted at 0,
            // tracks 0 to 2 shift down by one, and playback starts at index 0. Other modes keep
            // the index as is.
            if (repeatMode == 1
                    || repeatMode == 4) {
                PlaylistTrack ptrack = playlist.tracks.get(startIndex);
                playlist.tracks.remove(ptrack);
                playlist.tracks.add(0, ptrack);
                startIndex = 0;
            }
        }

        // build overwrites the builder's own startIndex, so a later build on the same builder
        // starts from the resolved value unless it is set again.
        playlistWrapper.setStartIndex(startIndex);
        playlistWrapper.setAutoPlay(isAutoPlay);

        return playlistWrapper;
    }
}
