/*
 * Turns view clicks into Flows and adds helpers that launch collection or emission in a coroutine
 * scope. clicks wraps the click listener as a flow. debounceClick and throttleFirstClicks
 * rate-limit that flow and then run an action, collecting in the view's lifecycle scope, or in
 * GlobalScope when the view has none. The generic helpers launch a coroutine and return its Job,
 * so the caller can cancel it.
 */
package com.lanretix.android.UtaPass.common.extension

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
fun View.clicks() = callbackFlow {
    // Replaces any click listener already set on the view; each click sends one Unit.
    setOnClickListener { trySend(Unit) }
    // Runs when the collector is cancelled, so the listener is removed when the collecting scope
    // ends.
    awaitClose { setOnClickListener(null) }
}

@DelicateCoroutinesApi
@ExperimentalCoroutinesApi
@FlowPreview
fun View.debounceClick(
    duration: Long = 800L,
    action: () -> Unit
) {
    val viewLifecycleOwner = this.findViewTreeLifecycleOwner()
    val coroutineScope = viewLifecycleOwner?.lifecycleScope ?: GlobalScope
    // debounce fires the action once, a duration after the last click of a burst.
    this.clicks()
        .debounce(duration)
        .onEach {
            action.invoke()
        }
        .flowOn(Dispatchers.Main)
        .launchIn(coroutineScope)
}

fun <T> Flow<T>.debounceCollect(coroutineScope: CoroutineScope, action: suspend (T) -> Unit): Job {
    return coroutineScope.launch {
        // Fixed 1000 ms window: only a value followed by a second of quiet reaches action.
        debounce(1000).collect {
            action(it)
        }
    }
}

fun <T> MutableSharedFlow<T>.emit(emitObject: T, coroutineScope: CoroutineScope): Job {
    // Launched so the caller does not suspend while the shared flow is full.
    return coroutineScope.launch {
        this@emit.emit(emitObject)
    }
}

fun <T> Flow<T>.launchAndCollect(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    lifecycleOwner.lifecycleScope.launch {
        collect {
            action(it)
        }
    }

fun <T> Flow<T>.launchAndCollectWithDispatcher(
    coroutineScope: CoroutineScope,
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Main,
    action: suspend (T) -> Unit
): Job = coroutineScope.launch(coroutineDispatcher) {
    collect {
        action(it)
    }
}

@ExperimentalCoroutinesApi
@FlowPreview
fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    // Starting at 0 means the first value always passes. With a window of 800, values at 1000,
    // 1500 and 1900 ms: 1000 emits, 1500 is dropped (500), and 1900 emits (900 > 800).
    var lastEmissionTime = 0L
    collect { upstream ->
        val currentTime = System.currentTimeMillis()
        val mayEmit = currentTime - lastEmissionTime > windowDuration
        if (mayEmit) {
            lastEmissionTime = currentTime
            emit(upstream)
        }
    }
}

@DelicateCoroutinesApi
@ExperimentalCoroutinesApi
@FlowPreview
fun View.throttleFirstClicks(
    debounceDuration: Long = 800L,
    action: () -> Unit
) {
    val viewLifecycleOwner = this.findViewTreeLifecycleOwner()
    val coroutineScope = viewLifecycleOwner?.lifecycleScope ?: GlobalScope
    this.clicks()
        .throttleFirst(debounceDuration)
        .onEach {
            action.invoke()
        }
        .flowOn(Dispatchers.Main)
        .launchIn(coroutineScope)
}

fun <T> Flow<T>.launchAndCollect(coroutineScope: CoroutineScope, action: suspend (T) -> Unit): Job =
    launchAndCollectWithDispatcher(coroutineScope, Dispatchers.Main, action)
