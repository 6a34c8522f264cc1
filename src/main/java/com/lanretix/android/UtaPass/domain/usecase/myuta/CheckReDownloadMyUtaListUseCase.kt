/*
 * Decides whether My UTA tracks are still waiting to be re-downloaded. Users who are not high-tier
 * GP users get NO_RE_DOWNLOAD_MY_UTA_LIST at once. Otherwise, tracks from the media repository are
 * checked against the encrypted song ids already recorded as re-downloaded. Unrecorded tracks are
 * collected, and those among them that are unauthorized are counted. The totals map to one of
 * three results.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta

import android.util.Pair
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import com.lanretix.android.UtaPass.domain.usecase.extension.isUnauthorizedMyUtaSongWithHTGP
import javax.inject.Inject

class CheckReDownloadMyUtaListUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val mediaRepository: MediaRepository,
    private val reDownloadMyUtaRepository: ReDownloadedMyUtaInfoRepository
): UseCase() {

    /**
     * This uses the same lock string as AddReDownloadedMyUtaInfoUseCase and adds a 300 delay.
     */
    override fun config(): UseCaseConfig? {
        return UseCaseParamsBuilder()
            .addTag(CheckReDownloadMyUtaListUseCase::class.java.simpleName)
            .lock("ADD_RE_DOWNLOAD_MY_UTA_LOCK")
            .priority(UseCasePriority.MID)
            .delay(300)
            .build()
    }

    override fun execute() {
        if (!loginRepository.isHighTierGPUser()) {
            // This early path also hands the listener an empty list, while the final path sends
            // only the result.
            notifySuccessListener(ReDownloadMyUtaListResult.NO_RE_DOWNLOAD_MY_UTA_LIST, listOf<LazyItem<*>>())
            return
        }

        // These are the encrypted song ids already recorded, matched with contains against each
        // track property.
        val list = reDownloadMyUtaRepository.getMyUtaInfoList()

        val trackList = mediaRepository.getTracks(
            1,
            65536,
            4)!!

        val redownloadMyUtaList = mutableListOf<Pair<*, LazyItem<out TrackInfo>>>()
        // This counts unauthorized tracks among the pending ones only.
        var unAuthMyUtaList = 0
        trackList.forEach {
            // The track and its property are both looked up by the item id held in the pair's
            // second element.
            val track = mediaRepository.getTrack(it.second.itemId)
            val trackProperty = mediaRepository.getTrackProperty(it.second.itemId)
            val hasDownload = list.contains(trackProperty.encryptedSongId)
            // A track for which getTrack returns null still joins the pending list below but is
            // never counted as unauthorized.
            if (track != null && !hasDownload) {
                val isUnAuthorizedMyUtaSong = track.isUnauthorizedMyUtaSongWithHTGP(loginRepository.isHighTierGPUser())
                if (isUnAuthorizedMyUtaSong) {
                    unAuthMyUtaList++
                }
            }

            if (!hasDownload) {
                redownloadMyUtaList.add(it)
            }
        }

        // Example: there are 5 tracks and 2 recorded ids, leaving 3 pending. If all 3 pending
        // tracks are unauthorized, the result is ALL_UN_AUTH, and if only 2 are, it is HAS. When
        // the track count equals the recorded count, the result is NO even if some tracks are
        // pending.
        val result = when {
            /**
             * Some re-downloadable My UTA songs have not been re-downloaded yet
             */
            trackList.size != list.size && redownloadMyUtaList.isNotEmpty() -> {
                /**
                 * Case of all re-download MyUta is Un authorized MyUta
                 */
                if (unAuthMyUtaList > 0 && redownloadMyUtaList.size == unAuthMyUtaList) {
                    ReDownloadMyUtaListResult.ALL_UN_AUTH_MY_UTA_LIST
                } else {
                    ReDownloadMyUtaListResult.HAS_RE_DOWNLOAD_MY_UTA_LIST
                }
            }
            else -> {
                ReDownloadMyUtaListResult.NO_RE_DOWNLOAD_MY_UTA_LIST
            }
        }
        notifySuccessListener(result)
    }

    enum class ReDownloadMyUtaListResult {
        HAS_RE_DOWNLOAD_MY_UTA_LIST,
        NO_RE_DOWNLOAD_MY_UTA_LIST,

        /**
         * In case all uncached songs from re-downloadable songs are protected songs.
         */
        ALL_UN_AUTH_MY_UTA_LIST
    }
}
