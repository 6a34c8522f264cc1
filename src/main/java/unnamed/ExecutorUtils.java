/*
 * Static helpers over an ExecutorProvider's executor: executeTask submits a Runnable to it, and
 * toDispatcher passes that executor to Cy0.c and returns the result.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ExecutorUtils {
    public static void executeTask(ExecutorProvider executorProvider, @NonNull Runnable runnable) {
        executorProvider.getExecutor().execute(runnable);
    }

    @NonNull
    public static pY toDispatcher(ExecutorProvider executorProvider) {
        return Cy0.c(executorProvider.getExecutor());
    }
}
