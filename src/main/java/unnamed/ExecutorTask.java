/*
 * Pairs a Runnable with the Executor to run it on, and a mutable next link that lets tasks form a
 * singly linked chain; EMPTY holds null for both.
 */
package unnamed;

import java.util.concurrent.Executor;
import androidx.annotation.Nullable;

public final class ExecutorTask {
    public static final ExecutorTask EMPTY = new ExecutorTask(null, null);

    public final Runnable runnable;
    public final Executor executor;
    @Nullable
    public ExecutorTask next;

    public ExecutorTask(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
