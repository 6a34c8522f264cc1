/*
 * Builds the list an album page shows for a streamed album. It fetches the album for the current
 * sid, stamps a download status on each song for high tier users, and runs the like use case on
 * the songs. The result is one list in a fixed order: a StreamAlbumDescriptionInfo, then a
 * DetailPlayInfo, then the songs. That list goes to notifySuccessListener together with the album.
 * Callers set albumId and both force flags before calling execute, and an APIException goes to
 * notifyErrorListener instead.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.albumpage

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.DetailPlayInfo
import com.lanretix.android.UtaPass.data.model.StreamAlbumDescriptionInfo
import com.lanretix.android.UtaPass.data.model.StreamAlbumInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.repository.albumpage.StreamAlbumRepository
import com.lanretix.android.UtaPass.data.repository.albumpage.StreamAlbumRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.extension.getDownloadStatus
import com.lanretix.android.UtaPass.domain.usecase.like.UpdateLikeStreamSongUseCase

import javax.inject.Inject
import javax.inject.Provider

class GetStreamAlbumUIUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val streamAlbumRepository: StreamAlbumRepository,
    private val downloadingSongRepository: DownloadingSongRepository,
    private val mediaRepository: MediaRepository,
    private val getAllLikeStreamSongUseCaseProvider: Provider<UpdateLikeStreamSongUseCase>
) : UseCase() {

    /**
     * When this is null, execute does nothing and notifies neither listener.
     */
    var albumId: String? = null
    var isForceUpdate = false
    var isForceUpdateSongLikeState = false

    override fun execute() {
        albumId?.run {
            try {
                // isForceUpdate selects Policy.FORCE and otherwise Policy.SOFT; any exception
                // other than APIException thrown from here is not caught by execute.
                val streamAlbumInfo: StreamAlbumInfo = streamAlbumRepository.getStreamAlbumInfo(
                    loginRepository.sid,
                    this,
                    if (isForceUpdate) StreamAlbumRepositoryImpl.Policy.FORCE else StreamAlbumRepositoryImpl.Policy.SOFT
                )

                // This runs before any song is placed in the list, so the song objects added below
                // already carry their status.
                updateSongDownloadStatus(streamAlbumInfo.songList)

                val uiDataList = ArrayList<Any>()
                // The empty flag comes from the song list as fetched, before the like use case can
                // replace it.
                uiDataList.add(
                    StreamAlbumDescriptionInfo(
                        streamAlbumInfo.name,
                        streamAlbumInfo.artist.name,
                        streamAlbumInfo.isLike,
                        streamAlbumInfo.releaseDate,
                        streamAlbumInfo.songList.isEmpty()
                    )
                )

                // Only high tier users get the Default play action; everyone else gets Disable.
                val playAction = if (loginRepository.isHighTierUser()) {
                    DetailPlayInfo.PlayAction.Default
                } else {
                    DetailPlayInfo.PlayAction.Disable
                }
                // Each run takes a fresh instance from the provider, clears its trackListList and
                // refills it with this album's songs. On success songList is replaced with that
                // list, so the songs added at the end are whatever songList holds once execute
                // returns.
                getAllLikeStreamSongUseCaseProvider.get().run {
                    (this.trackListList as MutableList).clear()
                    (this.trackListList as MutableList).addAll(streamAlbumInfo.songList)
                    this.forceUpdate = isForceUpdateSongLikeState
                    this.setOnSuccessListener {
                        streamAlbumInfo.songList = trackListList
                    }
                    this.execute()
                }

                uiDataList.add(
                    DetailPlayInfo(
                        streamAlbumInfo.id,
                        true,
                        SeparatePlayMode.STANDARD,
                        playAction
                    )
                )
                // For a three-song album the finished list has five items: the description at 0,
                // the play info at 1 and the songs at 2 to 4.
                uiDataList.addAll(streamAlbumInfo.songList)

                notifySuccessListener(uiDataList, streamAlbumInfo)
            } catch (e: APIException) {
                notifyErrorListener(e)
            }
        }
    }

    /**
     * For users who are not high tier, the songs keep whatever downloadStatus they arrived with.
     */
    private fun updateSongDownloadStatus(songList: List<StreamAudio>) {
        if (loginRepository.isHighTierUser()) {
            for (audio in songList) {
                audio.property.run {
                    audio.downloadStatus = this.getDownloadStatus(
                        downloadingSongRepository,
                        mediaRepository
                    )
                }
            }
        }
    }

}
