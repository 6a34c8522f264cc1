/*
 * Fetches radio data over Retrofit: top radios, recommended and paged stations, timetables,
 * program history and the now-playing program. Every public method first validates sid with
 * checkIsValidParameters. It then builds query params with urlQuery and runs the RadioAPI call
 * through apiCaller from the RetrofitAPIClient base, which is given api. Finally it returns the
 * response body, which may be null. An empty or invalid sid raises APIException with code -103
 * before any request is made.
 */
package com.lanretix.android.UtaPass.data.api.radio

import com.lanretix.android.UtaPass.data.api.RadioAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import com.lanretix.android.UtaPass.data.api.entity.radio.ProgramHistoryEntity
import com.lanretix.android.UtaPass.data.api.entity.radio.RadioProgramEntity
import com.lanretix.android.UtaPass.data.api.entity.radio.RadioStationEntity
import com.lanretix.android.UtaPass.data.api.entity.radio.TimetableEntity
import com.lanretix.android.UtaPass.data.api.entity.radio.TopRadioEntity
import com.lanretix.android.UtaPass.data.api.util.APIUtil

class RadioAPIClient(private val api: APICaller, private val radioAPI: RadioAPI, private val urlQuery: URLQuery) :
        RetrofitAPIClient(api) {


    /**
     * Both failures use code -103, so callers can tell an empty sid from a malformed one only by
     * the message.
     */
    @Throws(APIException::class)
    private fun checkIsValidParameters(sid: String) {

        // Empty is checked first so that case gets its own message before APIUtil.isValidSid runs.
        if (sid.isEmpty()) {
            throw APIException("sid is empty", -103)
        }

        if (!APIUtil.isValidSid(sid)) {
            throw APIException("sid is invalid", -103)
        }

    }


    // Retrofit implementation

    @Throws(APIException::class)
    fun getTopRadios(sid: String): TopRadioEntity? {
        checkIsValidParameters(sid)
        // Nothing is caught here, so any exception thrown by execute reaches the caller.
        val response = apiCaller.execute(radioAPI.getTopRadios(urlQuery.createRadioGetParams(sid)))
        // Retrofit's body() is null when there is no parsed body, for example on an unsuccessful
        // response, hence the nullable return.
        return response.body()
    }

    @Throws(APIException::class)
    fun getRecommendStations(sid: String): RadioStationEntity? {
        checkIsValidParameters(sid)
        val response = apiCaller.execute(radioAPI.getRecommendStations(urlQuery.createRadioGetParams(sid)))
        return response.body()
    }

    @Throws(APIException::class)
    fun getStations(sid: String, nextCursor: String): RadioStationEntity? {
        checkIsValidParameters(sid)
        // nextCursor goes into the page params next to sid and is passed on unchecked.
        val response = apiCaller.execute(radioAPI.getStations(urlQuery.createPageRadioGetParams(sid, nextCursor)))
        return response.body()
    }

    @Throws(APIException::class)
    fun getTimetable(encryptedTimetableId: String, sid: String): TimetableEntity? {
        checkIsValidParameters(sid)
        // The encrypted id is sent apart from the query params. Only sid is validated, not the id;
        // the same holds for the two methods below.
        val response = apiCaller.execute(radioAPI.getTimetable(encryptedTimetableId, urlQuery.createRadioGetParams(sid)))
        return response.body()
    }

    @Throws(APIException::class)
    fun getProgramHistory(encryptedProgramId: String, sid: String): ProgramHistoryEntity? {
        checkIsValidParameters(sid)
        val response = apiCaller.execute(radioAPI.getProgramHistory(encryptedProgramId, urlQuery.createRadioGetParams(sid)))
        return response.body()
    }

    @Throws(APIException::class)
    fun getNowPlayingProgram(encryptedId: String, sid: String): RadioProgramEntity? {
        checkIsValidParameters(sid)
        val response = apiCaller.execute(radioAPI.getNowPlayingProgram(encryptedId, urlQuery.createRadioGetParams(sid)))
        return response.body()
    }


}
