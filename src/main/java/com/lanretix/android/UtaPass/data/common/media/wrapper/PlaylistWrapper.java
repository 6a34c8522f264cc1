/*
 * Defines what a player can do with its current playlist: move between tracks, change the play and
 * repeat modes, add, remove and refresh tracks, and fetch the current track's data along with a
 * Cipher for decoding. BasePlaylistWrapper implements it by keeping most of this state in
 * MediaManager, and LocalPlaylistWrapper adds track loading and license keys.
 */
package com.lanretix.android.UtaPass.data.common.media.wrapper;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;

import java.util.List;

import javax.crypto.Cipher;

public interface PlaylistWrapper {

    void addTracks(List<PlaylistTrack> tracks);

    Cipher getCipher();

    MediaContentMode getContentMode();

    int getNextAvailableIndex();

    PlayFrom getPlayFrom();

    SeparatePlayMode getPlayMode();

    Playlist getPlaylist();

    SeparateRepeatMode getRepeatMode();

    int getStartIndex();

    int getStartPosition();

    TrackInfo getTrack() throws APIException;

    boolean isAutoPlay();

    boolean isPlayingAutoPlaylist();

    void log();

    boolean moveToFirst();

    boolean moveToNext();

    boolean moveToPosition(int position);

    boolean moveToPrev();

    /**
     * In BasePlaylistWrapper, a true flag renumbers the ids and orders of the remaining tracks
     * after the removal.
     */
    void removeTracks(List<PlaylistTrack> removedTracks, boolean isNeedReorderPlaylistTrack);

    void setAutoPlay(boolean isAutoPlay);

    void setContentMode(MediaContentMode contentMode);

    void setPlayFrom(PlayFrom playFrom);

    void setPlayMode(SeparatePlayMode playMode, @Nullable List<String> uniqueSongIdList, @Nullable String firstShuffleSongId);

    void setPlaylist(Playlist playlist);

    void setRepeatMode(SeparateRepeatMode repeatMode);

    void setStartIndex(int startIndex);

    void setStartPosition(int startPosition);

    /**
     * updateLocalTracks matches tracks by id and uses nowPlayingTrackId to pick the update that
     * refreshes the current track, while updateStreamTracks matches tracks by encrypted song id.
     */
    void updateLocalTracks(List<PlaylistTrack> tracks, long nowPlayingTrackId);

    void updateStreamTracks(List<PlaylistTrack> updateTracks);
}
