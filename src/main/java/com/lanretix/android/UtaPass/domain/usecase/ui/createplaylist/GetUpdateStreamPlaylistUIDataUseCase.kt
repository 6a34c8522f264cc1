/*
 * Loads one of the user's stream playlists for editing. It fetches the title by playlistId, merges
 * kept and newly selected tracks, and returns them with a duration summary header as
 * UpdatePlaylistUIData. getAllSelectAudioList fills the shared totalLength and stores the merged
 * list in the select-playlist repository, so getDescriptionInfo must follow it, because it reads
 * and then reduces totalLength. For high-tier users each newly selected stream track also gets its
 * download status refreshed from the downloading-song and media repositories. execute does nothing
 * when the user is not high tier or playlistId is null.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.CreatePlaylistHeaderDescriptionInfo
import com.lanretix.android.UtaPass.data.model.uidata.UpdatePlaylistUIData
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.extension.getDownloadStatus
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Use Case get Update Stream Playlist data.
 *
 * @property myStreamPlaylistRepository My Stream Playlist [Repository][MyStreamPlaylistRepository].
 * @property selectPlaylistRepository Select Playlist [Repository][SelectPlaylistRepository].
 * @property downloadingSongRepository Downloading Song [Repository][DownloadingSongRepository].
 * @property loginRepository User [Login Repository][LoginRepository].
 * @property mediaRepository Media [Repository][MediaRepository].
 * @property playlistId Playlist id.
 * @constructor Create empty Get Update Stream Playlist UI data use case.
 */
class GetUpdateStreamPlaylistUIDataUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val myStreamPlaylistRepository: MyStreamPlaylistRepository,
    private val selectPlaylistRepository: SelectPlaylistRepository,
    private val downloadingSongRepository: DownloadingSongRepository,
    private val mediaRepository: MediaRepository,
) : UseCase() {

    /**
     * Must be set before execute; while it is null, execute fetches and notifies nothing.
     */
    var playlistId: String? = null
    private var totalLength: Long = 0

    private fun getAllSelectAudioList(): MutableList<CandidateTrackInfo> {
        val trackList = mutableListOf<CandidateTrackInfo>()

        // Only CandidateTrackInfo entries are copied, so other row types such as a header row are
        // left out; a null list adds nothing.
        selectPlaylistRepository.createPlaylistTrackList
            ?.filterIsInstance<CandidateTrackInfo>()
            ?.map { trackList.add(it) }

        val streamList = selectPlaylistRepository.selectedStreamTrackList
        streamList.forEach {
            val isCheckDelete = selectPlaylistRepository.isCheckedDeleteStreamItem(
                it.property.encryptedSongId
            )
            // The first argument is true for every stream track added here; the third records
            // whether the user has ticked this song for deletion.
            val trackInfo = CandidateTrackInfo(
                true,
                it,
                isCheckDelete
            )

            trackList.add(trackInfo)
            if (loginRepository.isHighTierUser())
                // Sets the status on the same stream object just wrapped in trackInfo, so the list
                // entry shows the refreshed status.
                it.downloadStatus = it.property.getDownloadStatus(
                    downloadingSongRepository,
                    mediaRepository
                )
        }

        // Durations are in milliseconds; totalLength starts again from 0 on each run.
        totalLength = 0
        trackList.forEach { info ->
            totalLength += info.streamAudio.duration
        }

        // Written back so the next call starts from this merged list rather than only the earlier
        // kept tracks.
        selectPlaylistRepository.createPlaylistTrackList = trackList

        return trackList
    }


    /**
     * Uses the same split as creation: 7,384,000 ms gives 2 hours, the remaining 184,000 ms gives
     * 3 minutes, and the remaining 4,000 ms gives 4 seconds. totalLength ends at the leftover
     * milliseconds.
     */
    private fun getDescriptionInfo(trackList: Int) =
        CreatePlaylistHeaderDescriptionInfo().apply {
            songCount = trackList
            totalHourLength = TimeUnit.MILLISECONDS.toHours(totalLength)
            totalMinuteLength = TimeUnit.MILLISECONDS.toMinutes(
                totalLength - TimeUnit.HOURS.toMillis(totalHourLength)
            )
            totalLength -= TimeUnit.HOURS.toMillis(totalHourLength)
            totalSecondLength = TimeUnit.MILLISECONDS.toSeconds(
                totalLength - TimeUnit.MINUTES.toMillis(totalMinuteLength)
            )
            totalLength -= TimeUnit.MINUTES.toMillis(totalMinuteLength)
        }


    /**
     * Nothing here catches exceptions, so a failure in the playlist-detail fetch ends execute
     * before any success callback.
     */
    @Throws(APIException::class)
    override fun execute() {
        if (loginRepository.isHighTierUser().not()) return

        playlistId?.let {
            val myPlaylistDetail = myStreamPlaylistRepository.getMyPlaylistDetail(
                loginRepository.sid, it
            )

            val data = UpdatePlaylistUIData()
            data.playlistTitle = myPlaylistDetail.title

            // Must come before getDescriptionInfo, which needs the totalLength this call computes.
            val allList = getAllSelectAudioList()
            data.playlistTracks = allList
            // The header row shares the list with the tracks.
            @Suppress("UNCHECKED_CAST")
            (allList as MutableList<Any>).add(0, getDescriptionInfo(allList.size))

            // allList now holds the header plus the tracks, so size - 1 is the track count and
            // matches songCount in the header.
            notifySuccessListener(
                data, allList.size - 1
            )
        }

    }
}
