/*
 * Turns a callback-style use case error into a coroutine result: while the continuation is still
 * active, the error resumes it as an exception; otherwise the continuation is cancelled.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.domain.usecase.UseCase
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

class RecentlyPlayListsErrorListener(
    private val continuation: CancellableContinuation<List<Any>>
) : UseCase.OnErrorListener {
    override fun onError(e: Exception?, vararg fallback: Any?) {
        if (continuation.isActive)
            continuation.resumeWithException(e!!)
        else
            continuation.cancel()
    }
}
