/*
 * Exposes the entry point API fetch as a flow of environment entries, with the upstream work moved
 * to the IO dispatcher.
 */
package com.lanretix.android.UtaPass.data.repository.entrypoint

import com.lanretix.android.UtaPass.data.api.entrypoint.EntryPointApiClient
import com.lanretix.android.UtaPass.data.model.EnvironmentInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class EntryPointRemoteDataSource @Inject constructor(
    private val entryPointApiClient: EntryPointApiClient
) {

    /**
     * flowOn changes only the upstream context. Collectors keep their own dispatcher.
     */
    fun fetchEntryPoint(): Flow<List<EnvironmentInfo>> {
        return entryPointApiClient.fetchEntryPoint().flowOn(Dispatchers.IO)
    }
}
