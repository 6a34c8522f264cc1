/*
 * Fetches one timetable from the radio API client and maps the response into a RadioInfo. getting
 * reads the encrypted timetable id and the sid from args in that order. cancel stops the base
 * class's work first and then the client's pending call.
 */
package com.lanretix.android.UtaPass.data.repository.radio.timetable

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.radio.RadioAPIClient
import com.lanretix.android.UtaPass.data.mapper.RadioMapper
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class TimetableServerDataStore constructor(
        private val radioAPIClient: RadioAPIClient,
        private val radioMapper: RadioMapper
) : AbstractServerDataStore<RadioInfo>() {

    override fun cancel() {
        super.cancel()

        radioAPIClient.cancel()
    }

    @Throws(APIException::class)
    override fun getting(vararg args: Any): RadioInfo? {
        // Both args are cast as nullable and then asserted with !!, so a null id or sid throws
        // NullPointerException before any request is made.
        val encryptedTimetableId = args[0] as String?
        val sid = args[1] as String?

        return radioAPIClient.getTimetable(encryptedTimetableId!!, sid!!).run {
            radioMapper.toRadioInfo(this)
        }
    }
}
