/*
 * Loads an artist's songs ordered by popularity, plus the artist's info, using the current session
 * id. It emits a header with the song count, followed by each song wrapped together with whether
 * it is already selected for a playlist. artistId must be set before execute; if it is null,
 * neither listener is notified. An APIException from either repository call goes to the error
 * listener instead of the success one.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.SimpleHeaderInfo
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import dagger.Lazy

import javax.inject.Inject

class GetSearchArtistSongsByPopularityUseCase @Inject constructor(
    private val streamArtistSongRepository: StreamArtistSongRepository,
    private val selectPlaylistRepositoryLazy: Lazy<SelectPlaylistRepository>,
    private val loginRepository: LoginRepository
) : UseCase() {
    var artistId: String? = null

    override fun execute() {
        try {
            // The value is copied to a local so that the null check smart-casts; the mutable
            // property itself could not be smart-cast.
            val artistId = this.artistId
            if (artistId != null) {
                val dataList: MutableList<Any> = ArrayList()
                val streamAudios = streamArtistSongRepository.getSongsOrderByPopularity(loginRepository.sid, artistId)
                val streamArtistSongInfo = streamArtistSongRepository.getStreamArtistSongInfo(loginRepository.sid, artistId)
                val artistName = streamArtistSongInfo.name
                val headerInfo = SimpleHeaderInfo()
                headerInfo.type = SimpleHeaderInfo.Type.SEARCH_ARTIST_POPULARITY
                headerInfo.count = streamAudios.size
                dataList.add(headerInfo)
                for (streamAudio in streamAudios) {
                    // Dagger's Lazy creates its value on the first get() and returns that same
                    // value afterwards, so this use case only requests the repository when there
                    // is at least one song.
                    val isCheck = selectPlaylistRepositoryLazy.get().isSelectedStreamItem(streamAudio)
                    dataList.add(CandidateTrackInfo(isCheck, streamAudio, false))
                }
                notifySuccessListener(
                    dataList, artistName,
                    loginRepository.isHighTierUser(),
                    loginRepository.isPremiumUser(),
                    loginRepository.isSmartPassUser()
                )
            }
        } catch (e: APIException) {
            notifyErrorListener(e)
        }
    }
}
