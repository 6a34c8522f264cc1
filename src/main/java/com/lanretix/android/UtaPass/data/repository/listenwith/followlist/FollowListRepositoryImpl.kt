/*
 * Keeps a follow list of MyBox users in a local store and refreshes it from a lazily created
 * server store. With SOURCE, getFollowList always tries a fetch. With CACHE_FIRST, it fetches only
 * when the local list is empty or older than an hour. With any other policy, it returns local data
 * unchanged. A fetch is skipped while the server store is running. API errors are printed and
 * swallowed, so callers always get whatever the local store holds.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.followlist

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore
import dagger.Lazy

class FollowListRepositoryImpl(
        private val localDataStore: LocalDataStore<List<MyBoxUser>>,
        private val serverDataStore: Lazy<FollowListServerDataStore>
) : FollowListRepository {

    companion object {
        /**
         * One hour, 60 * 60 * 1000 = 3,600,000 ms.
         */
        const val FOLLOW_LIST_UPDATE_INTERVAL = 60 * 60 * 1000L
    }

    @Throws(APIException::class)
    override fun getFollowList(getPolicy: GetPolicy, sid: String?, msno: String?): List<MyBoxUser> {
        when(getPolicy) {
            GetPolicy.SOURCE -> forceUpdate(sid, msno)
            GetPolicy.CACHE_FIRST -> softUpdate(sid, msno)
            else -> {}
        }
        return localDataStore.data
    }

    override fun get(vararg args: Any?): List<MyBoxUser> {
        val id = args[0] as String
        // The two String args are passed on as sid then msno.
        val type = args[1] as String
        softUpdate(id, type)
        return localDataStore.data
    }

    override fun add(data: List<MyBoxUser>?, vararg args: Any): List<MyBoxUser> =
            throw UnsupportedOperationException("FollowListRepositoryImpl does not support add")

    override fun update(data: List<MyBoxUser>?, vararg args: Any): List<MyBoxUser> =
            throw UnsupportedOperationException("FollowListRepositoryImpl does not support update")

    override fun remove(data: List<MyBoxUser>?, vararg args: Any): List<MyBoxUser> =
            throw UnsupportedOperationException("FollowListRepositoryImpl does not support remove")

    override fun reset() {
        localDataStore.clear()
    }

    private fun softUpdate(sid: String?, msno: String?) {
        if (localDataStore.isEmpty() || isLocalDataExpired()) {
            forceUpdate(sid, msno)
        }
    }

    /**
     * Example: last update at 1,000,000 and now 4,700,000 gives 3,700,000 > 3,600,000, so it is
     * expired; a gap of exactly one hour is not.
     */
    private fun isLocalDataExpired(): Boolean =
            System.currentTimeMillis() - localDataStore.lastUpdateTime > FOLLOW_LIST_UPDATE_INTERVAL

    private fun forceUpdate(sid: String?, msno: String?) {
        val serverDataStore = serverDataStore.get()
        // A fetch already in progress is not waited for; this call returns leaving local data as
        // it is.
        if (!serverDataStore.isRunning) {
            try {
                val data = serverDataStore.getData(sid, msno)
                // Clearing happens only after getData succeeds, so a failed request keeps the old
                // list.
                localDataStore.clear()
                localDataStore.setData(data)
            } catch (e: APIException) {
                e.printStackTrace()
            }
        }
    }
}
