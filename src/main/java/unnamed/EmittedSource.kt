package unnamed

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A [DisposableHandle] that has a [dispose] method to remove a [source] from [mediator] on the
 * main thread and a [disposeNow] suspend fun that does the same, but can be called on any thread.
 */
class EmittedSource(
    val source: LiveData<*>,
    val mediator: MediatorLiveData<*>
) : DisposableHandle {

    /**
     * Read and written only on the main thread, so it needs no locking.
     */
    private var disposed = false

    /**
     * A second call does nothing, so calling both dispose and disposeNow removes the source once.
     */
    @MainThread
    fun removeSourceOnce() {
        if (!disposed) {
            mediator.removeSource(source)
            disposed = true
        }
    }

    suspend fun disposeNow() {
        withContext(Dispatchers.Main.immediate) {
            removeSourceOnce()
        }
    }

    override fun dispose() {
        // Returns without waiting. If the caller is already on the main thread, the removal runs
        // at once inside this call.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            removeSourceOnce()
        }
    }
}
