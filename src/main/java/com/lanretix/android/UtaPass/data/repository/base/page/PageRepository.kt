package com.lanretix.android.UtaPass.data.repository.base.page

import com.lanretix.android.UtaPass.common.util.TextUtil
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.MemoryPageDataStore
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.SourcePageDataStore
import java.net.HttpURLConnection

/**
 * Repository for Page.
 */
open class PageRepository<P : Page<*>, A : PageParam<*>>(val source: SourcePageDataStore<P, A>,
                                                         val cache: MemoryPageDataStore<P, A>,
                                                         val nextPageParamStore: ObjectLocalDataStore<A>) {

    @Throws(APIException::class)
    fun getPage(policy: Int, pageParam: A): P? {
        var data: P? = null
        // policy is a bit set of GetPolicy values; CACHE_ONLY and CACHE_FIRST both read the cache.
        if (isMatchFlag(policy, GetPolicy.CACHE_ONLY.value) || isMatchFlag(policy, GetPolicy.CACHE_FIRST.value)) { // Get from cache
            data = cache.getPage(pageParam)
        }
        // This reads as (CACHE_FIRST and cache missing or empty) or SOURCE, so SOURCE always
        // queries the source.
        if (isMatchFlag(policy, GetPolicy.CACHE_FIRST.value) && data?.isEmpty() ?: true || isMatchFlag(policy, GetPolicy.SOURCE.value)) { // Get from server
            val newData = getPageFromSource(pageParam)
            // When the cache already held data, the whole cache is returned instead of only the
            // fetched page.
            data = if (data == null || data.isEmpty()) {
                newData
            } else {
                cache.getData()
            }
        }
        return data
    }

    private fun isMatchFlag(value: Int, flag: Int): Boolean {
        // True only when all bits of flag are set. For example, value 3 and flag 2 give 3 and 2 =
        // 2, so true.
        return value and flag == flag
    }

    /**
     * Get a page from the source.
     * @param pageParam The param to get the page.
     * @return Return null, if there is no more pages (hasNext is false), else will return the page from the source.
     * @throws APIException if the source request fails.
     */
    @Throws(APIException::class)
    fun getPageFromSource(pageParam: A): P? {
        if (!pageParam.hasNext) {
            // No more pages
            return null
        }
        try {
            val pageObject = source.getPage(pageParam)
            val page = pageObject.first
            // The cache and the next param are updated only after source.getPage succeeds.
            cache.addPageBehind(page)
            nextPageParamStore.setData(pageObject.second)
            return page
        } catch (ex: APIException) {
            onException(ex)
        }
        return null
    }

    fun hasNext(): Boolean {
        // An empty cache or a missing next param counts as having more pages.
        if (cache.isEmpty()) {
            return true
        }
        if (cache.getData() == null) {
            return true
        }
        val nextParam = nextPageParamStore.getData() ?: return true
        val pivot = nextParam.pivot
        // A null or empty-String pivot ends paging; any other non-null pivot means more pages.
        return pivot != null && (pivot !is String || TextUtil.isNotEmpty(pivot))
    }


    /**
     * Perform special event when exception occurred.
     *
     * @param exception The form of [APIException].
     * @throws APIException Always rethrown. If the error code is API_ERROR and the API error status is 401 or 503,
     * all the values of [cache] and [nextPageParamStore] are reset first.
     */
    @Throws(APIException::class)
    fun onException(exception: APIException) {
        if (exception.errorCode == APIException.ErrorCodes.API_ERROR) {
            val error = exception.apiError
            if (error != null) {
                val status = error.status.toInt()

                if (status == HttpURLConnection.HTTP_UNAUTHORIZED || status == HttpURLConnection.HTTP_UNAVAILABLE) {
                    reset()
                }
            }
        }
        throw exception
    }

    fun reset() {
        cache.clear()
        nextPageParamStore.clear()
    }
}
