/*
 * Declares the contract for a playlist player. It covers the start point, play and repeat modes,
 * the play source, edits to the playlist's track list, and access to the current track and its
 * cipher. It also moves the current track by first, next, previous or absolute position, with each
 * move reporting in its boolean result whether a track was selected.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.wrapper;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;

import java.util.List;

import javax.crypto.Cipher;

public interface PlaylistWrapper {

    int getStartIndex();

    void setStartIndex(int index);

    void setStartPosition(int currentPosition);

    int getStartPosition();

    void setPlaylist(Playlist playlist);

    Playlist getPlaylist();

    void addTracks(List<PlaylistTrack> addedTracks);

    void removeTracks(List<PlaylistTrack> removedTracks);

    /**
     * Despite the parameter name, receives the tracks whose playlist entries are to be replaced,
     * matched by id in BasePlaylistWrapper.
     */
    void updateTracks(List<PlaylistTrack> removedTracks);

    void setRepeatMode(int repeatMode);

    int getRepeatMode();

    void setPlayMode(int playMode);

    int getPlayMode();

    void setPlayFrom(PlayFrom playFrom);

    PlayFrom getPlayFrom();

    void setAutoPlay(boolean isAutoPlay);

    boolean isAutoPlay();

    /**
     * Declared to throw APIException, although the implementations shown here never do.
     */
    TrackInfo getTrack() throws APIException;

    Cipher getCipher();

    boolean moveToFirst();

    boolean moveToNext();

    boolean moveToPrev();

    boolean moveToPosition(int position);

    void log();
}
