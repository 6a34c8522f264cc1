/*
 * Singleton coroutine dispatcher that forwards every task to DefaultDispatcher2 under the blocking
 * context; dispatch and dispatchYield differ only in the final boolean they pass along.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class HandlerDispatcher extends CoroutineDispatcher
{
    @NonNull
    public static final HandlerDispatcher INSTANCE;
    
    static {
        INSTANCE = new HandlerDispatcher();
    }
    
    @Override
    public void dispatch(@NonNull final KeyedContext2 keyedContext2, @NonNull final Runnable runnable) {
        DefaultDispatcher2.INSTANCE.dispatchWithContext(runnable, SchedulerDefaults.BLOCKING_CONTEXT, false);
    }
    
    @Override
    @InternalApi
    public void dispatchYield(@NonNull final KeyedContext2 keyedContext2, @NonNull final Runnable runnable) {
        DefaultDispatcher2.INSTANCE.dispatchWithContext(runnable, SchedulerDefaults.BLOCKING_CONTEXT, true);
    }
    
    @Override
    @NonNull
    @ExperimentalApi
    public CoroutineDispatcher limitedParallelism(final int n) {
        ParallelismCheck.check(n);
        // A limit at or above MAX_POOL_SIZE cannot restrict anything further, so the dispatcher
        // itself is returned instead of a wrapped one.
        if (n >= SchedulerDefaults.MAX_POOL_SIZE) {
            return this;
        }
        return super.limitedParallelism(n);
    }
}
