/*
 * Turns View clicks into a Flow, rate-limits them, and adds helpers that launch coroutines to
 * collect flows or emit values. clicks() wraps the click listener in a callbackFlow. debounceClick
 * and throttleFirstClicks pass that flow through debounce or throttleFirst, then launch it in the
 * view's lifecycle scope, or in GlobalScope when no lifecycle owner is found. Each collect helper
 * starts its own Job in the given scope.
 */
package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.Unit

@ExperimentalCoroutinesApi
fun View.clicks(): Flow<Unit> {
    return callbackFlow<Unit> {
        // trySend does not suspend inside the listener, and its result is ignored, so a click that
        // cannot be buffered is dropped.
        setOnClickListener { trySend(Unit) }
        // A View holds one click listener, so collecting this flow replaces any other listener,
        // and cancelling the collector clears it.
        awaitClose { setOnClickListener(null) }
    }
}

@CM0
@ExperimentalCoroutinesApi
@mh0
fun View.debounceClick(intervalMillis: Long = 800L, action: () -> Unit) {
    // The action runs once, intervalMillis after the last click of a burst: three taps 300 ms
    // apart fire once, 800 ms after the third.
    clicks()
        .debounce(intervalMillis)
        .onEach { action() }
        .flowOn(Dispatchers.Main)
        .launchIn(findViewTreeLifecycleOwner()?.lifecycleScope ?: GlobalScope)
}

fun <T> Flow<T>.debounceCollect(coroutineScope: CoroutineScope, action: suspend (T) -> Unit) = coroutineScope.launch {
    debounce(1000).collect(action)
}

fun <T> Pd2<T>.emit(
    item: T,
    coroutineScope: CoroutineScope
): Job = coroutineScope.launch {
    e(item)
}

fun <T, R> Flow<T>.flatMapMergeFlow(transform: suspend (value: T) -> R): Flow<R> {
    // Each value becomes a one-item flow that flatMapMerge runs concurrently, so results may
    // arrive out of input order.
    return flatMapMerge { flow { emit(transform(it)) } }
}


fun <T> Flow<T>.collectIn(
    coroutineScope: CoroutineScope,
    action: suspend (T) -> Unit
): Job = launchAndCollectWithDispatcher(coroutineScope, Dispatchers.Main, action)

fun <T> Flow<T>.launchAndCollect(
    lifecycleOwner: LifecycleOwner,
    action: suspend (T) -> Unit
): Job = lifecycleOwner.lifecycleScope.launch {
    collect(action)
}

fun <T> Flow<T>.launchAndCollectWithDispatcher(
    coroutineScope: CoroutineScope,
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Main,
    action: suspend (T) -> Unit
): Job = coroutineScope.launch(coroutineDispatcher) {
    collect(action)
}

// Passes a value on only when more than intervalMillis have gone by since the last one passed on.
@CM0
@ExperimentalCoroutinesApi
fun <T> Flow<T>.throttleFirst(intervalMillis: Long): Flow<T> {
    return flow {
        // The timer moves only when a value passes: with 800 ms and values at t, t+500 and t+900,
        // the first and third pass.
        var lastEmitTime = 0L
        this@throttleFirst.collect {
            System.currentTimeMillis().let { current ->
                if (current - lastEmitTime > intervalMillis) {
                    lastEmitTime = current
                    emit(it)
                }
            }
        }
    }
}

@CM0
@ExperimentalCoroutinesApi
@mh0
fun View.throttleFirstClicks(intervalMillis: Long = 800L, action: () -> Unit) {
    // Unlike debounceClick, the first click of a burst acts at once.
    clicks()
        .throttleFirst(intervalMillis)
        .onEach { action() }
        .flowOn(Dispatchers.Main)
        .launchIn(findViewTreeLifecycleOwner()?.lifecycleScope ?: GlobalScope)
}
