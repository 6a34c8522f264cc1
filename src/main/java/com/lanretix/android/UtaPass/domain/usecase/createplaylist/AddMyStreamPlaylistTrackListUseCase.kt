/*
 * Appends stream tracks to an existing stream playlist on the server for high-tier users. The
 * caller fills trackList and sets playlistId. execute reads the playlist detail to learn how many
 * songs it already holds. It then sends the song id list together with PlaylistTrack entries
 * numbered after those songs. Users who are not high tier get no server call and no listener
 * callback.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class AddMyStreamPlaylistTrackListUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val streamPlaylistRepository: MyStreamPlaylistRepository,
) : UseCase() {
    var trackList: MutableList<StreamAudio> = ArrayList()
    var playlistId = ""

    private fun getPlaylistTrackList(
        trackList: List<StreamAudio>,
        startPosition: Int
    ): List<PlaylistTrack> {
        val playlistTrackList = arrayListOf<PlaylistTrack>()
        trackList.forEach {
            // Positions are 1-based and continue after the existing songs. With startPosition 5,
            // the first new track gets 6 and the second gets 7.
            val position = playlistTrackList.size + startPosition + 1
            // The song id and the position are concatenated as a string before hashing. A song
            // "abc" at position 6 hashes "abc6", so the same song at another position gets a
            // different value.
            val type = (it.property.encryptedSongId + position).hashCode().toLong()
            val playlistTrack = PlaylistTrack(
                type,
                it.property,
                it,
                it.addedDate,
                position
            )
            playlistTrackList.add(playlistTrack)
        }
        return playlistTrackList
    }

    private fun getTrackIdList(): List<String> {
        val trackIdList = ArrayList<String>(trackList.size)
        trackList.forEach {
            trackIdList.add(it.property.encryptedSongId)
        }
        return trackIdList
    }

    override fun execute() {
        if (loginRepository.isHighTierUser()) {
            val sid = loginRepository.sid
            try {
                val myPlaylistDetail =
                    streamPlaylistRepository.getMyPlaylistDetail(sid, playlistId)
                streamPlaylistRepository.addPlaylistTrack(
                    loginRepository.sid,
                    playlistId,
                    getTrackIdList(),
                    getPlaylistTrackList(trackList, myPlaylistDetail.songs.size)
                )
                notifySuccessListener()
            } catch (e: APIException) {
                notifyErrorListener(e)
            }
        }
    }
}
