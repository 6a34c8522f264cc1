/*
 * Turns callback-based playlist use cases into a flow. For each use case received from the source,
 * it sets the refresh type to default, registers success and error listeners, runs the use case
 * and suspends until a listener resumes it. The playlist or a placeholder is then emitted, so
 * results come out in the same order as the use cases.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.FavoriteSongMixRefreshType
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetFavoriteSongMixPlaylistResult
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetFavoriteSongMixPlaylistUseCase

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

class FavoriteSongMixPlaylistFlow(
    private val sourceFlow: Flow<GetFavoriteSongMixPlaylistUseCase>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        sourceFlow.collect(object : FlowCollector<GetFavoriteSongMixPlaylistUseCase> {
            override suspend fun emit(value: GetFavoriteSongMixPlaylistUseCase) {
                // Suspends until exactly one resume happens; if the collecting coroutine is
                // cancelled, the wait ends with cancellation.
                val result = suspendCancellableCoroutine<Any> { cont ->
                    value.refresh = FavoriteSongMixRefreshType.DEFAULT
                    value.setOnSuccessListener(object : UseCase.OnSuccessListener {
                        override fun onSuccess(vararg result: Any) {
                            if (cont.isActive) {
                                // The first result element is a status. Only HAS_PLAYLIST resumes
                                // with the second element; any other status resumes with a new
                                // placeholder object.
                                when (result[0] as GetFavoriteSongMixPlaylistResult) {
                                    GetFavoriteSongMixPlaylistResult.HAS_PLAYLIST ->
                                        cont.resume(result[1])
                                    else -> cont.resume(Any())
                                }
                            } else {
                                cont.cancel()
                            }
                        }
                    })
                    value.setOnErrorListener(object : UseCase.OnErrorListener {
                        override fun onError(exception: Exception?, vararg result: Any?) {
                            if (cont.isActive) {
                                cont.resumeWithException(exception!!)
                            } else {
                                cont.cancel()
                            }
                        }
                    })
                    // The listeners are set before execute, so a result delivered during execute
                    // is still caught. An exception thrown by execute fails the wait the same way
                    // the error listener does.
                    try {
                        value.execute()
                    } catch (e: Exception) {
                        if (cont.isActive) {
                            cont.resumeWithException(e)
                        } else {
                            cont.cancel()
                        }
                    }
                }
                // A resumeWithException never reaches this line, so the error propagates to the
                // collector instead of being emitted.
                collector.emit(result)
            }
        })
    }
}
