package unnamed;

public interface SuspendRunner<T> {
    /**
     * Suspending call in Java form: the result is returned directly or delivered later through the
     * continuation.
     */
    @jp2
    Object runSuspend(
            @Gm2 Function2<? super T, ? super Continuation<? super T>, ?> block,
            @Gm2 Continuation<? super T> continuation);
}
