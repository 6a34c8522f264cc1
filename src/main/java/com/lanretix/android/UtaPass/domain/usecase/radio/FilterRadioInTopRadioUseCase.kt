/*
 * Fetches the top radio list for the module name given through setAmplitudeModuleData and reports
 * the entry whose station id equals targetStationId, or null when none matches. The module name
 * must be set before execute. An API failure is also reported as a null success, not as an error.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.radio.topradio.TopRadioRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class FilterRadioInTopRadioUseCase @Inject constructor(
    private val topRadioRepository: TopRadioRepository,
    private val loginRepository: LoginRepository,
) : UseCase(), AmplitudeModuleUIData {

    /**
     * lateinit, so calling execute before setAmplitudeModuleData throws
     * UninitializedPropertyAccessException on this read.
     */
    private lateinit var moduleName: String
    @JvmField
    var targetStationId: String? = null

    override fun execute() {
        try {
            val topRadioList = topRadioRepository.getTopRadios(loginRepository.sid, moduleName).radioList
            val radioInfo = topRadioList.find { it.radioStation.id == targetStationId }
            notifySuccessListener(radioInfo)
        } catch (e: APIException) {
            e.printStackTrace()
            notifySuccessListener(null)
        }
    }

    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }
}
