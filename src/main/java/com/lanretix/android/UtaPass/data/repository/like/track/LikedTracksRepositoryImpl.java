/*
 * Keeps liked tracks as members of a local playlist with ID favorite. Stream tracks are resolved
 * into the media store's stream storage so that each has a local track ID. Reads query that
 * playlist with selection and order strings from the caller and return only lazy playlist tracks.
 * addTracks() creates the playlist on first use and inserts a track once, and removeTrack()
 * deletes it. Both post LikedTrackUpdateEvent on success unless isSilence is true, and both return
 * false for a null track or one they cannot resolve to a local property.
 */
package com.lanretix.android.UtaPass.data.repository.like.track;

import android.util.Pair;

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

public class LikedTracksRepositoryImpl implements LikedTracksRepository {

    /* Constant */
    public static final String FAVORITE_PLAYLIST_ID = "favorite";

    /* Field */
    private final MyLocalPlaylistDataStore playlistLocalDataStore;
    private final MediaLocalDataStore mediaLocalDataStore;
    private final StorageLocalDataStore storageLocalDataStore;
    private final EventBus eventBus;

    /* Constructor */
    public LikedTracksRepositoryImpl(MyLocalPlaylistDataStore playlistLocalDataStore,
                                     MediaLocalDataStore mediaLocalDataStore,
                                     StorageLocalDataStore storageLocalDataStore,
                                     EventBus eventBus) {
        this.playlistLocalDataStore = playlistLocalDataStore;
        this.mediaLocalDataStore = mediaLocalDataStore;
        this.storageLocalDataStore = storageLocalDataStore;
        this.eventBus = eventBus;
    }

    /* Method */
    @Override
    public boolean isLike(long trackId) {
        // trackId is the local media ID, as in TrackProperty.id; isLike(String) maps a song ID to
        // this ID first.
        return playlistLocalDataStore.containTrack(FAVORITE_PLAYLIST_ID, trackId);
    }

    @Override
    public boolean isLikedReDownloadMyUtaTrack(String encryptedSongId) {
        // Joins three conditions with AND: a bitwise test on mime type, a bitwise test on content
        // authority, and an exact match on the encrypted song ID.
        SQLStringBuilder.Condition likeDownloadMyUtaCondition = SQLStringBuilder.Condition.BitwiseInclude(TrackColumn.MIME_TYPE, 1)
                .And(SQLStringBuilder.Condition.BitwiseMatch(TrackColumn.CONTENT_AUTHORITY, 65536))
                .And(SQLStringBuilder.Condition.IsEqual(TrackColumn.ENCRYPTED_SONG_ID, encryptedSongId));
        String selection = likeDownloadMyUtaCondition.toString();

        SQLStringBuilder.Clause descLikedDateClause = SQLStringBuilder.Clause.Desc(TrackColumn.LIKED_DATE);
        String order = descLikedDateClause.toString();

        // The descending liked-date order does not change the result, which only needs to know
        // whether any track matched.
        Playlist playlist = playlistLocalDataStore.getPlaylist(FAVORITE_PLAYLIST_ID, selection, order, -1);
        return playlist != null && !playlist.tracks.isEmpty();
    }

    @Override
    public List<Pair<TrackProperty, LazyItem<? extends TrackInfo>>> getLikedTracks(String selection, String order) {
        // With no favorite playlist yet nothing has been liked, so an empty immutable list is
        // returned.
        Playlist playlist = playlistLocalDataStore.getPlaylist(FAVORITE_PLAYLIST_ID, selection, order, -1);
        if (playlist == null) {
            return Collections.emptyList();
        }

        List<Pair<TrackProperty, LazyItem<? extends TrackInfo>>> results = new ArrayList<>();
        for (PlaylistTrack track : playlist.tracks) {
            // Entries that are not PlaylistLazyTrack are skipped, so the result can be shorter
            // than the playlist.
            if (track instanceof PlaylistLazyTrack) {
                TrackProperty trackProperty = track.getTrackProperty();
                PlaylistLazyTrack playlistLazyTrack = (PlaylistLazyTrack) track;
                LazyItem<? extends TrackInfo> lazyTrack = playlistLazyTrack.getLazyTrack();
                results.add(new Pair<>(trackProperty, lazyTrack));
            }
        }
        return results;
    }

    @Override
    public List<TrackProperty> getLikedTrackProperties(String selection, String order) {
        Playlist playlist = playlistLocalDataStore.getPlaylist(FAVORITE_PLAYLIST_ID, selection, order, -1);
        if (playlist == null) {
            return Collections.emptyList();
        }

        List<TrackProperty> results = new ArrayList<>();
        for (PlaylistTrack track : playlist.tracks) {
            // Uses the same filtering as getLikedTracks but keeps only the properties.
            if (track instanceof PlaylistLazyTrack) {
                TrackProperty trackProperty = track.getTrackProperty();
                results.add(trackProperty);
            }
        }
        return results;
    }

    @Override
    public boolean addTracks(TrackInfo track, boolean isSilence) {
        if (track == null) {
            return false;
        }
        TrackProperty trackProperty = track.property;
        // A stream track needs a local media row before it can join the playlist. If the row is
        // missing the track is added to stream storage, otherwise its stored property is loaded,
        // so trackProperty.id refers to that row. A stream track that is not a StreamAudio is
        // refused, since addStreamTrack takes a StreamAudio.
        if (trackProperty.isStream()) {
            if (!(track instanceof StreamAudio)) {
                return false;
            }

            StorageInfo streamStorage = storageLocalDataStore.getStreamStorage();
            StreamAudio streamAudio = (StreamAudio) track;
            if (!mediaLocalDataStore.containTrack(streamStorage.id, trackProperty.encryptedSongId)) {
                trackProperty = mediaLocalDataStore.addStreamTrack(streamStorage, streamAudio);
            } else {
                trackProperty = mediaLocalDataStore.getTrackProperty(streamStorage.id, trackProperty.encryptedSongId);
            }

            // Either media store call can give null; the track then has no local row and the like
            // fails.
            if (trackProperty == null) {
                return false;
            }
        }

        // The favorite playlist is created on the first like, so reads before that see no playlist
        // at all.
        if (!playlistLocalDataStore.containPlaylist(FAVORITE_PLAYLIST_ID)) {
            Playlist fakeFavoritePlaylist = new Playlist(FAVORITE_PLAYLIST_ID, 2, "Favorite Playlist", new Date(), new Date());
            playlistLocalDataStore.addPlaylist(fakeFavoritePlaylist);
        }

        // A track already in the playlist counts as success, but no second row is added and no
        // event is posted.
        if (!playlistLocalDataStore.containTrack(FAVORITE_PLAYLIST_ID, trackProperty.id)) {
            List<PlaylistTrack> results = playlistLocalDataStore.addTracks(
                    FAVORITE_PLAYLIST_ID,
                    Collections.singletonList(trackProperty), new Date());
            // Success means the store returned at least one added playlist track; a null or empty
            // list counts as failure.
            boolean isSuccessful = results != null && !results.isEmpty();
            if (isSuccessful && !isSilence) {
                eventBus.post(LikedTrackUpdateEvent.likedTrack(trackProperty));
            }
            return isSuccessful;
        } else {
            return true;
        }

    }

    @Override
    public boolean removeTrack(TrackInfo track, boolean isSilence) {
        if (track == null) {
            return false;
        }

        TrackProperty originTrackProperty = track.property;
        TrackProperty trackProperty;

        if (originTrackProperty.isStream() && track instanceof StreamAudio) {
            // Stream tracks are looked up by the storage ID in the track's own file path, not by
            // the stream storage that addTracks uses.
            trackProperty = mediaLocalDataStore.getTrackProperty(track.property.filePath.storage.id, track.property.encryptedSongId);
        } else {
            trackProperty = originTrackProperty;
        }

        if (trackProperty == null) {
            return false;
        }

        List<PlaylistTrack> results = playlistLocalDataStore.removeTrack(FAVORITE_PLAYLIST_ID, trackProperty);
        boolean isSuccessful = results != null && !results.isEmpty();
        if (isSuccessful && !isSilence) {
            // The event carries the caller's original property, not the one looked up from the
            // media store.
            eventBus.post(LikedTrackUpdateEvent.unlikedTrack(originTrackProperty));
        }
        return isSuccessful;
    }

    @Override
    public boolean isLike(String songId) {
        // Maps songId to its local row in stream storage and checks that row's ID; a song with no
        // row gives false without querying the playlist.
        StorageInfo streamStorage = StorageInfo.createStreamStorage();
        TrackProperty trackProperty = mediaLocalDataStore.getTrackProperty(streamStorage.id, songId);
        if (trackProperty != null) {
            return isLike(trackProperty.id);
        } else {
            return false;
        }
    }
}
