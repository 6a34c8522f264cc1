/*
 * Creates a stream playlist on the server for a high-tier user, then adds the chosen tracks to it.
 * The adding is done by running AddMyStreamPlaylistTrackListUseCase through the executor. The
 * caller sets trackList and playlistTitle, and an empty title becomes a date-based default.
 * Success is reported only after the add step succeeds, with a list of song ids. Errors from
 * either step reach this use case's error listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.MyStreamPlaylistInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class CreateMyStreamPlaylistUseCase @Inject constructor(
    private val executor: UseCaseExecutor,
    private val loginRepository: LoginRepository,
    private val streamPlaylistRepository: MyStreamPlaylistRepository,
    private val addMyStreamPlaylistTrackListUseCase: AddMyStreamPlaylistTrackListUseCase,
) : UseCase() {
    var trackList: List<*> = listOf<Any?>()
    var playlistTitle = ""

    private fun addMyStreamPlaylistTrack(myStreamPlaylistInfo: MyStreamPlaylistInfo) {
        executor.execute(
            addMyStreamPlaylistTrackListUseCase.apply {
                playlistId = myStreamPlaylistInfo.id
                trackList.addAll(getStreamAudioList())
                setOnSuccessListener {
                    this@CreateMyStreamPlaylistUseCase.notifySuccessListener(getTrackIdList())
                }
                // Errors from the add step arrive through this listener, not through the catch
                // block in execute.
                setOnErrorListener { e, _ ->
                    this@CreateMyStreamPlaylistUseCase.notifyErrorListener(e)
                }
            }
        )
    }

    private fun checkNeedDefaultPlaylistTitle() {
        if (playlistTitle.isEmpty()) {
            playlistTitle =
                SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                    .format(
                        Date(System.currentTimeMillis())
                    )
        }
    }

    private fun getStreamAudioList(): List<StreamAudio> {
        // Entries that are not CandidateTrackInfo are dropped, so they are neither sent to the
        // server nor reported.
        return trackList.filterIsInstance<CandidateTrackInfo>().map { it.streamAudio }
    }

    private fun getTrackIdList(): List<String> {
        return trackList.filterIsInstance<CandidateTrackInfo>()
            .map { it.streamAudio.property.encryptedSongId }
    }

    override fun execute() {
        // Users who are not high tier get no server call and no callback.
        if (loginRepository.isHighTierUser()) {
            checkNeedDefaultPlaylistTitle()
            try {
                addMyStreamPlaylistTrack(
                    streamPlaylistRepository.addMyPlaylist(
                        loginRepository.sid,
                        playlistTitle,
                        ""
                    )
                )
            } catch (e: APIException) {
                notifyErrorListener(e)
            }
        }
    }

}
