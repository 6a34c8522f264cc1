/*
 * Stores play history as a local playlist with a fixed id, so each play is a playlist row whose
 * added date is the played date. Stream tracks first go through prepareTrack, which finds or
 * inserts them in the stream storage's media index so the row can reference a local property id.
 * Writes create the playlist on first use and then add or remove rows through the playlist store.
 * Unless silence is set, a successful write posts a HistoryTrackUpdateEvent on the event bus.
 * Reads fetch the playlist filtered and ordered by SQL fragments and rebuild TrackInfo from the
 * media store.
 */
package com.lanretix.android.UtaPass.data.repository.history.track;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistDataStore;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class HistoryTracksRepositoryImpl implements HistoryTracksRepository {

    /**
     * Id of the backing playlist; every read and write in this class targets only this playlist.
     */
    static final String HISTORY_TRACKS_PLAYLIST_ID = "history_tracks";

    private MyLocalPlaylistDataStore playlistLocalDataStore;
    private MediaLocalDataStore mediaLocalDataStore;
    private StorageLocalDataStore storageLocalDataStore;
    private EventBus eventBus;

    public HistoryTracksRepositoryImpl(MyLocalPlaylistDataStore playlistLocalDataStore,
                                       MediaLocalDataStore mediaLocalDataStore,
                                       StorageLocalDataStore storageLocalDataStore,
                                       EventBus eventBus) {
        this.playlistLocalDataStore = playlistLocalDataStore;
        this.mediaLocalDataStore = mediaLocalDataStore;
        this.storageLocalDataStore = storageLocalDataStore;
        this.eventBus = eventBus;
    }


    /**
     * Records a play stamped with the current time. Returns false when track is null, when
     * prepareTrack yields no property, or when the store inserts nothing; only a non-empty insert
     * result counts as success.
     */
    @Override
    public boolean addTrack(TrackInfo track, boolean silence) {
        if (track == null) {
            return false;
        }

        TrackProperty prepareTrack = prepareTrack(track);
        if (prepareTrack == null) return false;

        // Create the history playlist on first write so that addTracks has a playlist to attach
        // the row to.
        if (!playlistLocalDataStore.containPlaylist(HISTORY_TRACKS_PLAYLIST_ID)) {
            Playlist historyPlaylist = new Playlist(HISTORY_TRACKS_PLAYLIST_ID, 3, "History Tracks Playlist", new Date(), new Date());
            playlistLocalDataStore.addPlaylist(historyPlaylist);
        }

        // The single property is wrapped in a mutable list. The date passed here becomes the row's
        // added date, which the latest and oldest lookups later copy into lastPlayedDate.
        List<PlaylistTrack> added = playlistLocalDataStore.addTracks(HISTORY_TRACKS_PLAYLIST_ID,
                new ArrayList<>(Collections.singletonList(prepareTrack)),
                new Date());

        boolean addSuccess = added != null && !added.isEmpty();

        // silence lets callers skip the event; a failed insert never posts one.
        if (addSuccess && !silence) {
            eventBus.post(HistoryTrackUpdateEvent.added(prepareTrack));
        }

        return addSuccess;
    }

    /**
     * Same steps as addTrack, but the row keeps the caller's playedDate instead of now; the event
     * still reports ADDED.
     */
    @Override
    public boolean addTrackWithPlayedDate(TrackInfo track, boolean silence, Date playedDate) {
        if (track == null) {
            return false;
        }

        TrackProperty prepareTrack = prepareTrack(track);
        if (prepareTrack == null) return false;

        if (!playlistLocalDataStore.containPlaylist(HISTORY_TRACKS_PLAYLIST_ID)) {
            Playlist historyPlaylist = new Playlist(HISTORY_TRACKS_PLAYLIST_ID, 3, "History Tracks Playlist", new Date(), new Date());
            playlistLocalDataStore.addPlaylist(historyPlaylist);
        }

        List<PlaylistTrack> added = playlistLocalDataStore.addTracks(HISTORY_TRACKS_PLAYLIST_ID,
                new ArrayList<>(Collections.singletonList(prepareTrack)),
                playedDate);

        boolean addSuccess = added != null && !added.isEmpty();

        if (addSuccess && !silence) {
            eventBus.post(HistoryTrackUpdateEvent.added(prepareTrack));
        }

        return addSuccess;
    }

    @Override
    public void clear() {
        playlistLocalDataStore.clearPlaylist(HISTORY_TRACKS_PLAYLIST_ID);
    }

    /**
     * Keeps only rows that are PlaylistLazyTrack and pairs each stored property with its lazy
     * track; other PlaylistTrack kinds are dropped. A missing playlist yields an immutable empty
     * list, otherwise a new ArrayList is returned.
     */
    @Override
    public List<Pair<TrackProperty, LazyItem<? extends TrackInfo>>> getHistoryTracks(String where,
                                                                                     String orderBy,
                                                                                     int maxCount) {
        Playlist playlist = playlistLocalDataStore.getPlaylist(HISTORY_TRACKS_PLAYLIST_ID, where, orderBy, maxCount);
        if (playlist == null) {
            return Collections.emptyList();
        }

        List<Pair<TrackProperty, LazyItem<? extends TrackInfo>>> historyTracks = new ArrayList<>();

        for (PlaylistTrack playlistTrack: playlist.tracks) {
            if (playlistTrack instanceof PlaylistLazyTrack) {
                historyTracks.add(new Pair<>(playlistTrack.getTrackProperty(), ((PlaylistLazyTrack) playlistTrack).getLazyTrack()));
            }
        }

        return historyTracks;
    }

    @Override
    public int getHistoryTracksCount() {
        // null where and orderBy mean every row of the history playlist is counted.
        return playlistLocalDataStore.getPlaylistTrackCount(HISTORY_TRACKS_PLAYLIST_ID, null, null);
    }

    /**
     * Resolves a stream song id to its local property in the stream storage, then delegates to the
     * id-based overload. A song not in the media index yields null.
     */
    @Override
    public TrackInfo getLatestHistoryTrack(String encryptedId) {
        StorageInfo streamStorage = storageLocalDataStore.getStreamStorage();
        TrackProperty trackProperty = mediaLocalDataStore.getTrackProperty(streamStorage.id, encryptedId);
        if (trackProperty == null) {
            return null;
        }

        return getLatestHistoryTrack(trackProperty.id);
    }

    /**
     * Sorts by create_date ascending and takes the first row. The returned track's lastPlayedDate
     * is overwritten with that row's added date. Returns null on an empty history, or when the
     * media store has no track for the row's property id.
     */
    @Override
    public TrackInfo getOldestHistoryTrack() {
        String orderBy = SQLStringBuilder.Clause.Asc("create_date").toString();

        Playlist playlist = playlistLocalDataStore.getPlaylist(HISTORY_TRACKS_PLAYLIST_ID, null, orderBy, -1);
        if (playlist != null && playlist.tracks != null && !playlist.tracks.isEmpty()) {
            PlaylistTrack playlistTrack = playlist.tracks.get(0);
            TrackInfo track = mediaLocalDataStore.getTrack(playlistTrack.getTrackProperty().id);
            if (track != null) {
                track.lastPlayedDate = playlistTrack.getAddedDate();
            }
            return track;
        }

        return null;
    }

    @Override
    public int getPlaylistPlayedCount() {
        return playlistLocalDataStore.getPlaylistPlayedCount(HISTORY_TRACKS_PLAYLIST_ID, null, null);
    }

    /**
     * Maps a track to the property that history rows reference. Stream tracks are looked up by
     * encrypted song id in the stream storage and inserted if missing, so this method can write to
     * the media store. Local tracks use their own property unchanged. A stream track must be a
     * StreamAudio or the cast throws. Callers treat a null result as failure.
     */
    public TrackProperty prepareTrack(TrackInfo track) {
        TrackProperty prepareTrack;
        if (track.property.isStream()) {
            StreamAudio playingTrack = (StreamAudio) track;

            StorageInfo streamStorage = storageLocalDataStore.getStreamStorage();
            if (!mediaLocalDataStore.containTrack(streamStorage.id, playingTrack.property.encryptedSongId)) {
                TrackProperty addedTrack = mediaLocalDataStore.addStreamTrack(streamStorage, playingTrack);
                prepareTrack = addedTrack;
            } else {
                TrackProperty song = mediaLocalDataStore.getTrackProperty(streamStorage.id, playingTrack.property.encryptedSongId);
                prepareTrack = song;
            }
        } else {
            prepareTrack = track.property;
        }
        return prepareTrack;
    }

    /**
     * Deletes the history rows of a stream track. A null or non-stream track, a missing history
     * playlist, or a song not in the stream storage all return false without changing anything.
     */
    @Override
    public boolean removeTrack(TrackInfo track, boolean silence) {
        if (track == null) {
            return false;
        }

        if (!playlistLocalDataStore.containPlaylist(HISTORY_TRACKS_PLAYLIST_ID)) {
            return false;
        }

        if (!track.property.isStream()) {
            return false;
        }

        StreamAudio streamAudio = (StreamAudio) track;

        StorageInfo streamStorage = storageLocalDataStore.getStreamStorage();
        if (!mediaLocalDataStore.containTrack(streamStorage.id, streamAudio.property.encryptedSongId)) {
            return false;
        }

        TrackProperty trackProperty = mediaLocalDataStore.getTrackProperty(streamStorage.id, streamAudio.property.encryptedSongId);
        if (trackProperty == null) {
            return false;
        }

        // The filter is on property id only, regardless of date, so every matching row is fetched
        // and removed together.
        SQLStringBuilder.Condition condition = SQLStringBuilder.Condition.IsEqual("track_index_id", trackProperty.id
        );

        Playlist playlist = playlistLocalDataStore.getPlaylist(HISTORY_TRACKS_PLAYLIST_ID, condition.toString(), null, -1);
        if (playlist == null || playlist.tracks == null || playlist.tracks.isEmpty()) {
            return false;
        }

        List<PlaylistTrack> removed = playlistLocalDataStore.removePlaylistTracks(HISTORY_TRACKS_PLAYLIST_ID, playlist.tracks);
        boolean removeSuccess = removed != null && !removed.isEmpty();

        // The event carries the first removed row's property, so removing several rows still posts
        // a single event.
        if (removeSuccess && !silence) {
            eventBus.post(HistoryTrackUpdateEvent.removed(removed.get(0).getTrackProperty()));
        }

        return removeSuccess;
    }

    /**
     * Re-adds a history row for a stream track whose content authority differs from the stored
     * one. It resolves the stored property and stops if the two contentAuthority values are equal
     * by ==. It updates the media store only when the song exists there, then inserts a new row at
     * playedDate and posts UPDATE.
     */
    @Override
    public boolean updateStreamTrackContentAuthority(TrackInfo track, Date playedDate, boolean silence) {
        if (track == null) {
            return false;
        }

        TrackProperty prepareTrack = prepareTrack(track);
        if (prepareTrack == null) return false;
        if (prepareTrack.contentAuthority == track.property.contentAuthority) {
            return false;
        }

        TrackProperty updatedTrack = null;
        if (prepareTrack.isStream()) {
            StreamAudio playingTrack = (StreamAudio) track;

            StorageInfo streamStorage = storageLocalDataStore.getStreamStorage();
            if (mediaLocalDataStore.containTrack(streamStorage.id, playingTrack.property.encryptedSongId)) {
                updatedTrack = mediaLocalDataStore.updateStreamTrackContentAuthority(streamStorage, playingTrack);
            }
        }

        // Non-stream tracks never set updatedTrack, so they return false here and no row is added.
        if (updatedTrack == null) return false;

        if (!playlistLocalDataStore.containPlaylist(HISTORY_TRACKS_PLAYLIST_ID)) {
            Playlist historyPlaylist = new Playlist(HISTORY_TRACKS_PLAYLIST_ID, 3, "History Tracks Playlist", new Date(), new Date());
            playlistLocalDataStore.addPlaylist(historyPlaylist);
        }

        List<PlaylistTrack> added = playlistLocalDataStore.addTracks(HISTORY_TRACKS_PLAYLIST_ID,
                new ArrayList<>(Collections.singletonList(prepareTrack)),
                playedDate);

        boolean updateSuccess = added != null && !added.isEmpty();

        if (updateSuccess && !silence) {
            eventBus.post(HistoryTrackUpdateEvent.update(prepareTrack));
        }

        return updateSuccess;
    }

    /**
     * Filters by property id and sorts create_date descending, so the first row is the most recent
     * play. For example, rows dated 10:00 and 12:00 give the 12:00 row, whose date is copied into
     * lastPlayedDate.
     */
    @Override
    public TrackInfo getLatestHistoryTrack(long trackIndexId) {
        SQLStringBuilder.Condition condition = SQLStringBuilder.Condition.IsEqual("track_index_id", trackIndexId
        );

        String orderBy = SQLStringBuilder.Clause.Desc("create_date").toString();

        Playlist playlist = playlistLocalDataStore.getPlaylist(HISTORY_TRACKS_PLAYLIST_ID, condition.toString(), orderBy, -1);
        if (playlist == null || playlist.tracks == null || playlist.tracks.isEmpty()) {
            return null;
        }

        PlaylistTrack playlistTrack = playlist.tracks.get(0);
        TrackInfo track = mediaLocalDataStore.getTrack(playlistTrack.getTrackProperty().id);

        if (track != null) {
            track.lastPlayedDate = playlistTrack.getAddedDate();
        }

        return track;
    }

    /**
     * Removes history rows for a property id. With a null playedDate, every row for that id is
     * removed. Otherwise the filter also requires create_date to equal playedDate.getTime() in
     * milliseconds, so only a play stored at that exact instant matches.
     */
    @Override
    public boolean removeTrack(long trackIndexId, @Nullable Date playedDate, boolean silence) {
        SQLStringBuilder.Condition condition = SQLStringBuilder.Condition.IsEqual("track_index_id", trackIndexId
        );

        if (playedDate != null) {
            condition.And(SQLStringBuilder.Condition.IsEqual("create_date", playedDate.getTime()));
        }

        Playlist playlist = playlistLocalDataStore.getPlaylist(HISTORY_TRACKS_PLAYLIST_ID, condition.toString(), null, -1);
        if (playlist == null || playlist.tracks == null || playlist.tracks.isEmpty()) {
            return false;
        }

        List<PlaylistTrack> removed = playlistLocalDataStore.removePlaylistTracks(HISTORY_TRACKS_PLAYLIST_ID, playlist.tracks);
        boolean removeSuccess = removed != null && !removed.isEmpty();

        if (removeSuccess && !silence) {
            eventBus.post(HistoryTrackUpdateEvent.removed(removed.get(0).getTrackProperty()));
        }

        return removeSuccess;
    }
}
