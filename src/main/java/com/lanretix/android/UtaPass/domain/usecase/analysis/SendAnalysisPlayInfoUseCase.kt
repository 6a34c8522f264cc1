package com.lanretix.android.UtaPass.domain.usecase.analysis

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class SendAnalysisPlayInfoUseCase @Inject constructor(
    private val analysisPlayInfoRepository: AnalysisPlayInfoRepository,
    private val loginRepository: LoginRepository
) : UseCase() {

    override fun execute() {
        if (loginRepository.isLogin()) {
            try {
                analysisPlayInfoRepository.report(loginRepository.sid)
            } catch (e: APIException) {
                e.printStackTrace()
            }
        }
    }
}
