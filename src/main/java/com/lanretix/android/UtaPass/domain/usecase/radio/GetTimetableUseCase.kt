/*
 * Loads the timetable radio info for encryptedTimetableId and reports it as a success. A null id
 * or an API failure both report a null success instead of an error.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.radio.timetable.TimetableRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class GetTimetableUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val timetableRepository: TimetableRepository
) : UseCase() {

    @JvmField
    var encryptedTimetableId: String? = null

    override fun execute() {
        try {
            // run passes the id as this; when the id is null it yields null without calling the
            // repository.
            val timetableRadioInfo = encryptedTimetableId?.run {
                timetableRepository.getTimetableRadioInfo(
                    this,
                    loginRepository.sid
                )
            }
            notifySuccessListener(timetableRadioInfo)
        } catch (e: APIException) {
            e.printStackTrace()
            notifySuccessListener(null)
        }
    }
}
