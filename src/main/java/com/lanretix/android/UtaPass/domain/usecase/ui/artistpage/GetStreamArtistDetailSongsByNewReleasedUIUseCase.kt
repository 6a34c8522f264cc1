/*
 * Loads an artist's songs ordered by new release and refreshes their like state through a fresh
 * UpdateLikeStreamSongUseCase. It then emits them, preceded by a shuffle-play row for high-tier
 * users. setArtistId must be called first, because a null id makes execute do nothing.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.artistpage

import com.lanretix.android.UtaPass.data.model.DetailPlayInfo
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.like.UpdateLikeStreamSongUseCase
import javax.inject.Inject
import javax.inject.Provider

class GetStreamArtistDetailSongsByNewReleasedUIUseCase @Inject constructor(
    private val streamArtistSongRepository: StreamArtistSongRepository,
    private val loginRepository: LoginRepository,
    private val updateLikeStreamSongUseCaseProvider: Provider<UpdateLikeStreamSongUseCase>
) : UseCase() {

    private var artistId: String? = null
    /**
     * Passed as forceUpdate to the like-update use case on every execute, and kept until its
     * setter changes it.
     */
    private var forceUpdateLikeState = false

    override fun execute() {
        artistId?.let {
            val resultData: MutableList<Any> = mutableListOf()
            // The shuffle-play row is added only for high-tier users and always comes before the
            // songs.
            if (loginRepository.isHighTierUser()) {
                resultData.add(
                    DetailPlayInfo(
                        /* itemId = */ artistId,
                        /* isDownloadMode = */ false,
                        /* playMode = */ SeparatePlayMode.SHUFFLE,
                        /* playAction = */ DetailPlayInfo.PlayAction.Default
                    )
                )
            }
            val song = streamArtistSongRepository.getSongsOrderByNewReleased(
                loginRepository.sid,
                it
            ).toMutableList()

            // A new instance comes from the provider on each execute and runs before the songs are
            // added. The same list instance is added afterwards, so any in-place changes it makes
            // show up in the result.
            updateLikeStreamSongUseCaseProvider.get().apply {
                forceUpdate = forceUpdateLikeState
                trackListList = song
                execute()
            }
            resultData.addAll(song)
            notifySuccessListener(resultData)
        }
    }

    fun getArtistId() = artistId

    fun getForceUpdateLikeState() = forceUpdateLikeState

    fun setArtistId(artistId: String?) {
        this.artistId = artistId
    }

    fun setForceUpdateLikeState(forceUpdateLikeState: Boolean) {
        this.forceUpdateLikeState = forceUpdateLikeState
    }

}
