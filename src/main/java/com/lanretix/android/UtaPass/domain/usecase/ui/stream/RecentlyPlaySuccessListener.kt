/*
 * Resumes a waiting coroutine with the first success result of the recently played use case.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfo
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RecentlyPlaySuccessListener(
    private val continuation: CancellableContinuation<List<Any>>,
) : UseCase.OnSuccessListener {
    override fun onSuccess(vararg results: Any?) {
        // A continuation that is no longer active is cancelled rather than resumed.
        if (continuation.isActive) {
            // The first result is cast to a list of RecentlyPlayInfo; an empty one resumes with
            // emptyList() instead of the given list.
            val result = results[0] as List<RecentlyPlayInfo>
            if (result.isNotEmpty())
                continuation.resume(result)
            else
                continuation.resume(emptyList())
        } else continuation.cancel()
    }

}
