// Stand-in for the Deferred.asListenableFuture() extension that no served concurrent-futures-ktx
// version has: hands a coroutine's Deferred result to Java callers as a Guava ListenableFuture,
// through concurrent-futures' CallbackToFutureAdapter.
@file:JvmName("DeferredListenableFutureKt")

package androidx.concurrent.futures

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

/**
 * The future completes with the Deferred's value or its failure, and is cancelled when the
 * Deferred is. Cancelling the future cancels the Deferred.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Deferred<T>.asListenableFuture(tag: Any? = "Deferred.asListenableFuture"): ListenableFuture<T> {
    val deferred = this
    return CallbackToFutureAdapter.getFuture { completer ->
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                null -> completer.set(deferred.getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        completer.addCancellationListener({ deferred.cancel() }, Runnable::run)
        tag
    }
}
