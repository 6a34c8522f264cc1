package com.lanretix.android.UtaPass.domain.usecase.analysis

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.manager.AnalysisPlayInfoManager
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class AddAnalysisPlayInfoUseCase @Inject constructor(
    private val analysisPlayInfoManager: AnalysisPlayInfoManager,
    private val mediaManager: MediaManager,
    private val analysisPlayInfoRepository: AnalysisPlayInfoRepository
) : UseCase() {

    override fun execute() {
        val analysisPlayInfo = analysisPlayInfoManager.analysisPlayInfo.takeIf {
            !mediaManager.isConnectCast && it.module.isNotEmpty()
        }
        if (analysisPlayInfo != null) {
            KKDebug.i("Add analysis play info: $analysisPlayInfo")
            analysisPlayInfoRepository.addAnalysisPlayInfo(analysisPlayInfo)
        }
    }
}
