/*
 * Serves top search results for streaming according to a get policy. It keeps the last fetched
 * result or APIException, together with the query pair it was fetched for. Every get goes through
 * getWithPolicy, which holds a lock on the repository while choosing between fetchFromServer and
 * getFromCache. fetchFromServer records the query before fetching, and getFromCache answers only
 * when the stored query equals the requested one.
 */
package unnamed

import android.util.Pair
import com.lanretix.android.UtaPass.data.api.base.APIException
import dagger.Lazy
import unnamed.SearchStreamTopResultSource.SearchStreamTopResult
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore

public class SearchStreamTopResultRepository constructor(
    private val serverDataStore: Lazy<SearchTask2>,
    private val localDataStore: DataState<SearchStreamTopResult?, APIException>,
    private val queryLocalDataStore: ObjectLocalDataStore<Pair<String?, String?>?>
) : SearchStreamTopResultSource {
    /**
     * load, update and modify do nothing and always return null.
     */
    override fun load(data: SearchStreamTopResult?, vararg args: Any?): SearchStreamTopResult? {
        return null
    }

    override fun update(data: SearchStreamTopResult?, vararg args: Any?): SearchStreamTopResult? {
        return null
    }

    override fun modify(data: SearchStreamTopResult?, vararg args: Any?): SearchStreamTopResult? {
        return null
    }

    override fun get(
        policy: Int,
        sid: String,
        query: String,
        queryFrom: String
    ): SearchStreamTopResult? {
        return getWithPolicy(policy, sid, query, queryFrom)
    }

    /**
     * Returns true when no result is stored or the stored result reports itself empty.
     */
    override fun isEmpty(): Boolean {
        val data: SearchStreamTopResult? = localDataStore.data
        return data == null || data.isEmpty
    }

    override fun clear() {
        clearAll()
    }

    override fun clearAll() {
        localDataStore.clear()
        queryLocalDataStore.clear()
    }

    override fun getQuery(): String? {
        // Reads the first member of the stored query pair; getQueryFrom reads the second.
        return if (queryLocalDataStore.isEmpty) null else queryLocalDataStore.getData()!!.first
    }

    override fun getQueryFrom(): String? {
        return if (queryLocalDataStore.isEmpty) null else queryLocalDataStore.getData()!!.second
    }

    /**
     * Args must be the policy as an Int, then sid, query and queryFrom as Strings, in the order
     * get passes them; a wrong type throws ClassCastException. Example: with CACHE_FIRST,
     * requesting "b" while "a" is cached misses the cache and calls the server.
     */
    override fun getWithPolicy(vararg args: Any?): SearchStreamTopResult? {
        val policy: Int = args[0] as Int
        val spId: String = args[1] as String
        val keyword: String = args[2] as String
        val from: String = args[3] as String
        synchronized(this) {
            return if (policy == GetPolicy.SOURCE.code()) {
                val data: SearchStreamTopResult? = fetchFromServer(spId, keyword, from)
                data
            } else if (policy == GetPolicy.CACHE_FIRST.code()) {
                var data: SearchStreamTopResult? = getFromCache(keyword)
                if (data == null) {
                    data = fetchFromServer(spId, keyword, from)
                }
                data
            } else if (policy == GetPolicy.CACHE_ONLY.code()) {
                val data: SearchStreamTopResult? = getFromCache(keyword)
                data
            } else {
                throw IllegalArgumentException("Invalid get policy.")
            }
        }
    }

    fun getFromCache(query: String): SearchStreamTopResult? {
        // Only the query string is compared, so a request with a different sid or queryFrom still
        // gets the cached result.
        if (queryLocalDataStore.isEmpty || queryLocalDataStore.getData()!!.first != query) {
            return null
        }
        if (!localDataStore.isEmpty) {
            return localDataStore.data
        }
        // When no result is stored, a saved error is thrown again, so cache reads report the last
        // fetch failure.
        localDataStore.error?.let { throw it }
        return null
    }

    fun fetchFromServer(sid: String, query: String, queryFrom: String): SearchStreamTopResult {
        // Stored before the fetch, so a failing fetch still leaves its saved error tied to this
        // query.
        queryLocalDataStore.setData(Pair.create(query, queryFrom))
        try {
            val data: SearchStreamTopResult = serverDataStore.get().fetch(sid, query, queryFrom)
            localDataStore.setData(data)
        } catch (e: APIException) {
            localDataStore.error = e
            throw e
        }
        // Returns the result that setData stored just above.
        return localDataStore.data!!
    }
}
