/*
 * Waits on groups of coroutines: awaitAll returns an empty list for no input, else delegates to
 * AwaitAll; joinAll joins each job in turn.
 */
package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

suspend fun <T> Collection<Deferred<T>>.awaitAll(): List<T> {
    if (isEmpty()) return emptyList()
    return AwaitAll(toTypedArray()).await()
}

suspend fun <T> Array<out Deferred<T>>.awaitAll(): List<T> {
    if (size == 0) return emptyList()
    return AwaitAll(this).await()
}

suspend fun Collection<Job>.joinAll() {
    forEach { it.join() }
}

suspend fun Array<out Job>.joinAll() {
    forEach { it.join() }
}
