/*
 * Builds the liked local song list and pairs it with a snapshot of download state for the
 * listener. The liked tracks come from LikedTracksRepository through a SQL selection and sort
 * built with SQLStringBuilder. For high-tier users, the inherited hideReDownloadPairTrack step
 * runs on that list first. Download state is then gathered from MediaRepository and
 * DownloadingSongRepository into a DownloadStateChecker, and the list and the checker go out
 * together in a single notifySuccessListener call.
 */
package com.lanretix.android.UtaPass.domain.usecase.like

import android.util.Pair
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.FilterReDownloadMyUtaTrackUseCase
import javax.inject.Inject

class GetLikedLocalSongsUseCase @Inject constructor(
    private val likedTracksRepository: LikedTracksRepository,
    reDownloadedMyUtaInfoRepository: ReDownloadedMyUtaInfoRepository,
    mediaRepository: MediaRepository,
    loginRepository: LoginRepository,
    private val downloadingSongRepository: DownloadingSongRepository
) :
    FilterReDownloadMyUtaTrackUseCase(
        mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository
    ) {

    override fun execute() {
        val likedSongList = getLikedSongList()

        if (loginRepository.isHighTierUser()) {
            // The same list object is later passed to the listener, so whatever change this step
            // makes to it is what the listener receives.
            hideReDownloadPairTrack(likedSongList as MutableList)
        }

        val onDeviceTrackIdList: List<String> =
            mediaRepository.getDownloadedEncryptedIdList(268435456)
        // Copied with toMutableList so the checker holds its own list instead of the repository's.
        val waitingIdList: MutableList<String> =
            downloadingSongRepository.waitDownloadSongIdList.toMutableList()
        val downloadingSong =
            downloadingSongRepository.downloadingSong
        val downloadStateChecker =
            DownloadStateChecker(onDeviceTrackIdList, waitingIdList, downloadingSong)

        notifySuccessListener(likedSongList, downloadStateChecker)
    }

    // Liked audio tracks filtered by content authority, newest first
    private fun getLikedSongList(): List<Pair<TrackProperty, LazyItem<out TrackInfo>>> {
        // Combines a bitwise test on mime_type with one on content_authority; only the
        // content_authority mask differs from the query in GetLikedStreamSongsUseCase.
        val selection =
            SQLStringBuilder.Condition.BitwiseInclude(
                "mime_type",
                1
            )
                .And(
                    SQLStringBuilder.Condition.BitwiseMatch(
                        "content_authority",
                        268501265
                    )
                )

        val sort = SQLStringBuilder.Clause.Desc("create_date")

        return likedTracksRepository.getLikedTracks(
            selection.toString(),
            sort.toString()
        )
    }
}
