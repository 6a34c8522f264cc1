package com.lanretix.android.UtaPass.settings

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

/**
 * Stands in for the flow helpers SettingViewModel's resend pipeline calls (missing everywhere in the tree).
 * Each value of this flow is paired with every value of the flow made from it, in order.
 */
@ExperimentalCoroutinesApi
fun <T, R> Flow<T>.flatMapConcatPairing(transform: suspend (T) -> Flow<R>): Flow<Pair<T, R>> =
    flatMapConcat { value -> transform(value).map { Pair(value, it) } }

/**
 * Runs the flow made from each value and passes the value itself on for each of its emissions.
 */
@ExperimentalCoroutinesApi
fun <T, R> Flow<T>.flatMapConcatKeeping(transform: suspend (T) -> Flow<R>): Flow<T> =
    flatMapConcat { value -> transform(value).map { value } }
