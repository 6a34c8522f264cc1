/*
 * Removes one track from a user's own stream playlist, for high-tier users only. It reads the
 * current playlist detail, drops the track at its position, and sends the remaining song ids plus
 * the removed track to the repository. It then re-reads the playlist and clears its
 * recently-played entry once it is empty. For users who are not high-tier, or when the fields are
 * unset, it returns without calling any listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class RemoveTrackFromStreamPlaylistUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val myStreamPlaylistRepository: MyStreamPlaylistRepository,
    private val recentlyPlayInfoRepository: RecentlyPlayInfoRepository
) : UseCase() {

    /**
     * Both must be set before execute, or it does nothing.
     */
    var playlistId: String? = null
    var playlistTrack: PlaylistTrack? = null

    private fun getTrackIdList(trackList: List<StreamAudio>) = trackList.map {
        it.property.encryptedSongId
    }

    override fun execute() {
        if (!loginRepository.isHighTierUser()) return
        if (playlistId == null || playlistTrack == null) return

        try {
            loginRepository.sid.let { sid ->
                val myPlaylistDetail = myStreamPlaylistRepository.getMyPlaylistDetail(
                    sid, playlistId!!
                )
                val originTrackList = myPlaylistDetail.songs.toMutableList()

                val trackInfo = playlistTrack!!
                // trackOrder counts from 1, so a trackOrder of 3 removes index 2.
                originTrackList.removeAt(trackInfo.trackOrder - 1)

                myStreamPlaylistRepository.removePlaylistTrack(
                    sid, playlistId!!,
                    myPlaylistDetail.title, "", getTrackIdList(originTrackList),
                    mutableListOf(trackInfo)
                )

                // Fetched again after the removal so that the emptiness check sees the updated
                // song list.
                val myPlaylistInfo = myStreamPlaylistRepository.getMyPlaylistDetail(sid, playlistId!!)
                if( myPlaylistInfo.songs.isEmpty() ){
                    recentlyPlayInfoRepository.removeRecentlyPlayInfo(playlistId!!,
                            RecentlyPlayInfoType.MyStreamPlaylist.value)
                }

                notifySuccessListener()
            }
        } catch (e: APIException) {
            notifyErrorListener(e)
        }
    }

}
