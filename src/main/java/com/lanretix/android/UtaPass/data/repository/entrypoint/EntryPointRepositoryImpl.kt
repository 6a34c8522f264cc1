/*
 * Loads entry points from the network only while no URLs are held locally, and answers URL lookups
 * from the local source.
 */
package com.lanretix.android.UtaPass.data.repository.entrypoint

import com.lanretix.android.UtaPass.common.util.KKDebug
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge

internal class EntryPointRepositoryImpl @Inject constructor(
    private val entryPointRemoteDataSource: EntryPointRemoteDataSource,
    private val entryPointLocalDataSource: EntryPointLocalDataSource
) : EntryPointRepository {

    private fun fetchEnvironment(): Flow<Unit> = entryPointRemoteDataSource
        .fetchEntryPoint()
        .flatMapMerge {
            entryPointLocalDataSource.saveEnvironmentInfo(it)
        }

    override suspend fun fetchEnvironmentIfNeed() {
        // Once URLs are loaded, later calls return without any network work.
        if (!entryPointLocalDataSource.isUrlEmpty()) {
            return
        }

        // Collecting drives both the fetch and the save. An exception from either reaches the
        // caller.
        fetchEnvironment().collect { KKDebug.i("Prepare the environment info successfully.") }
    }

    override fun getDomainUrl(type: String): String? {
        return entryPointLocalDataSource.getDomainUrl(type)
    }
}
