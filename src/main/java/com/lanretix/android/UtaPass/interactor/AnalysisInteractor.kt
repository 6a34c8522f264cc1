package com.lanretix.android.UtaPass.interactor

import com.lanretix.android.UtaPass.data.manager.AnalysisPlayInfoManager
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.analysis.AddAnalysisPlayInfoUseCase

import de.greenrobot.event.EventBus

import javax.inject.Inject
import javax.inject.Provider

/**
 * Collects module info, playlist info and media played info for analysis.
 */
class AnalysisInteractor @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val analysisPlayInfoManager: AnalysisPlayInfoManager,
    private val analysisPlayInfoRepository: AnalysisPlayInfoRepository,
    private val addAnalysisPlayInfoUseCaseProvider: Provider<AddAnalysisPlayInfoUseCase>,
    private val loginRepository: LoginRepository
) : Interactor(eventBus, executor) {

    fun onEvent(event: MediaPlaybackStartEvent) {
        analysisPlayInfoManager.apply {
            if (isStartPlaylist) {
                isStartPlaylist = false
                setModule(analysisPlayInfoRepository.tmpAnalysisPlayInfo.module)
                setModuleInfo(analysisPlayInfoRepository.tmpAnalysisPlayInfo.moduleInfo)
                setModuleInfo2(analysisPlayInfoRepository.tmpAnalysisPlayInfo.moduleInfo2)
                setSourceInfo(
                    analysisPlayInfoRepository.tmpAnalysisPlayInfo.sourceType,
                    analysisPlayInfoRepository.tmpAnalysisPlayInfo.sourceId
                )
                setPlaylistPlayedAt(analysisPlayInfoRepository.tmpAnalysisPlayInfo.playlistPlayedAt)
            }

            setPlayedAt(System.currentTimeMillis().toString())

            event.trackInfo.let {
                setTrackInfo(it, loginRepository.isNormalMemberShip())
            }
        }
    }

    fun onEvent(event: MediaPlaybackCompleteEvent) {
        analysisPlayInfoManager.apply {
            setTrackPlayedTime(event.playedTime.toString())
            executor.asyncExecute(addAnalysisPlayInfoUseCaseProvider.get())
        }
    }
}
