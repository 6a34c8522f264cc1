/*
 * Serves program history as a read-only repository: get and getProgramHistoryInfo both pass the
 * encrypted program id and sid to a lazily created server data store. add, remove and update
 * always throw UnsupportedOperationException, and reset cancels the data store.
 */
package com.lanretix.android.UtaPass.data.repository.radio.history

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.radio.ProgramHistoryInfo

import dagger.Lazy

/**
 * The dagger Lazy builds the data store on the first get or reset, and returns the same instance
 * after that.
 */
class ProgramHistoryRepositoryImpl(
    private val programHistoryServerDataStoreLazy: Lazy<ProgramHistoryServerDataStore>
) : ProgramHistoryRepository {
    override fun add(data: ProgramHistoryInfo?, vararg args: Any): ProgramHistoryInfo {
        throw UnsupportedOperationException(ProgramHistoryRepositoryImpl::class.java.simpleName + " does not support add")
    }

    @Throws(APIException::class)
    override fun get(vararg args: Any?): ProgramHistoryInfo {
        //get program history
        val encryptedProgramId = args[0] as String
        // args must hold two Strings in order, id then sid; a missing or non-String entry throws
        // before any request.
        val sid = args[1] as String
        return programHistoryServerDataStoreLazy.get().getData(encryptedProgramId, sid)
    }

    override fun remove(data: ProgramHistoryInfo?, vararg args: Any): ProgramHistoryInfo {
        throw UnsupportedOperationException(ProgramHistoryRepositoryImpl::class.java.simpleName + " does not support remove")
    }

    override fun update(data: ProgramHistoryInfo?, vararg args: Any): ProgramHistoryInfo {
        throw UnsupportedOperationException(ProgramHistoryRepositoryImpl::class.java.simpleName + " does not support update")
    }

    @Throws(APIException::class)
    override fun getProgramHistoryInfo(encryptedProgramId: String, sid: String): ProgramHistoryInfo {
        return get(encryptedProgramId, sid)
    }

    override fun reset() {
        programHistoryServerDataStoreLazy.get().cancel()
    }
}
