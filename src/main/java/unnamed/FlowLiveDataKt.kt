package unnamed

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import java.time.Duration
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.withContext

/**
 * Returns a conflated [Flow] that emits the values of this [LiveData].
 *
 * The [Observer] is registered on the main thread and removed when collection ends.
 */
public fun <T> LiveData<T>.asFlow(): Flow<T> = callbackFlow {
    // trySend is used because an Observer callback cannot suspend; conflate keeps only the latest
    // value for slow collectors.
    val observer = Observer<T> { trySend(it) }
    // LiveData allows observers to be added only on the main thread.
    withContext(Dispatchers.Main.immediate) {
        observeForever(observer)
    }
    try {
        withContext(Dispatchers.Main.immediate) {
            observeForever(observer)
        }
        awaitCancellation()
    } finally {
        // NonCancellable lets the removal run while the coroutine is already being cancelled.
        withContext(Dispatchers.Main.immediate + NonCancellable) {
            removeObserver(observer)
        }
    }
}.conflate()

/**
 * Returns [LiveData] that collects this [Flow] and emits its values.
 *
 * If this [Flow] is a [StateFlow], its current value is set on the [LiveData] right away.
 *
 * @param context The [CoroutineContext] in which [collect] is executed.
 * @param timeoutInMs The timeout in milliseconds after which [collect] is cancelled once there are no active observers.
 * @see LiveData
 */
@JvmOverloads
public fun <T> Flow<T>.asLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
    timeoutInMs: Long = DEFAULT_TIMEOUT
): LiveData<T> = liveData(context, timeoutInMs) {
    collect {
        emit(it)
    }
}.also { liveData ->
    val flow = this
    // Seeds the LiveData with the StateFlow's current value, so observers have a value before
    // collection delivers one.
    if (flow is StateFlow<T>) {
        val mutableLiveData = liveData as MutableLiveData<T>
        // Set directly on the main thread, post from any other thread
        if (ArchTaskExecutor.getInstance().isMainThread) {
            mutableLiveData.value = flow.value
        } else {
            // setValue is allowed only on the main thread, so other threads must post.
            mutableLiveData.postValue(flow.value)
        }
    }
}

/**
 * Returns [LiveData] that collects this [Flow] and emits its values.
 *
 * @param context The [CoroutineContext] in which [collect] is executed.
 * @param timeout The timeout after which [collect] is cancelled once there are no active observers.
 * @see LiveData
 */
@RequiresApi(Build.VERSION_CODES.O)
public fun <T> Flow<T>.asLiveData(
    timeout: Duration,
    context: CoroutineContext = EmptyCoroutineContext
): LiveData<T> = asLiveData(context, timeout.toMillis())

/**
 * With this default, collection survives 5000 ms (5 s) with no active observers before being
 * cancelled.
 */
private const val DEFAULT_TIMEOUT = 5000L
