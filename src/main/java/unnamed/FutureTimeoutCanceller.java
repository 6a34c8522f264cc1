/*
 * Runs after a deadline: if the watched future is still pending, it cancels the future with
 * interruption, logs a warning and then runs the optional timeout callback.
 */
package unnamed;

import java.util.concurrent.Future;

public final class FutureTimeoutCanceller implements Runnable
{
    public final Future future;
    public final Runnable onTimeout;
    
    public FutureTimeoutCanceller(final Future future, final Runnable onTimeout) {
        this.future = future;
        this.onTimeout = onTimeout;
    }
    
    @Override
    public final void run() {
        final Future future = this.future;
        // A future that is already finished or cancelled is left alone, and the callback does not
        // run.
        if (future.isDone() || future.isCancelled()) {
            return;
        }
        final Runnable onTimeout = this.onTimeout;
        future.cancel(true);
        BillingLogger.warn("BillingClient", "Async task is taking too long, cancel it!");
        if (onTimeout != null) {
            onTimeout.run();
        }
    }
}
