/*
 * Fills radioInfo with its now-playing program, lets radioMapper append track info, and reports
 * the result. radioInfo must be assigned before execute, and an APIException goes to the error
 * listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.mapper.RadioMapper
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.radio.program.RadioProgramRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import dagger.Lazy
import javax.inject.Inject

class GetProgramDetailUseCase @Inject constructor(
    private val radioProgramRepositoryLazy: Lazy<RadioProgramRepository>,
    private val radioMapper: RadioMapper,
    private val loginRepository: LoginRepository
) : UseCase() {
    /**
     * When true, the program lookup is skipped and radioInfo reaches the mapper with whatever
     * program it already holds.
     */
    var isProtocol: Boolean = false
    lateinit var radioInfo: RadioInfo

    override fun execute() {
        try {
            if (!isProtocol) {
                // Writes the program into the assigned RadioInfo object itself before mapping.
                radioInfo.radioProgram = radioProgramRepositoryLazy.get()
                    .getNowPlayingProgram(radioInfo.radioStation.id, loginRepository.sid)
            }
            notifySuccessListener(radioMapper.appendTrackInfo(radioInfo))
        } catch (e: APIException) {
            e.printStackTrace()
            notifyErrorListener(e)
        }
    }
}
