/*
 * Fetches the entry-point environment list as a cold Flow by building standard query parameters,
 * executing the Retrofit call through the inherited caller and converting each item to
 * EnvironmentInfo. Request failures are logged and become an empty list. Upstream work runs on
 * Dispatchers.IO.
 */
package com.lanretix.android.UtaPass.data.api.entrypoint

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.EntryPointAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import com.lanretix.android.UtaPass.data.model.EnvironmentInfo
import com.lanretix.android.UtaPass.data.model.toEnvironmentInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class EntryPointApiClient @Inject constructor(
    apiCaller: APICaller,
    private val entryPointAPI: EntryPointAPI,
    private val urlQuery: URLQuery
) : RetrofitAPIClient(apiCaller) {

    companion object {
        private const val TAG = "EntryPointApiClient"
    }

    fun fetchEntryPoint(): Flow<List<EnvironmentInfo>> {
        return flow {
            val queries = urlQuery.createKarutaStandardParams()
            val call = entryPointAPI.fetchEntryPoint(queries)
            // A missing body throws here, and the catch below turns that into an empty list.
            val resp = apiCaller.execute(call).body()!!
            emit(resp.data)
        }.catch { t ->
            KKDebug.e(TAG, t.stackTraceToString())
            // Because catch sits before map, only request failures are converted; exceptions from
            // toEnvironmentInfo still reach the collector.
            emit(emptyList())
        }.map { envList ->
            envList.map { it.toEnvironmentInfo() }
        }.flowOn(Dispatchers.IO)
    }
}
