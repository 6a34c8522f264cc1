/*
 * Serves auto-play data from a local store, filling that store from a lazily created server source
 * according to a numeric fetch policy. Add, remove and update all throw
 * UnsupportedOperationException, and clear empties only the local store.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import dagger.Lazy
import com.lanretix.android.UtaPass.data.repository.base.Repository
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayRepository
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy

class AutoPlayRepositoryImpl(
    private val autoPlayServerDataStore: Lazy<DataResult<AutoPlayData>>,
    private val autoPlayLocalDataStore: LocalDataStore<AutoPlayData, APIException>
) : AutoPlayRepository, Repository<AutoPlayData> {
    override fun fetchAutoPlay(
        sid: String,
        ids: String,
        fetchPolicyValue: Int
    ): AutoPlayData {
        return get(sid, ids, fetchPolicyValue)
    }

    override fun add(element: AutoPlayData?, vararg args: Any?): AutoPlayData {
        throw UnsupportedOperationException("AutoPlayRepositoryIml does not support add")
    }

    @Throws(APIException::class)
    override fun get(vararg args: Any?): AutoPlayData {
        // The server is consulted only while the local timestamp is 0L; otherwise whatever the
        // local store holds is returned unchanged.
        if (autoPlayLocalDataStore.timestamp == 0L) {
            // Arguments are positional (sid, encoded ids, policy); wrong types or fewer than three
            // throw before any fetch.
            val sid = args[0] as String
            val uIdsEncoderString = args[1] as String
            val fetchPolicy = args[2] as Int
            // SOURCE always refetches, CACHE_FIRST fetches only when nothing is cached, and any
            // other policy value returns local data without fetching.
            if(fetchPolicy == GetPolicy.SOURCE.value) {
                // Lazy.get() builds the server source on its first use, so it is never created
                // when no fetch happens.
                autoPlayLocalDataStore.setData(autoPlayServerDataStore.get().call(sid, uIdsEncoderString, fetchPolicy))
            } else if(fetchPolicy == GetPolicy.CACHE_FIRST.value && autoPlayLocalDataStore.data == null) {
                autoPlayLocalDataStore.setData(autoPlayServerDataStore.get().call(sid, uIdsEncoderString, fetchPolicy))
            }
        }
        return autoPlayLocalDataStore.data
    }

    override fun remove(element: AutoPlayData?, vararg args: Any?): AutoPlayData {
        throw UnsupportedOperationException("AutoPlayRepositoryIml does not support remove")
    }

    override fun update(element: AutoPlayData?, vararg args: Any?): AutoPlayData {
        throw UnsupportedOperationException("AutoPlayRepositoryIml does not support update")
    }

    override fun clear() {
        autoPlayLocalDataStore.clear()
    }

}
