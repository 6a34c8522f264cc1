/*
 * Starts live playback of a radio station's current program. If an ad is playing, it posts
 * AdPlayingEvent and stops. Otherwise it fetches the now-playing program into radioInfo, maps it
 * to a one-item list, and starts the inherited temp radio playlist. It then starts the
 * repository's schedule timer and notifies the success listener. An APIException is passed to the
 * error listener and nothing plays. radioInfo must be set, and setAmplitudeModuleData called,
 * before execute.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.mapper.RadioMapper
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudePropertyData
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.radio.program.RadioProgramRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import com.lanretix.android.UtaPass.domain.usecase.ad.AdPlayingEvent
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayTracksUseCase
import dagger.Lazy
import de.greenrobot.event.EventBus
import javax.inject.Inject

/**
 * Start playing radio program live
 */
class PlayRadioProgramUseCase @Inject constructor(
    eventBus: EventBus,
    playlistWrapperBuilder: PlaylistWrapperBuilder,
    private val radioProgramRepositoryLazy: Lazy<RadioProgramRepository>,
    private val loginRepository: LoginRepository,
    private val radioMapper: RadioMapper,
    private val mediaManager: MediaManager,
) : PlayTracksUseCase(eventBus, playlistWrapperBuilder),
    AmplitudeModuleUIData,
    AmplitudePropertyData {
    lateinit var radioInfo: RadioInfo
    private lateinit var moduleName: String
    /**
     * Stays "na" unless setAmplitudeExternalSourceProperty is called; playlistNo follows the same
     * rule.
     */
    private var source: String = "na"
    private var playlistNo: String = "na"

    override fun config(): UseCaseConfig = UseCaseParamsBuilder()
        .addTag(javaClass.simpleName)
        .lock("ACCESS_PLAYER_LOCK")
        .priority(UseCasePriority.HIGH)
        .build()

    override fun execute() {
        // Checked first, so during an ad neither radioInfo nor the repository is touched.
        if (mediaManager.isPlayingLocalAd || mediaManager.isPlayingStreamAd) {
            post(
                AdPlayingEvent()
            )
            return
        }
        val radioList = try {
            // This changes the caller's radioInfo in place, and appendTrackInfo then maps the
            // fresh program.
            radioInfo.radioProgram =
                radioProgramRepositoryLazy.get().getNowPlayingProgram(
                    radioInfo.radioStation.id,
                    loginRepository.sid
                )
            listOf(radioMapper.appendTrackInfo(radioInfo))
        } catch (e: APIException) {
            e.printStackTrace()
            notifyErrorListener(e)
            null
        }
        // A null list skips playback, the timer and the success callback.
        radioList?.let {
            startPlayTempRadioPlaylist(
                radioList,
                startTrackOrder = 0,
                moduleName = moduleName,
                amplitudeExternalSource = source,
                amplitudePlaylistNo = playlistNo
            )
            // The list always holds exactly one element, so first() is the mapped radio; the timer
            // starts only after playback was requested.
            radioProgramRepositoryLazy.get()
                .startScheduleTimer(radioList.first(), loginRepository.sid)
            notifySuccessListener()
        }
    }

    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }

    override fun setAmplitudeExternalSourceProperty(external_source: String) {
        this.source = external_source
    }

    override fun setAmplitudePlaylistNoProperty(playlistNo: String) {
        this.playlistNo = playlistNo
    }

    override fun setAmplitudePlayEventProperty(
        source: String,
        fromSearch: String,
        categoryTitle: String
    ) {
    }

    override fun setAmplitudeComplexModuleProperty(complex: String) {

    }
}
