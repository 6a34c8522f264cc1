/*
 * Completes with a value or a wrapped exception through one shared inherited call, and reads
 * results back by casting to T.
 */
package unnamed

class CompletableDeferredImpl<T>(parent: Hl1?) : rm1(true), pR<T> {
    init { a1(parent) }

    override fun F(value: T): Boolean = j1(value)
    override fun i(exception: Throwable): Boolean = j1(AR(exception))
    override fun Q(): Nh3<T> = N0() as Nh3<T>
    override suspend fun r0(): T = o0() as T
    override fun P0(): Boolean = true
    override fun r(): T = H0() as T
}
