/*
 * Keeps an artist's cached song info current. refresh resets the repository and then fetches the
 * artist's song info again with the login sid. refreshIfNeed does this only when the song id
 * appears in either of the artist's lists. isInArtistSongList itself fetches through the
 * repository, so a matching refreshIfNeed calls getStreamArtistSongInfo twice.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.artistpage

import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository

import javax.inject.Inject

class UpdateStreamArtistSongUseCaseImpl @Inject constructor(
    private val streamArtistSongRepository: StreamArtistSongRepository,
    private val loginRepository: LoginRepository
): UpdateStreamArtistSongUseCase {

    /**
     * The fetched result is discarded; the call runs only for its effect on the repository after
     * reset.
     */
    override suspend fun refresh(artistId: String) {
        streamArtistSongRepository.reset()
        streamArtistSongRepository.getStreamArtistSongInfo(loginRepository.sid, artistId)
    }

    override suspend fun refreshIfNeed(songId: Long, artistId: String) {
        if (isInArtistSongList(songId, artistId)) {
            refresh(artistId)
        }
    }

    /**
     * Both lists are joined, so a song in both is seen twice. The result is true at the first
     * songId match and false when both lists are empty.
     */
    override fun isInArtistSongList(songId: Long, artistId: String): Boolean {
        val streamArtistSongInfo = streamArtistSongRepository.getStreamArtistSongInfo(loginRepository.sid, artistId)
        val songList = ArrayList<StreamAudio>().apply {
            addAll(streamArtistSongInfo.songsOrderByPopularity)
            addAll(streamArtistSongInfo.songsOrderByNewReleased)
        }

        val hasSong = songList.find {
            it.songId == songId
        }

        return hasSong != null
    }
}
