/*
 * Serves DispatchInfo by passing the access token to a lazily created DispatchServerDataStore and
 * returning what that store reads. The add, remove and update writes always throw
 * UnsupportedOperationException, and reset has nothing to clear because nothing is kept here.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.dispatch

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.DispatchInfo
import com.lanretix.android.UtaPass.data.repository.base.NewRepository
import dagger.Lazy

class DispatchRepositoryImpl(
    private val dispatchServerDataStore: Lazy<DispatchServerDataStore>
) : DispatchRepository, NewRepository<DispatchInfo> {

    @Throws(APIException::class)
    override fun getDispatchInfo(accessToken: String): DispatchInfo {
        // Passes the token as the single vararg, so get receives it at index 0.
        return get(accessToken)
    }

    @Throws(UnsupportedOperationException::class)
    override fun add(data: DispatchInfo?, vararg args: Any): DispatchInfo {
        throw UnsupportedOperationException("DispatchRepositoryImpl does not support add")
    }

    @Throws(UnsupportedOperationException::class)
    override fun remove(data: DispatchInfo?, vararg args: Any): DispatchInfo {
        throw UnsupportedOperationException("DispatchRepositoryImpl does not support remove")
    }

    @Throws(UnsupportedOperationException::class)
    override fun update(data: DispatchInfo?, vararg args: Any): DispatchInfo {
        throw UnsupportedOperationException("DispatchRepositoryImpl does not support update")
    }

    @Throws(APIException::class)
    override fun get(vararg args: Any?): DispatchInfo {
        // Only the first argument is used. An empty call throws an index error, and a non-String
        // first argument throws a ClassCastException. The data store is created on the first
        // Lazy.get() and reused after that.
        return dispatchServerDataStore.get().getData(args[0] as String)
    }

    override fun reset() {
        // DO NOTHING
    }
}
