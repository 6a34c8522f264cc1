/*
 * Turns the current podcast playlist entry into a playable TrackInfo and its cipher, and leaves
 * every other PlaylistWrapper call to StreamPlaylistWrapper. Spoken episodes are returned
 * unchanged. Music episodes are refreshed from stream song info; when the user's tier allows full
 * playback they are handed to the stream wrapper, otherwise they become a preview with the preview
 * URL, a cache path and a fixed duration. getCipher applies the same on-demand test to decide
 * whether to delegate. Both read mediaManager's current index and playlist, so those must point to
 * a real entry.
 */
package com.lanretix.android.UtaPass.data.common.media.wrapper

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.common.util.TextUtil
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.ticket.TicketException
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeMusic
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository
import javax.crypto.Cipher
import javax.inject.Inject

class PodcastPlaylistWrapper @Inject constructor(
    private val appManager: AppManager,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val songInfoRepository: SongInfoRepository,
    private val streamPlaylistWrapper: StreamPlaylistWrapper,
) : PlaylistWrapper by streamPlaylistWrapper {

    @Throws(APIException::class, ClassCastException::class, IndexOutOfBoundsException::class)
    override fun getTrack(): TrackInfo {
        val index = mediaManager.currentTrackIndex
        val maxIndex = mediaManager.playlist.tracks.size
        // check throws IllegalStateException when the index is at or past the end, e.g. index 3
        // with 3 tracks; a negative index gets through and fails at the list access.
        check(index < maxIndex) { "Current track index ($index) is invalid." }

        val playlistTrack = mediaManager.playlist.tracks[index]

        return when (val track = playlistTrack.track) {
            is EpisodeSpoken -> {
                track
            }

            is EpisodeMusic -> {
                val songId = track.property.encryptedSongId
                val songInfo = getStreamSongInfo(songId)

                // The whole property is replaced, so the encryptedSongId used for the file path
                // below comes from songInfo.
                track.property = songInfo.property

                track.isMyUtaRegistered = songInfo.isMyUtaRegistered
                track.duration = songInfo.duration

                // Tested after isMyUtaRegistered is copied, because the premium branch of
                // isOnDemandTrack reads it.
                if (isOnDemandTrack(track)) {
                    streamPlaylistWrapper.track
                } else {
                    track.audioSourceUrl = songInfo.previewUrl
                    track.property.filePath.absoluteFilePath = createTrackFilePath(
                        index,
                        track.property.encryptedSongId
                    )
                    // Overrides the duration copied from songInfo a few lines above.
                    track.duration = 29000
                    track
                }
            }

            else -> {
                // Any other track type is resolved by the stream wrapper.
                streamPlaylistWrapper.track
            }
        }
    }

    override fun getCipher(): Cipher? {
        val index = mediaManager.currentTrackIndex
        val maxIndex = mediaManager.playlist.tracks.size
        check(index < maxIndex) { "Current track index ($index) is invalid." }

        val playlistTrack = mediaManager.playlist.tracks[index]
        // A null track throws NullPointerException here.
        val track = playlistTrack.track!!

        // Preview tracks get no cipher.
        return if (isOnDemandTrack(track)) {
            streamPlaylistWrapper.cipher
        } else {
            null
        }
    }

    private fun getStreamSongInfo(songId: String): StreamAudio {
        try {
            return songInfoRepository.getStreamSongInfo(
                loginRepository.sid,
                songId
            ).streamAudio
        } catch (e: APIException) {
            KKDebug.w("Failed to get the song info(encrypted song id = $songId). Error message = ${e.message}")
            // A 404 is turned into a TicketException carrying songId; every other API error is
            // rethrown unchanged.
            throw if (e.apiError?.status == "404") {
                TicketException(-301, "", "", songId)
            } else {
                e
            }
        }
    }

    private fun createTrackFilePath(index: Int, songId: String): String {
        // Hashes the index and songId joined as text, e.g. index 2 and id "abc" hash "2abc", so
        // the same song at two playlist positions gets two cache files.
        return appManager.trackCachePath + TextUtil.getMd5Hash(index.toString() + songId)
    }

    /**
     * Rules run in order: high tier always plays in full; premium plays in full only for
     * registered tracks; basic never does; otherwise only SmartPass users with an isSppOnDemand
     * track do. A premium user with an unregistered track falls through to the later checks.
     * Tracks that are not StreamAudio always count as on demand.
     */
    private fun isOnDemandTrack(track: TrackInfo): Boolean {
        if (track is StreamAudio) {
            if (loginRepository.isHighTierUser()) {
                return true
            }
            if (loginRepository.isPremiumUser()) {
                if (track.isMyUtaRegistered) {
                    return true
                }
            }
            if (loginRepository.isBasicUser()) {
                return false
            }
            return loginRepository.isSmartPassUser() && track.isSppOnDemand
        }
        return true
    }
}
