/*
 * Builds a temporary stream playlist from the songs in a radio program's history and posts an
 * event to start it, or a stop event when the user is not logged in. The caller sets programId,
 * and optionally startOrder, before execute runs; moduleName arrives through
 * setAmplitudeModuleData and is copied onto the playlist. execute asks getStreamPlaylistWrapper
 * for a wrapper and picks the event from whether it got one. Both events go through safePost with
 * the cancel flag, under the player lock at high priority.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio

import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder
import com.lanretix.android.UtaPass.data.model.MediaContentMode
import com.lanretix.android.UtaPass.data.model.StreamPlaylist
import com.lanretix.android.UtaPass.data.model.media.PlayFrom
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository
import com.lanretix.android.UtaPass.data.repository.radio.history.ProgramHistoryRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import com.lanretix.android.UtaPass.domain.usecase.extension.safePost
import dagger.Lazy
import de.greenrobot.event.EventBus
import javax.inject.Inject

class PlayRadioProgramSongUseCase @Inject constructor(
    private val eventBus: EventBus,
    private val loginRepository: LoginRepository,
    private val programHistoryRepository: Lazy<ProgramHistoryRepository>,
    private val playlistWrapperBuilder: PlaylistWrapperBuilder,
    private val repeatModeRepository: RepeatModeRepository,
    private val playModeRepository: PlayModeRepository
) : UseCase(), AmplitudeModuleUIData {
    /**
     * Must be assigned before execute, since reading an unassigned lateinit property throws.
     */
    lateinit var programId: String
    /**
     * Index into the filtered song list where playback begins; the default 0 is the first song.
     */
    var startOrder = 0
    var repeatMode = 3
    var firstSongId = ""
    var moduleName = ""

    /**
     * Uses the same lock name and priority as PlayRadioProgramUseCase.
     */
    override fun config(): UseCaseConfig = UseCaseParamsBuilder()
        .addTag(javaClass.simpleName)
        .lock("ACCESS_PLAYER_LOCK")
        .priority(UseCasePriority.HIGH)
        .build()

    override fun execute() {
        // A logged-out user yields null, so the elvis branch posts stop instead; `also` returns
        // the non-null wrapper, so the stop branch never follows a start.
        getStreamPlaylistWrapper()
            ?.also {
                eventBus.safePost(disabled = isCancel, event = AudioActionEvent.startPlaylist(it))
            } ?: eventBus.safePost(disabled = isCancel, event = AudioActionEvent.stop())
    }

    private fun getStreamPlaylistWrapper(): PlaylistWrapper? {
        return if (loginRepository.isLogin()) {
            // History entries without a song are dropped, so the list can be shorter than the
            // history or empty, and startOrder counts only the kept songs.
            val programInfoList = programHistoryRepository.get()
                .getProgramHistoryInfo(programId, loginRepository.sid).run {
                    // Inside `run` this name resolves to the history result's own list, not to the
                    // local being declared.
                    programInfoList.mapNotNull { programInfo ->
                        programInfo.song
                    }
                }

            val playlist = StreamPlaylist().apply {
                playlistType = PlaylistType.TEMP_STREAM_PLAYLIST
                tracks = programInfoList
                id = ""
                // The qualified `this` is needed because inside `apply` a bare moduleName would
                // refer to the playlist's own property.
                moduleName = this@PlayRadioProgramSongUseCase.moduleName
            }

            val playlistWrapper = playlistWrapperBuilder
                .playlist(playlist)
                .playFrom(PlayFrom.radioSongListPage())
                .startTrackOrder(startOrder)
                .autoPlay(true)
                .contentMode(MediaContentMode.NORMAL)
                .repeatMode(repeatModeRepository.getDefaultLocalRepeatModeWithHTStream())
                .playMode(playModeRepository.getDefaultLocalPlayModeWithHTStream())
                .build()

            playlistWrapper
        } else {
            null
        }
    }

    /**
     * Stored here and copied onto the playlist the next time execute runs.
     */
    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }
}
