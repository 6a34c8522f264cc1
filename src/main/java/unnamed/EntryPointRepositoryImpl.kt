/*
 * Serves entry-point URLs by type from local storage, which prepareEnvironment fills from the
 * remote source only while it holds no domain URLs.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapMerge
import com.lanretix.android.UtaPass.data.repository.entrypoint.EntryPointRemoteDataSource
import com.lanretix.android.UtaPass.data.repository.entrypoint.EntryPointRepository
import kotlin.Unit
import com.lanretix.android.UtaPass.common.util.KKDebug

class EntryPointRepositoryImpl @Inject constructor(
    private val remoteDataSource: EntryPointRemoteDataSource,
    private val localDataSource: EntryPointManager
) : EntryPointRepository {

    override suspend fun prepareEnvironment() {
        if (localDataSource.isDomainUrlsEmpty()) {
            // Collecting drives both the fetch and the save, and any upstream error propagates out
            // of this call.
            this.fetchEnvironment().collect(PrepareEnvironmentAction)
        }
    }

    override fun getEntryPoint(type: String): String? {
        return localDataSource.getDomainUrl(type)
    }

    // The private functions

    private fun fetchEnvironment(): Flow<Unit> {
        // Each remote info maps to the flow returned by saveEnvironmentInfo, and those inner flows
        // are collected concurrently.
        return this.remoteDataSource.fetchEnvironmentInfos().flatMapMerge {
            this.localDataSource.saveEnvironmentInfo(it)
        }
    }

    private object PrepareEnvironmentAction : FlowCollector<Unit> {

        /**
         * Logs once for each Unit emitted by a save flow.
         */
        override suspend fun emit(value: Unit) {
            KKDebug.i("Prepare the environment info successfully.")
        }

    }

}
