/*
 * Builds the song list for a downloaded-songs page and reports it together with a result code and
 * a DownloadStateChecker. execute picks one of two builders from toCandidateTrackInfo: one yields
 * pairs or lazy items, the other wraps each track in a CandidateTrackInfo for editing. Only the
 * plain builder updates downloadSongResultCode, and it does so as a side effect, so it must run
 * before the listener call. The caller sets sortBy, toCandidateTrackInfo and
 * reDownloadMyUtaListResult before execution.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong

import android.util.Pair
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckReDownloadMyUtaListUseCase
import javax.inject.Inject

class GetDownloadSongUseCase @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val reDownloadMyUtaRepository: ReDownloadedMyUtaInfoRepository,
    private val loginRepository: LoginRepository,
    private val downloadingSongRepository: DownloadingSongRepository
) : UseCase() {

    /**
     * Only productListForDownloadedSongsPage writes this, so an editing-page run reports whatever
     * value the previous run left, starting at HAS_DOWNLOAD_SONG.
     */
    private var downloadSongResultCode: DownloadSongResult = DownloadSongResult.HAS_DOWNLOAD_SONG

    /**
     * A value of 0 gives custom order. 1 and 4 are passed through to getTracks as its sort
     * argument. Any other value yields an empty list on the plain page but custom order on the
     * editing page.
     */
    var sortBy = 0

    var toCandidateTrackInfo = false

    /**
     * Any value other than NO_RE_DOWNLOAD_MY_UTA_LIST sends the plain page through the re-download
     * filtering branch.
     */
    var reDownloadMyUtaListResult: CheckReDownloadMyUtaListUseCase.ReDownloadMyUtaListResult =
        CheckReDownloadMyUtaListUseCase.ReDownloadMyUtaListResult.NO_RE_DOWNLOAD_MY_UTA_LIST

    override fun config(): UseCaseConfig? {
        return UseCaseParamsBuilder()
            .addTag(GetDownloadSongUseCase::class.java.simpleName)
            .lock("ADD_RE_DOWNLOAD_MY_UTA_LOCK")
            .priority(UseCasePriority.MID)
            .build()
    }

    override fun execute() {
        // The list is built first so that downloadSongResultCode already reflects this run when it
        // is passed to the listener.
        val songs =
            if (toCandidateTrackInfo) productListForEditingDownloadedSongsPage() else productListForDownloadedSongsPage()
        val downloadedEncryptedIdList =
            mediaRepository.getDownloadedEncryptedIdList(268435456)
        // The waiting ids are copied into a mutable list before being handed to the checker.
        val waitDownloadSong = downloadingSongRepository.getWaitDownloadSongIdList().toMutableList()
        val downloadingSong = downloadingSongRepository.getDownloadingSong()
        val checker =
            DownloadStateChecker(downloadedEncryptedIdList, waitDownloadSong, downloadingSong)
        // List<Pair<String, LazyItem>> or List<CandidateTrackInfo>
        notifySuccessListener(downloadSongResultCode, songs, sortBy, checker)
    }

    private fun productListForDownloadedSongsPage(): List<Any> {
        val songs: List<Any> = when (sortBy) {
            0 -> {
                mediaRepository.getCustomOrderDownloadedSongs()
                    .map { Pair(TAG, it) } //List<Pair<String,LazyItem>>
            }

            1, 4 -> mediaRepository.getTracks(
                1,
                268435456,
                sortBy
            )

            else -> emptyList()
        }
        // Example: with no re-download list, an empty result gives NO_DOWNLOAD_SONG. Otherwise an
        // empty result gives HAS_RE_DOWNLOAD_SONG and a non-empty one gives HAS_MIX_DOWNLOAD_SONG.
        if (CheckReDownloadMyUtaListUseCase.ReDownloadMyUtaListResult.NO_RE_DOWNLOAD_MY_UTA_LIST == reDownloadMyUtaListResult) {
            downloadSongResultCode =
                if (songs.isEmpty()) DownloadSongResult.NO_DOWNLOAD_SONG else DownloadSongResult.HAS_DOWNLOAD_SONG
        } else {
            downloadSongResultCode =
                if (songs.isEmpty()) DownloadSongResult.HAS_RE_DOWNLOAD_SONG else DownloadSongResult.HAS_MIX_DOWNLOAD_SONG
            // In this branch the code comes from the first query, but the returned list is rebuilt
            // from a second getTracks call with a different filter value, and the first list is
            // dropped. The second call also receives sortBy even when it is 0.
            val reDownloadedMyUtaInfoList = reDownloadMyUtaRepository.getMyUtaInfoList()
            //List<Pair<String,LazyItem>>
            val allSongs = mediaRepository.getTracks(
                1,
                268500992,
                sortBy
            )
            val songsExceptMyuta = mutableListOf<Any>()
            for (songElement in allSongs) { //List<Pair<String,LazyItem>>
                // This unchecked cast assumes every element returned by getTracks is a Pair.
                val item = songElement as Pair<String, LazyItem<*>>
                // The !! throws a NullPointerException if no track is found for the item id.
                val myUta = mediaRepository.getTrack(item.second.itemId)!!
                val myUtaSongKey = myUta.property.encryptedSongId
                val isSongIdInReDownloadList = reDownloadedMyUtaInfoList.contains(myUtaSongKey)
                val isMyUtaInDB = myUta.property.isMyUta()
                //Remove already downloaded redownloadable
                if (isMyUtaInDB && isSongIdInReDownloadList) {
                    continue
                }
                songsExceptMyuta.add(songElement)
            }
            return songsExceptMyuta
        }
        return songs
    }

    /**
     * Produces one unselected CandidateTrackInfo per downloaded track, each holding a
     * PlaylistLazyTrack built from the track's property and lazy item.
     */
    private fun productListForEditingDownloadedSongsPage(): List<CandidateTrackInfo> {
        val songs: MutableList<CandidateTrackInfo>
        when (sortBy) {
            4, 1 -> {
                val downloadedSongId: List<Pair<String, LazyItem<out TrackInfo>>> = mediaRepository.getTracks(
                    1,
                    268435456,
                    sortBy
                )
                songs = mutableListOf()
                for (idPairSongData in downloadedSongId) {
                    val itemId = idPairSongData.second.itemId
                    val tinyProperty = mediaRepository.getTrackProperty(itemId)
                    val track = PlaylistLazyTrack(
                        idPairSongData.first.hashCode(),
                        tinyProperty,
                        idPairSongData.second,
                        null,
                        0
                    )
                    val candidate = CandidateTrackInfo(false, track, false)
                    songs.add(candidate)
                }
            }
            else -> {
                // Custom order
                val downloadedSongId = mediaRepository.getCustomOrderDownloadedSongs()
                songs = mutableListOf()
                for (lazyItem in downloadedSongId) {
                    val itemId = lazyItem.itemId
                    val prop = mediaRepository.getTrackProperty(itemId)
                    val track = PlaylistLazyTrack(lazyItem.hashCode(), prop, lazyItem, null, 0)
                    val candidate = CandidateTrackInfo(false, track, false)
                    songs.add(candidate)
                }
            }
        }
        return songs
    }


    enum class DownloadSongResult {
        HAS_MIX_DOWNLOAD_SONG, HAS_RE_DOWNLOAD_SONG, HAS_DOWNLOAD_SONG, NO_DOWNLOAD_SONG
    }
}
