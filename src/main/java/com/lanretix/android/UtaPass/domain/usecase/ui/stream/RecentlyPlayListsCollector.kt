/*
 * Maps each upstream value, cast to GetRecentlyPlayInfoUseCase, to one emitted list of recently
 * played items. emit sets the filter and listeners, starts the use case, and suspends until the
 * continuation is resumed; it then forwards the list downstream, so upstream values are handled
 * one at a time.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetRecentlyPlayInfoUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

class RecentlyPlayListsCollector<T>(
    private val downstream: FlowCollector<List<Any>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The success listener resumes this with the list, and an exception thrown by execute()
        // resumes it with that exception.
        val response = suspendCancellableCoroutine<List<Any>> { continuation ->
            (value as GetRecentlyPlayInfoUseCase).apply {
                filterType = GetRecentlyPlayInfoUseCase.FilterType.RECENTLY
                setOnSuccessListener(RecentlyPlaySuccessListener(continuation))
                setOnErrorListener(RecentlyPlayListsErrorListener(continuation))
                // A failure while starting the use case is passed on to the waiting coroutine
                try {
                    execute()
                } catch (e: Exception) {
                    // A continuation that was already resumed must not be resumed again, because
                    // that throws.
                    if (continuation.isActive) {
                        continuation.resumeWithException(e)
                    } else {
                        continuation.cancel()
                    }
                }
            }
        }
        downstream.emit(response)
    }

}
