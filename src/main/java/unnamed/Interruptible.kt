/*
 * Runs a blocking block inside a coroutine so that cancelling the coroutine's job can interrupt
 * it. runInterruptible first switches to the given context, then hands the resulting context's job
 * to runInterruptibleBlocking. That function registers a CancellationInterrupter on the job around
 * the block.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

const val MODE_ZERO = 0b00

const val MODE_ONE = 0b01

const val MODE_TWO = 0b10

const val MODE_THREE = 0b11

public suspend fun <T> runInterruptible(context : CoroutineContext=EmptyCoroutineContext, block : Action<out T>): T =
    withContext(context) {
        runInterruptibleBlocking(
            coroutineContext,
            block
        )
    }

// Turns an interruption of the blocking call into a cancellation.
internal fun <T> runInterruptibleBlocking(context : CoroutineContext, block : Action<out T>): T =
    try {
        val self=CancellationInterrupter(context.job)
        self.attach()
        try {
            block.invoke()
        } finally {
            // Detaching in finally unregisters the interrupter even when the block throws.
            self.detach()
        }
    } catch (e : InterruptedException) {
        // The original InterruptedException is kept as the cause.
        throw CancellationException("Blocking call was interrupted due to parent cancellation").also { innerException ->
            innerException.initCause(e)
        }
    }
