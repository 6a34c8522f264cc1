/*
 * Builds the create-playlist screen list for high-tier users: tracks already kept in the
 * select-playlist repository plus the newly selected stream tracks, under a summary row with song
 * count and total duration. getAllSelectAudioList fills the private totalLength as a side effect
 * and writes the merged list back to the repository. It must therefore run before
 * getDescriptionInfo, which reads and then reduces totalLength. execute calls them in that order
 * and passes the list and the track count to the success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist

import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.CreatePlaylistHeaderDescriptionInfo
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Use Case get Create Stream Playlist data.
 *
 * @property selectPlaylistRepository Select Playlist [Repository][SelectPlaylistRepository]
 * @constructor Create empty Get Create Stream Playlist UI data use case.
 */
class GetCreateStreamPlaylistUIDataUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val selectPlaylistRepository: SelectPlaylistRepository
) : UseCase() {

    /**
     * Sum of track durations in milliseconds, shared by the two helpers; after getDescriptionInfo
     * it holds only the leftover milliseconds below one second.
     */
    private var totalLength: Long = 0

    private fun getAllSelectAudioList(): MutableList<CandidateTrackInfo> {
        val trackList = mutableListOf<CandidateTrackInfo>()

        // filterIsInstance keeps only CandidateTrackInfo entries and drops other row types; a null
        // or empty list adds nothing.
        val localList = selectPlaylistRepository.createPlaylistTrackList?.filterIsInstance<CandidateTrackInfo>()
        if (!localList.isNullOrEmpty()){
            localList.map { trackList.add(it) }
        }

        val streamList = selectPlaylistRepository.selectedStreamTrackList
        streamList.forEach {
            val isCheckDelete =
                selectPlaylistRepository.isCheckedDeleteStreamItem(it.property.encryptedSongId)
            val trackInfo = CandidateTrackInfo(
                true,
                it,
                isCheckDelete
            )
            trackList.add(trackInfo)
        }

        totalLength = 0
        trackList.forEach { info ->
            totalLength += info.streamAudio.duration
        }

        selectPlaylistRepository.createPlaylistTrackList = trackList

        return trackList
    }


    /**
     * Takes off each unit once it is counted: 3,725,500 ms gives 1 hour, the remaining 125,500 ms
     * gives 2 minutes, and the remaining 5,500 ms gives 5 seconds.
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

    override fun execute() {
        // Users who are not high tier get no callback at all.
        if (loginRepository.isHighTierUser().not()) return

        val allList: MutableList<Any> = mutableListOf()
        allList.addAll(getAllSelectAudioList())
        // The header goes in at index 0 with the size counted before insertion, so songCount
        // equals the number of tracks, and size - 1 passes that same count.
        allList.add(0, getDescriptionInfo(allList.size))

        notifySuccessListener(
            allList, allList.size - 1
        )
    }
}
