package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Utility to provide {@link Executor} objects that post runnables to a {@link Handler}.
 */
public final class HandlerExecutors {
    /**
     * Returns a handler backed executor.
     */
    public static Executor fromHandler(Handler handler) {
        return new HandlerExecutor(handler);
    }

    public static class HandlerExecutor implements Executor {
        public final Handler handler;

        public HandlerExecutor(Handler handler) {
            // A null handler is checked at construction instead of on the first execute.
            this.handler = Objects2.requireNonNull(handler);
        }

        @Override
        public void execute(Runnable runnable) {
            // Handler.post returns false when its looper is exiting. This is reported as
            // RejectedExecutionException, as the Executor contract expects.
            if (!handler.post(Objects2.requireNonNull(runnable))) {
                throw new RejectedExecutionException(handler + " is shutting down");
            }
        }
    }
}
