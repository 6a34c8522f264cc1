/*
 * Serves timetable RadioInfo straight from a server data store and keeps no local cache.
 * getTimetableRadioInfo forwards to the vararg get, which unpacks the id and sid in that order and
 * asks the store for data. reset cancels the store's work. add, remove and update each throw
 * UnsupportedOperationException.
 */
package com.lanretix.android.UtaPass.data.repository.radio.timetable

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore

/**
 * The dagger.Lazy creates the store on the first get or reset and returns that same instance
 * afterwards.
 */
class TimetableRepositoryImpl constructor(
        private val timetableServerDataStoreLazy: dagger.Lazy<ServerDataStore<RadioInfo>>
) : TimetableRepository {

    override fun add(data: RadioInfo?, vararg args: Any): RadioInfo {
        throw UnsupportedOperationException("TimetableRepositoryImpl does not support add")
    }

    @Throws(APIException::class)
    override fun get(vararg args: Any): RadioInfo {
        // args must hold the id at index 0 and the sid at index 1 as Strings. Fewer args throws
        // ArrayIndexOutOfBoundsException, and other types throw ClassCastException.
        val encryptedTimetableId = args[0] as String
        val sid = args[1] as String

        return timetableServerDataStoreLazy.get().getData(encryptedTimetableId, sid)
    }

    override fun remove(data: RadioInfo?, vararg args: Any): RadioInfo {
        throw UnsupportedOperationException("TimetableRepositoryImpl does not support remove")
    }

    override fun update(data: RadioInfo?, vararg args: Any): RadioInfo {
        throw UnsupportedOperationException("TimetableRepositoryImpl does not support update")
    }

    @Throws(APIException::class)
    override fun getTimetableRadioInfo(encryptedTimetableId: String, sid: String): RadioInfo {
        return get(encryptedTimetableId, sid)
    }

    /**
     * Calling get() on the Lazy here creates the store if nothing has fetched yet.
     */
    override fun reset() {
        timetableServerDataStoreLazy.get().cancel()
    }

}
