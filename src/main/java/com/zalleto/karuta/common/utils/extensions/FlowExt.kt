/*
 * Ties Flow collection to an Android lifecycle, so values reach the action only while the owner is
 * at least started.
 */
package com.zalleto.karuta.common.utils.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> Flow<T>.launchAndCollectRepeatOnLifecycle(
    lifecycleOwner: LifecycleOwner,
    action: suspend (value: T) -> Unit
) = lifecycleOwner.lifecycleScope.launch {
    // Collection is cancelled when the owner drops below STARTED and starts again from scratch
    // each time it returns to STARTED.
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collect { action(it) }
    }
}
