/*
 * Caches one artist search result, plus the keyword and source pair that produced it, and picks
 * between a lazily created server loader and the local stores by a numeric policy. fetchWithPolicy
 * unpacks positional arguments and, while holding this repository's lock, goes to the server,
 * reads the cache, or tries the cache before the server. fetchFromServer records the query pair
 * before loading, so the cached result or error belongs to that keyword.
 */
package unnamed

import android.util.Pair
import com.lanretix.android.UtaPass.data.api.base.APIException
import dagger.Lazy
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore

class SearchStreamArtistRepository(
    val searchStreamArtistServerDataStoreLazy: Lazy<SearchArtistLoader>,
    val searchStreamArtistLocalDataStore: DataState<SearchApi.SearchDataSet, APIException>,
    val queryLocalDataStore: ObjectLocalDataStore<Pair<String, String>>
) : SearchApi {
    override fun handleDefault(dataSet: SearchApi.SearchDataSet?, vararg args: Any?): SearchApi.SearchDataSet? {
        return null
    }

    override fun handleOther(dataSet: SearchApi.SearchDataSet?, vararg args: Any?): SearchApi.SearchDataSet? {
        return null
    }

    override fun handleExtra(dataSet: SearchApi.SearchDataSet?, vararg args: Any?): SearchApi.SearchDataSet? {
        return null
    }

    override fun clear() {
        clearAll()
    }

    override fun isEmpty(): Boolean {
        // When no data set is stored this reports false; otherwise the set's own check decides.
        return searchStreamArtistLocalDataStore.data?.isEmpty3() ?: false
    }

    override fun clearAll() {
        searchStreamArtistLocalDataStore.clear()
        queryLocalDataStore.clear()
    }

    override fun getKeyword(): String? {
        return if (queryLocalDataStore.isEmpty()) {
            null
        } else queryLocalDataStore.data.first
    }

    override fun getQuery(): String? {
        return if (queryLocalDataStore.isEmpty()) {
            null
        } else queryLocalDataStore.data.second
    }

    fun getCachedArtist(query: String): SearchApi.SearchDataSet? {
        // Only the keyword is compared, not queryFrom, so the same keyword from another source
        // reuses the cached result.
        if (queryLocalDataStore.isEmpty() || queryLocalDataStore.data.first != query) {
            return null
        }
        if (!searchStreamArtistLocalDataStore.isEmpty()) {
            return searchStreamArtistLocalDataStore.data
        }
        // With no cached data, the APIException kept from the last failed fetch for this keyword
        // is rethrown instead of returning null.
        val error = searchStreamArtistLocalDataStore.error
        if (error != null) {
            throw error
        }
        return null
    }

    override fun search(policy: Int, sid: String, query: String, queryFrom: String): SearchApi.SearchDataSet? {
        return fetchWithPolicy(policy, sid, query, queryFrom)
    }

    // args: policy, sid, query, queryFrom
    override fun fetchWithPolicy(vararg args: Any?): SearchApi.SearchDataSet? {
        // Arguments must arrive as policy, sid, query, queryFrom; a wrong type throws
        // ClassCastException.
        val policy = args[0] as Int
        val sid = args[1] as String
        val query = args[2] as String
        val queryFrom = args[3] as String
        return synchronized(this) {
            when (policy) {
                GetPolicy.SOURCE.value -> fetchFromServer(sid, query, queryFrom)
                GetPolicy.CACHE_FIRST.value -> {
                    // Only a null from the cache falls through to the server; a stored error is
                    // thrown from getCachedArtist and gets no retry here.
                    return getCachedArtist(query) ?: fetchFromServer(sid, query, queryFrom)
                }
                GetPolicy.CACHE_ONLY.value -> getCachedArtist(query)
                else -> throw IllegalArgumentException("Invalid get policy.")
            }
        }
    }

    fun fetchFromServer(sid: String, query: String, queryFrom: String): SearchApi.SearchDataSet {
        // The pair is saved before loading so that a failure still ties the stored error to this
        // keyword.
        queryLocalDataStore.data = Pair.create(query, queryFrom)
        try {
            searchStreamArtistLocalDataStore.data = searchStreamArtistServerDataStoreLazy.get().getData(sid, query, queryFrom)
        } catch (e: APIException) {
            // Old data is cleared so the store reads as empty and getCachedArtist reaches the
            // stored error.
            searchStreamArtistLocalDataStore.clear()
            searchStreamArtistLocalDataStore.error = e
            throw e
        }
        return searchStreamArtistLocalDataStore.data!!
    }
}
