/*
 * Builds a stream playlist's tracks from the raw `itemList` and sends them, with the title, to the
 * repository under the login session id. It does nothing when the user is not high-tier or
 * `playlistId` is null. An APIException goes to the error listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class UpdateMyStreamPlaylistUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val streamPlaylistRepository: MyStreamPlaylistRepository
) : UseCase() {

    var playlistId: String? = null
        set(value) {
            field = value
        }

    var itemList: List<*> = emptyList<Any>()
        set(value) {
            field = value
        }

    var playlistTitle: String = ""
        set(value) {
            field = value
        }

    override fun execute() {
        if (!loginRepository.isHighTierUser()) {
            return
        }

        playlistId?.let {
            try {
                val authInfo = loginRepository.sid
                val playlistDescription = ""

                streamPlaylistRepository.updatePlaylistTracks(
                    authInfo,
                    it,
                    playlistTitle,
                    playlistDescription,
                    getTrackIdList(),
                    getPlaylistTrackList()
                )

                notifySuccessListener()
            } catch (e: APIException) {
                notifyErrorListener(e)
            }
        }
    }

    private fun getPlaylistTrackList(): List<PlaylistTrack> {
        val playlistTracks = mutableListOf<PlaylistTrack>()

        itemList.filterIsInstance<CandidateTrackInfo>().forEach {
            val streamAudio = it.streamAudio
            // Orders are 1-based and count only CandidateTrackInfo items. For example, [header,
            // c1, c2] gives c1 order 1 and c2 order 2.
            val playlistTrackOrder = playlistTracks.size  + 1
            val trackProperty = streamAudio.property
            val playlistTrack = PlaylistTrack(
                (trackProperty.encryptedSongId + playlistTrackOrder).hashCode().toLong(),
                trackProperty,
                streamAudio,
                streamAudio.addedDate,
                playlistTrackOrder
            )

            playlistTracks.add(playlistTrack)
        }

        return playlistTracks
    }

    /**
     * Uses the same filter as `getPlaylistTrackList`, so each id lines up with the track at the
     * same index.
     */
    private fun getTrackIdList(): List<String> {
        return itemList.filterIsInstance<CandidateTrackInfo>().map {
            it.streamAudio.property.encryptedSongId
        }
    }
}
