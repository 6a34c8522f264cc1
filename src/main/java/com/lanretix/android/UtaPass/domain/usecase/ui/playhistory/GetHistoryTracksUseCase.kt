/*
 * Loads the play-history track list, filtered by login and storage-permission state, and reports
 * it together with checkers for download and MyUta state. execute works out a login flag (network
 * connected and logged in) and a permission flag, and getHistoryTracks uses them to pick one of
 * three repository queries. For high-tier GP users with the permission, it then removes MyUta
 * tracks listed as re-downloaded and trims the list back to limit. Because of that removal, the
 * query first asks for twice the limit. It uses the same lock name as the update use case in this
 * package.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playhistory

import android.util.Pair

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.MyUtaStateChecker
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.data.repository.myuta.id.MyUtaIdRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import com.lanretix.android.lismo.emd.util.StringUtil

import javax.inject.Inject

class GetHistoryTracksUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val permissionManager: PermissionManager,
    private val networkDetector: NetworkDetector,
    private val historyTracksRepository: HistoryTracksRepository,
    private val myUtaIdRepository: MyUtaIdRepository,
    private val mediaRepository: MediaRepository,
    private val downloadingSongRepository: DownloadingSongRepository,
    private val reDownloadedMyUtaInfoRepository: ReDownloadedMyUtaInfoRepository
) : UseCase() {
    /**
     * Passed unchanged to the success listener; it does not affect the query.
     */
    var isManualLogin = false
    /**
     * Maximum number of rows to report. Zero or below skips the trimming in execute and is handed
     * to the repository as-is.
     */
    var limit = -1

    override fun config(): UseCaseConfig? = UseCaseParamsBuilder()
        .addTag(GetHistoryTracksUseCase::class.java.simpleName)
        .lock("HISTORY_TRACK_LOCK")
        .priority(UseCasePriority.MID)
        .build()

    /**
     * Doubles a positive limit when re-downloaded MyUta rows will be filtered out afterwards. For
     * example, limit 20 queries 40 rows so the removals can still leave up to 20, and execute then
     * cuts the list back to 20.
     */
    private fun getAdjustLimit(): Int {
        return if (limit > 0 && isNeedHideReDownloadedMyUta()) {
            limit * 2
        } else {
            limit
        }
    }

    private fun getStreamHistoryTrackList(orderBy: String): MutableList<Pair<TrackProperty, LazyItem<out TrackInfo>>> {
        // Used for logged-in users without storage permission: it reads only rows matching this
        // content_authority bit mask and passes limit directly instead of getAdjustLimit.
        return historyTracksRepository.getHistoryTracks(SQLStringBuilder.Condition.BitwiseMatch("content_authority", 12288).toString(), orderBy, limit)
    }

    private fun getLocalHistoryTrackList(orderBy: String): MutableList<Pair<TrackProperty, LazyItem<out TrackInfo>>> {
        return historyTracksRepository.getHistoryTracks(SQLStringBuilder.Condition.BitwiseMatch("content_authority", 268501265).toString(), orderBy, getAdjustLimit())
    }

    private fun getAllHistoryTrackList(orderBy: String): MutableList<Pair<TrackProperty, LazyItem<out TrackInfo>>> {
        return historyTracksRepository.getHistoryTracks(null, orderBy, getAdjustLimit())
    }

    private fun getDownloadStateChecker(): DownloadStateChecker {
        // Collects the downloaded ids, the waiting queue and the song currently downloading, so
        // the listener can mark each row's download state.
        val downloadedSongIdList = mediaRepository.getDownloadedEncryptedIdList(268435456)
        val waitDownloadSongIdList = downloadingSongRepository.getWaitDownloadSongIdList().toMutableList()
        val downloadingSong = downloadingSongRepository.getDownloadingSong()
        return DownloadStateChecker(downloadedSongIdList, waitDownloadSongIdList, downloadingSong)
    }

    private fun getMyUtaStateChecker(isLogin: Boolean): MyUtaStateChecker {
        val userInfo = loginRepository.userInfo
        val userSid = userInfo?.sid
        // The MyUta id list is fetched only for logged-in users who are not high tier and have a
        // non-empty sid. An APIException is printed and replaced by an empty checker, so the
        // history list is still delivered.
        return if (isLogin && !loginRepository.isHighTierUser() && StringUtil.isNotEmpty(userSid)) {
            try {
                MyUtaStateChecker(myUtaIdRepository.getMyUtaIdInfo(userSid, 2))
            } catch (e: APIException) {
                e.printStackTrace()
                MyUtaStateChecker(null)
            }
        } else {
            MyUtaStateChecker(null)
        }
    }

    private fun getHistoryTracks(isLogin: Boolean, isGranted: Boolean): MutableList<Pair<TrackProperty, LazyItem<out TrackInfo>>> {
        val orderBy = SQLStringBuilder.Clause.Desc("create_date").toString()
        // There are four cases. Logged in with permission reads all history, and logged in without
        // it reads stream rows only. Logged out with permission reads local rows, and logged out
        // without it returns an empty list with no query. Every query is sorted newest first by
        // create_date.
        return if (isLogin) {
            if (isGranted) getAllHistoryTrackList(orderBy) else getStreamHistoryTrackList(orderBy)
        } else {
            if (isGranted) getLocalHistoryTrackList(orderBy) else mutableListOf()
        }
    }

    private fun isNeedHideReDownloadedMyUta(): Boolean {
        val isGranted = permissionManager.hasGrantedReadExternalStoragePermission()
        return loginRepository.isHighTierGPUser() && isGranted
    }

    private fun hideReDownloadMyUtaTrack(historyTrackInfoList: MutableList<Pair<TrackProperty, LazyItem<out TrackInfo>>>) {
        val invalidSongIdMyUtaList = reDownloadedMyUtaInfoRepository.getMyUtaInfoList()
        // Rows are dropped through the same iterator that forEach is advancing, which allows
        // removal in mid-walk. A row is removed only if it is MyUta and its encrypted song id is
        // in the repository's list.
        with(historyTrackInfoList.iterator()) {
            forEach {
                val property = it.first
                val encryptedSongId = property.encryptedSongId
                if (property.isMyUta() && invalidSongIdMyUtaList.contains(encryptedSongId)) {
                    remove()
                }
            }
        }
    }

    override fun execute() {
        val isLogin = networkDetector.isConnected() && loginRepository.isLogin()
        val isGranted = permissionManager.hasGrantedReadExternalStoragePermission()
        var historyTracks = getHistoryTracks(isLogin, isGranted)

        if (isNeedHideReDownloadedMyUta()) {
            hideReDownloadMyUtaTrack(historyTracks)

            // Cuts the over-fetched list back to limit; subList gives a view of the first limit
            // rows.
            if (limit > 0 && historyTracks.size > limit) {
                historyTracks = historyTracks.subList(0, limit)
            }
        }

        // Download and MyUta state are computed once the list is final, and the MyUta checker
        // reuses the login flag from the query.
        val downloadStateChecker = getDownloadStateChecker()
        notifySuccessListener(historyTracks, getMyUtaStateChecker(isLogin), isManualLogin, downloadStateChecker)
    }
}
