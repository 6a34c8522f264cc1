/*
 * Adds a lookup of a timetable's RadioInfo by encrypted timetable id and sid to the generic
 * repository contract, and the call may throw APIException.
 */
package com.lanretix.android.UtaPass.data.repository.radio.timetable

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.repository.base.NewRepository

interface TimetableRepository: NewRepository<RadioInfo> {

    @Throws(APIException::class)
    fun getTimetableRadioInfo(encryptedTimetableId: String, sid: String): RadioInfo

}
