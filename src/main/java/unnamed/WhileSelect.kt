/*
 * Runs the select built by builder over and over while the chosen clause returns true.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.Unit

@ExperimentalCoroutinesApi
suspend inline fun whileSelect(
    crossinline builder: SelectBuilder<Boolean>.() -> Unit
): Unit {
    do {
        val select = SelectImplementation<Boolean>(coroutineContext)
        select.builder()
    } while (select.doSelect())
}
