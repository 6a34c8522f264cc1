/*
 * Keeps disliked tracks in a local playlist with a fixed id, and creates that playlist the first
 * time a track is added. Adding a stream track first resolves its record in the stream storage,
 * inserting one if it is absent, and then appends it to the playlist. Removing resolves the record
 * the same way but never inserts one. Lookup by encrypted song id maps through stream storage to a
 * track id, then checks playlist membership. A successful change posts a LikedTrackUpdateEvent on
 * the EventBus unless silent is true.
 */
package com.lanretix.android.UtaPass.data.repository.like.track

import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistDataStore
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore

import de.greenrobot.event.EventBus

import java.util.Date

class DislikeTracksRepositoryImpl(private var playlistLocalDataStore: MyLocalPlaylistDataStore,
                                  private var mediaLocalDataStore: MediaLocalDataStore,
                                  private var storageLocalDataStore: StorageLocalDataStore,
                                  private var eventBus: EventBus) : DislikeTracksRepository {
    private val DISLIKE_PLAYLIST_ID: String = "dislike"

    override fun addTracks(info: TrackInfo?, silent: Boolean): Boolean {
        var result = false
        if (info == null) {
            return false
        }
        val trackProperty = info.property
        val encryptedSongId = trackProperty.encryptedSongId

        var addingProperty: TrackProperty? = null
        // Stream tracks have to exist in the local stream storage before they can be put into the playlist
        if (trackProperty.isStream) {
            if (info is StreamAudio) {
                val storageInfo = storageLocalDataStore.getStreamStorage()
                // Reuses an existing stream-storage record when there is one, so the same song
                // never gets a second track entry.
                addingProperty = if (!mediaLocalDataStore.containTrack(storageInfo.id, encryptedSongId)) {
                    mediaLocalDataStore.addStreamTrack(storageInfo, info)
                } else {
                    mediaLocalDataStore.getTrackProperty(storageInfo.id, encryptedSongId)
                }

                // Either branch may yield null, for example when the insert fails, and then
                // nothing is added.
                if (addingProperty == null) {
                    return false
                }
            } else {
                // A track flagged as stream that isn't a StreamAudio can't be stored, so it is
                // rejected.
                return false
            }
        } else {
            addingProperty = trackProperty
        }

        if (!playlistLocalDataStore.containPlaylist(DISLIKE_PLAYLIST_ID)) {
            val dislikePlaylist = Playlist(DISLIKE_PLAYLIST_ID, 13, "Dislike Playlist", Date(), Date())
            playlistLocalDataStore.addPlaylist(dislikePlaylist)
        }

        // A track that is already disliked isn't added twice; it reports success and posts no
        // event.
        if (!playlistLocalDataStore.containTrack(DISLIKE_PLAYLIST_ID, addingProperty.id)) {
            val addTracks = playlistLocalDataStore.addTracks(DISLIKE_PLAYLIST_ID, listOf(addingProperty), Date())
            // Success means the data store returned at least one added track; a null or empty
            // result counts as failure.
            result = addTracks != null && !addTracks.isEmpty()

            if (result && !silent) {
                val event = LikedTrackUpdateEvent.dislikedTrack(addingProperty)
                eventBus.post(event)
            }
        } else {
            return true
        }

        return result
    }

    override fun isDislike(encryptedSongId: String): Boolean {
        // Only stream storage is searched, so a song with no record there is reported as not
        // disliked.
        val storageId = StorageInfo.createStreamStorage().id
        val trackProperty = mediaLocalDataStore.getTrackProperty(storageId, encryptedSongId)
        return trackProperty != null && isDislike(trackProperty.id)
    }

    override fun isDislike(trackId: Long): Boolean {
        return playlistLocalDataStore.containTrack(DISLIKE_PLAYLIST_ID, trackId)
    }

    override fun removeTrack(tracksInfo: TrackInfo?, silent: Boolean): Boolean {
        var result = false
        if (tracksInfo != null) {
            val trackProperty = tracksInfo.property

            var removingProperty: TrackProperty? = null
            // Unlike addTracks, the storage id comes from the track's own file path, and a missing
            // record is never created.
            if (trackProperty.isStream() && tracksInfo is StreamAudio) {
                removingProperty = mediaLocalDataStore.getTrackProperty(tracksInfo.property.filePath.storage.id,
                        tracksInfo.property.encryptedSongId)
            } else {
                removingProperty = trackProperty
            }

            // No stored record means the track can't be in the playlist, so there is nothing to
            // remove.
            if (removingProperty == null) {
                return false
            }

            val removedTracks = playlistLocalDataStore.removeTrack(DISLIKE_PLAYLIST_ID, removingProperty)
            // As with adding, a null or empty list of removed tracks counts as failure and
            // suppresses the event.
            result = removedTracks != null && !removedTracks.isEmpty()

            if (result && !silent) {
                // The event carries the caller's original property, while addTracks posts the
                // resolved one.
                val event = LikedTrackUpdateEvent.unDislikedTrack(trackProperty)
                eventBus.post(event)
            }
        }
        return result
    }
}
