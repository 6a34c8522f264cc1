/*
 * Lazy without synchronization, so it must only be read from one thread.
 */
@file:JvmName("LazyExtensionKt")

package com.lanretix.android.UtaPass.common.extension

import kotlin.LazyThreadSafetyMode

fun <T> lazyFast(operation: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, operation)
