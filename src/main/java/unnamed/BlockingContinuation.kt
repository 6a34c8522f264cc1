/*
 * Lets a plain thread block until a coroutine resumes this continuation: resumeWith stores the
 * result and wakes waiters, and await rethrows any failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.Unit

class BlockingContinuation : Continuation<Unit> {
    var result: Result<Unit>?=null

    override fun resumeWith(result: Result<Unit>) {
        synchronized(this) {
            this.result = result
            (this as Object).notifyAll()
        }
    }

    @Throws(InterruptedException::class)
    fun await() {
        synchronized(this) {
            // The loop guards against spurious wakeups, so await returns only once a result is
            // stored.
            while (this.result == null) {
                (this as Object).wait()
            }
            result!!.getOrThrow()
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
