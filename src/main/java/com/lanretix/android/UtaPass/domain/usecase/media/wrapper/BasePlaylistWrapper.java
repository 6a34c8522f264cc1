/*
 * Implements the shared part of PlaylistWrapper by delegating the playlist, repeat mode, play
 * source, current track and current position to a MediaManager. Start index, start position, play
 * mode and the auto-play flag are also kept in fields here. Track edits take one lock and re-sort
 * the list by track order in repeat modes 0, 2 and 3, while setting modes 1 or 4 shuffles it.
 * Navigation derives an index from the manager's current track index and selects that track
 * through moveToPosition. getTrack and getCipher return null here, and the subclasses shown
 * override them.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.wrapper;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;
import com.lanretix.android.UtaPass.data.model.media.RepeatMode;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import javax.crypto.Cipher;

public abstract class BasePlaylistWrapper implements PlaylistWrapper {

    protected MediaManager mediaManager;

    /**
     * Held only by addTracks, removeTracks and updateTracks; setRepeatMode and the navigation
     * methods use the same list without taking it.
     */
    private final Object playlistTrackLock = new Object();
    private int startIndex;
    private int startPosition;
    /**
     * getPlayMode returns this copy rather than asking the manager, so the two stay equal only
     * while every change goes through setPlayMode.
     */
    private int playMode;
    private boolean isAutoPlay;

    public BasePlaylistWrapper(MediaManager mediaManager) {
        this.mediaManager = mediaManager;
    }

    @Override
    public void setPlaylist(Playlist playlist) {
        mediaManager.setPlaylist(playlist);
    }

    @Override
    public Playlist getPlaylist() {
        return mediaManager.getPlaylist();
    }

    @Override
    public void addTracks(List<PlaylistTrack> addedTracks) {
        synchronized (playlistTrackLock) {
            int repeatMode = mediaManager.getRepeatMode();
            mediaManager.getPlaylist().tracks.addAll(addedTracks);
            if (repeatMode == 0 || repeatMode == 2
                    || repeatMode == 3) {
                Collections.sort(mediaManager.getPlaylist().tracks,
                        new Comparator<PlaylistTrack>() {
                            @Override
                            public int compare(PlaylistTrack o1, PlaylistTrack o2) {
                                return o1.getTrackOrder() - o2.getTrackOrder();
                            }
                        });
            }
        }
    }

    @Override
    public void removeTracks(List<PlaylistTrack> removedTracks) {
        synchronized (playlistTrackLock) {
            HashSet<PlaylistTrack> removedSet =
                    new HashSet<>(mediaManager.getPlaylist().tracks);
            removedSet.removeAll(removedTracks);
            mediaManager.getPlaylist().tracks.removeAll(removedTracks);
        }
    }

    @Override
    public void updateTracks(List<PlaylistTrack> updatePlaylistTrack) {
        synchronized (playlistTrackLock) {
            for (int i = 0; i < updatePlaylistTrack.size(); i++) {
                PlaylistTrack ptrack = updatePlaylistTrack.get(i);
                for (int j = 0; j < getPlaylist().tracks.size(); j++) {
                    if (getPlaylist().tracks.get(j).getId() == ptrack.getId()) {
                        getPlaylist().tracks.set(j, ptrack);
                    }
                }
            }

            if (mediaManager.getRepeatMode() == 0
                    || mediaManager.getRepeatMode() == 2
                    || mediaManager.getRepeatMode() == 3) {
                setRepeatMode(mediaManager.getRepeatMode(), getPlaylist());
            }
        }
    }

    @Override
    public void setStartIndex(int index) {
        startIndex = index;
    }

    @Override
    public int getStartIndex() {
        return startIndex;
    }

    @Override
    public void setStartPosition(int second) {
        startPosition = second;
        mediaManager.setCurrentPosition(second);
    }

    @Override
    public int getStartPosition() {
        return startPosition;
    }

    @Override
    public void setPlayMode(int playMode) {
        this.playMode = playMode;
        mediaManager.setPlayMode(playMode);
    }

    @Override
    public int getPlayMode() {
        return playMode;
    }

    /**
     * The playlist is reordered first and the mode is recorded in the manager afterwards; the
     * reordering is skipped when the manager has no playlist.
     */
    @Override
    public void setRepeatMode(int repeatMode) {
        setRepeatMode(repeatMode, mediaManager.getPlaylist());
        mediaManager.setRepeatMode(repeatMode);
    }

    @Override
    public int getRepeatMode() {
        return mediaManager.getRepeatMode();
    }

    @Override
    public void setPlayFrom(PlayFrom playFrom) {
        mediaManager.setPlayFrom(playFrom);
    }

    @Override
    public PlayFrom getPlayFrom() {
        return mediaManager.getPlayFrom();
    }

    @Override
    public void setAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
    }

    @Override
    public boolean isAutoPlay() {
        return isAutoPlay;
    }

    @Override
    public TrackInfo getTrack() throws APIException {
        return null;
    }

    @Override
    public Cipher getCipher() {
        return null;
    }

    @Override
    public boolean moveToFirst() {
        return moveToPosition(0);
    }

    @Override
    public boolean moveToNext() {
        int index = mediaManager.getCurrentTrackIndex();
        int repeatMode = mediaManager.getRepeatMode();

        if (repeatMode == 0 || repeatMode == 3
                || repeatMode == 1 || repeatMode == 4) {
            index++;
            if (index >= mediaManager.getPlaylistTracksCount()) {
                index = 0;
            }
        }
        return moveToPosition(index);
    }

    @Override
    public boolean moveToPrev() {
        int index = mediaManager.getCurrentTrackIndex() - 1;
        if (index < 0) {
            return moveToFirst();
        } else {
            return moveToPosition(index);
        }
    }

    @Override
    public boolean moveToPosition(int position) {
        PlaylistTrack pt = mediaManager.getTrackAt(position);
        if (pt != null) {
            mediaManager.setCurrentPlaylistTrack(pt);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void log() {
        Playlist playlist = getPlaylist();

        KKDebug.i("------- Play Playlist -------");
        playlist.log();
        KKDebug.i("----- End Playlist -----");
    }

    /**
     * Modes 1 and 4 shuffle into a new random order on every call. Other modes sort by ascending
     * track order, and because Collections.sort is stable, entries with equal order keep their
     * relative positions.
     */
    private void setRepeatMode(int repeatMode, Playlist playlist) {
        if (playlist != null) {
            if (repeatMode == 1 || repeatMode == 4) {
                Collections.shuffle(playlist.tracks);
            } else {
                Collections.sort(playlist.tracks, new Comparator<PlaylistTrack>() {
                    @Override
                    public int compare(PlaylistTrack o1, PlaylistTrack o2) {
                        return o1.getTrackOrder() - o2.getTrackOrder();
                    }
                });
            }

            KKDebug.i("Playlist repeat mode is changed to " + RepeatMode.toString(repeatMode)
                    + ".");
            log();
        }
    }
}
