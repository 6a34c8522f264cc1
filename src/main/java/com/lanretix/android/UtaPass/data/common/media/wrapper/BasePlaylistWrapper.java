/*
 * Implements the shared playlist behaviour on top of a MediaManager, which holds the playlist, the
 * current track and index, the play and repeat modes and the play source. This class keeps only
 * the content mode, start index, start position and auto-play flag itself. Navigation methods work
 * out a target index and pass it to moveToPosition, which sets the MediaManager's current track. A
 * play mode change reorders the track list in place, either shuffling it or sorting it by track
 * order. The add, remove and update methods edit the shared track list under one lock, and for
 * streamed tracks they renumber ids and orders so that the current track keeps matching its list
 * entry.
 */
package com.lanretix.android.UtaPass.data.common.media.wrapper;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import javax.crypto.Cipher;

public abstract class BasePlaylistWrapper implements PlaylistWrapper {

    protected MediaManager mediaManager;
    /**
     * A copy is kept here and setContentMode also pushes it to MediaManager, so getContentMode
     * answers from this copy.
     */
    private MediaContentMode contentMode;
    /**
     * Makes addTracks, removeTracks, updateLocalTracks and updateStreamTracks wait for each other;
     * setPlayMode and the move methods read and reorder the same list without taking this lock.
     */
    private final Object playlistTrackLock = new Object();
    private boolean isAutoPlay;
    /**
     * Stored only in this object; unlike startPosition, it is never forwarded to MediaManager.
     */
    private int startIndex;
    private int startPosition;

    public BasePlaylistWrapper(MediaManager mediaManager) {
        this.mediaManager = mediaManager;
    }

    @Override
    public void addTracks(List<PlaylistTrack> addedTracks) {
        synchronized(playlistTrackLock) {
            // The play mode is read before the append. In STANDARD mode the list is then sorted by
            // track order, so the new tracks fall into their numbered places; in any other mode
            // they stay at the end.
            SeparatePlayMode playMode = this.mediaManager.getPlayMode();
            this.mediaManager.getPlaylist().tracks.addAll(addedTracks);
            if (SeparatePlayMode.STANDARD == playMode) {
                Collections.sort(mediaManager.getPlaylist().tracks, new Comparator<PlaylistTrack>() {
                    public int compare(PlaylistTrack lhs, PlaylistTrack rhs) {
                        return lhs.getTrackOrder() - rhs.getTrackOrder();
                    }
                });
            }
        }
    }

    @Override
    public MediaContentMode getContentMode() {
        return this.contentMode;
    }

    /**
     * In every repeat mode except REPEAT_ONE the index moves past the last track and wraps to 0.
     * REPEAT_ONE returns the current index unchanged. For example, with 3 tracks and a current
     * index of 2, the index becomes 3, which is >= 3, so the result is 0.
     */
    private int getNextTrackIndex() {
        int currentTrackIndex = this.mediaManager.getCurrentTrackIndex();
        SeparateRepeatMode repeatMode = this.mediaManager.getRepeatMode();
        if (SeparateRepeatMode.REPEAT_ONE != repeatMode) {
            ++currentTrackIndex;
            if (currentTrackIndex >= this.mediaManager.getPlaylistTracksCount()) {
                currentTrackIndex = 0;
            }
        }
        return currentTrackIndex;
    }

    @Override
    public int getNextAvailableIndex() {
        return this.getNextTrackIndex();
    }

    @Override
    public PlayFrom getPlayFrom() {
        return this.mediaManager.getPlayFrom();
    }

    @Override
    public SeparatePlayMode getPlayMode() {
        return this.mediaManager.getPlayMode();
    }

    @Override
    public Playlist getPlaylist() {
        return this.mediaManager.getPlaylist();
    }

    @Override
    public SeparateRepeatMode getRepeatMode() {
        return this.mediaManager.getRepeatMode();
    }

    @Override
    public int getStartIndex() {
        return this.startIndex;
    }

    @Override
    public int getStartPosition() {
        return this.startPosition;
    }

    @Override
    public boolean isAutoPlay() {
        return this.isAutoPlay;
    }

    @Override
    public boolean isPlayingAutoPlaylist() {
        // True only when an auto playlist start index above 0 is set and the current track comes
        // strictly after it. For example, with a start of 5, index 6 gives true and index 5 gives
        // false.
        return this.mediaManager.getStartAutoPlaylistIndex() > 0
                && this.mediaManager.getCurrentTrackIndex() > this.mediaManager.getStartAutoPlaylistIndex();
    }

    @Override
    public void log() {
        Playlist playlist = this.getPlaylist();
        KKDebug.i("------- Play Playlist -------");
        playlist.log();
        KKDebug.i("----- End Playlist -----");
    }

    @Override
    public boolean moveToFirst() {
        return this.moveToPosition(0);
    }

    @Override
    public boolean moveToNext() {
        return this.moveToPosition(this.getNextTrackIndex());
    }

    @Override
    public boolean moveToPosition(int position) {
        // When MediaManager returns no track for the position, the current track stays as it is
        // and the method returns false.
        PlaylistTrack trackAt = this.mediaManager.getTrackAt(position);
        if (trackAt != null) {
            this.mediaManager.setCurrentPlaylistTrack(trackAt);
            return true;
        }
        return false;
    }

    @Override
    public boolean moveToPrev() {
        // From index 0 this gives -1, which falls back to the first track instead of wrapping to
        // the last one.
        int currentTrackIndex = this.mediaManager.getCurrentTrackIndex() - 1;
        if (currentTrackIndex < 0) {
            return this.moveToFirst();
        }
        return this.moveToPosition(currentTrackIndex);
    }

    /**
     * Gives every track its 1-based list position as its order and derives its id from the hash of
     * encryptedSongId joined with that number. For example, song id "abc" at position 2 gets
     * "abc2".hashCode(). This needs a current playlist track in MediaManager.
     */
    private void reorderStreamPlaylistTrack() {
        // In SHUFFLE mode the list is first sorted back by its old track order, so the new numbers
        // follow that order and not the shuffled one.
        if (SeparatePlayMode.SHUFFLE == this.getPlayMode()) {
            Collections.sort(this.getPlaylist().tracks, new Comparator<PlaylistTrack>() {
                public int compare(PlaylistTrack lhs, PlaylistTrack rhs) {
                    return lhs.getTrackOrder() - rhs.getTrackOrder();
                }
            });
        }
        boolean isFirstMatch = true;
        for (PlaylistTrack track : this.getPlaylist().tracks) {
            int order = this.getPlaylist().tracks.indexOf(track) + 1;
            long id = (track.getTrackProperty().encryptedSongId + order).hashCode();
            track.setId(id);
            track.setTrackOrder(order);
            // The current track is matched by encryptedSongId and takes the id and order of the
            // first matching entry only, so when a song appears twice it keeps the first copy's
            // numbers.
            boolean equals = this.mediaManager.getCurrentPlaylistTrack().getTrackProperty().encryptedSongId.equals(track.getTrackProperty().encryptedSongId);
            if (isFirstMatch && equals) {
                this.mediaManager.getCurrentPlaylistTrack().setId(id);
                this.mediaManager.getCurrentPlaylistTrack().setTrackOrder(order);
                isFirstMatch = false;
            }
        }
    }

    @Override
    public void removeTracks(List<PlaylistTrack> removedTracks, boolean isNeedReorderPlaylistTrack) {
        synchronized(this.playlistTrackLock) {
            HashSet<PlaylistTrack> hashSet = new HashSet<PlaylistTrack>(this.mediaManager.getPlaylist().tracks);
            hashSet.removeAll(removedTracks);
            // Removes every element that equals any of the removed tracks. When the flag is false,
            // the remaining tracks keep their old ids and orders.
            this.getPlaylist().tracks.removeAll(removedTracks);
            if (isNeedReorderPlaylistTrack) {
                this.reorderStreamPlaylistTrack();
            }
        }
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.isAutoPlay = autoPlay;
    }

    @Override
    public void setContentMode(MediaContentMode contentMode) {
        this.contentMode = contentMode;
        this.mediaManager.setContentMode(contentMode);
    }

    @Override
    public void setPlayFrom(PlayFrom playFrom) {
        this.mediaManager.setPlayFrom(playFrom);
    }

    @Override
    public void setPlayMode(SeparatePlayMode playMode, @Nullable List<String> uniqueSongIdList, @Nullable String firstShuffleSongId) {
        // The list is reordered for the new mode before the mode is stored in MediaManager.
        this.setPlayMode(playMode, this.mediaManager.getPlaylist());
        this.mediaManager.setPlayMode(playMode);
    }

    private void setPlayMode(SeparatePlayMode playMode, Playlist playlist) {
        // A null playlist is skipped entirely, including the log output.
        if (playlist != null) {
            if (SeparatePlayMode.SHUFFLE == playMode) {
                // The list is shuffled in place while track orders stay unchanged, which lets the
                // sort in the else branch restore the numbered order later.
                Collections.shuffle(playlist.tracks);
            } else {
                Collections.sort(playlist.tracks, new Comparator<PlaylistTrack>() {
                    public int compare(PlaylistTrack lhs, PlaylistTrack rhs) {
                        return lhs.getTrackOrder() - rhs.getTrackOrder();
                    }
                });
            }
            KKDebug.i("Playlist play mode is changed to " + playMode.name() + ".");
            this.log();
        }
    }

    @Override
    public void setPlaylist(Playlist playlist) {
        this.mediaManager.setPlaylist(playlist);
    }

    @Override
    public void setRepeatMode(SeparateRepeatMode repeatMode) {
        this.mediaManager.setRepeatMode(repeatMode);
    }

    @Override
    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    @Override
    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
        // The start position is also pushed to MediaManager as its current position.
        this.mediaManager.setCurrentPosition(startPosition);
    }

    @Override
    public void updateLocalTracks(List<PlaylistTrack> updateTracks, long nowplayingTrackId) {
        synchronized(this.playlistTrackLock) {
            boolean nowPlayingUpdated = false;
            // Each update i ends up at list position i. It replaces the track in that slot when a
            // track with the same id exists and is inserted there otherwise, so after the loop the
            // first updateTracks.size() entries are exactly the updates, in order.
            for (int i = 0; i < updateTracks.size(); ++i) {
                PlaylistTrack playlistTrack = updateTracks.get(i);
                boolean found = false;
                for (int j = 0; j < this.getPlaylist().tracks.size(); ++j) {
                    if (this.getPlaylist().tracks.get(j).getId() == playlistTrack.getId()) {
                        this.getPlaylist().tracks.set(i, playlistTrack);
                        found = true;
                    }
                }
                if (!found) {
                    this.getPlaylist().tracks.add(i, playlistTrack);
                }
                // Only the first update whose track property id equals nowplayingTrackId passes
                // its id and order on to the current track.
                if (!nowPlayingUpdated && playlistTrack.getTrackProperty().id == nowplayingTrackId) {
                    this.mediaManager.getCurrentPlaylistTrack().setId(playlistTrack.getId());
                    this.mediaManager.getCurrentPlaylistTrack().setTrackOrder(playlistTrack.getTrackOrder());
                    nowPlayingUpdated = true;
                }
            }
            // Drops every entry after the updates; the subList view of the old list becomes the
            // playlist's tracks.
            this.getPlaylist().tracks = this.getPlaylist().tracks.subList(0, updateTracks.size());
            // Reapplies the current play mode: the list is reshuffled in SHUFFLE mode and sorted
            // by track order in any other mode.
            this.setPlayMode(this.mediaManager.getPlayMode(), this.getPlaylist());
        }
    }

    @Override
    public void updateStreamTracks(List<PlaylistTrack> updateTracks) {
        synchronized(this.playlistTrackLock) {
            for (int i = 0; i < updateTracks.size(); ++i) {
                PlaylistTrack playlistTrack = updateTracks.get(i);
                boolean found = false;
                for (int j = 0; j < this.getPlaylist().tracks.size(); ++j) {
                    // Places tracks the same way as updateLocalTracks, but matches them by
                    // encryptedSongId instead of id.
                    if (this.getPlaylist().tracks.get(j).getTrackProperty().encryptedSongId.equals(playlistTrack.getTrackProperty().encryptedSongId)) {
                        this.getPlaylist().tracks.set(i, playlistTrack);
                        found = true;
                    }
                }
                if (!found) {
                    this.getPlaylist().tracks.add(i, playlistTrack);
                }
            }
            this.getPlaylist().tracks = this.getPlaylist().tracks.subList(0, updateTracks.size());
            // Renumbering runs before the play mode is reapplied, so SHUFFLE starts from fresh
            // orders 1..n and the other modes sort by those orders.
            this.reorderStreamPlaylistTrack();
            this.setPlayMode(this.mediaManager.getPlayMode(), this.getPlaylist());
        }
    }

    /**
     * 音楽データ情報を取得
     *
     * @return TrackInfo
     */
    @Override
    public TrackInfo getTrack() throws APIException {
        return null;
    }

    /**
     * 音楽データのデコード用クラスを取得
     *
     * @return デコード用クラス
     */
    @Override
    public Cipher getCipher() {
        return null;
    }
}
