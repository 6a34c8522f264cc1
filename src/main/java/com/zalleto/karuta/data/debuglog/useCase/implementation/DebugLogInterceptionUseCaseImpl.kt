/*
 * Exposes the injected debug log sink, forwards msno updates to it, and removes stored logs older
 * than seven days through the repository.
 */
package com.zalleto.karuta.data.debuglog.useCase.implementation

import com.zalleto.karuta.data.debuglog.interceptor.DebugLogSink
import com.zalleto.karuta.data.debuglog.repository.DebugLogRepository
import com.zalleto.karuta.data.debuglog.useCase.DebugLogInterceptionUseCase
import kotlinx.coroutines.flow.Flow

class DebugLogInterceptionUseCaseImpl(
    private val debugLogRepository: DebugLogRepository,
    private val debugLogSink: DebugLogSink,
) : DebugLogInterceptionUseCase {

    override fun getDebugLogSink(): DebugLogSink = debugLogSink

    override fun deleteExpiredLogs(): Flow<Unit> {
        // Seven days is 7*24*60*60*1000 = 604,800,000 ms, and the trailing L makes that last step
        // Long arithmetic.
        val cutoffMillis = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L
        return debugLogRepository.deleteLogsEarlierThan(cutoffMillis)
    }

    override fun updateMsno(msno: String) = debugLogSink.updateMsno(msno)
}
