/*
 * Supplies the executors for background and main-thread work. It keeps one SerialExecutor over the
 * given executor, a coroutine dispatcher built on that same serial executor, and a main executor
 * that posts to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import androidx.annotation.NonNull;

@Experimental(Experimental.Scope.LIBRARY_GROUP)
public class WorkManagerTaskExecutor implements ExecutorProvider {
  public final SerialExecutor taskExecutor;

  public final CoroutineDispatcher coroutineScope;

  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  public final Executor mainExecutor =  new Executor() {
    @Override
    public void execute(@NonNull Runnable command) {
      // Commands run later on the main thread in post order, never inline on the caller's thread.
      mainHandler.post(command);
    }
  };

  public WorkManagerTaskExecutor(@NonNull Executor innerExecutor) {
    taskExecutor = new SerialExecutor(innerExecutor);
    // Built from taskExecutor rather than innerExecutor, so coroutine work goes through the same
    // SerialExecutor as submitted tasks.
    coroutineScope = ExecutorsKt.from(taskExecutor);
  }

  @Override
  public @NonNull Executor getMainExecutor() {
    return mainExecutor;
  }

  @Override
  public @NonNull CoroutineDispatcher getCoroutineScope() {
    return coroutineScope;
  }

  @Override
  public void executeOnTaskExecutor(Runnable command) {
    ExecutorUtils.executeTask(this, command);
  }

  @Override
  public @NonNull SerialExecutor getTaskExecutor() {
    return taskExecutor;
  }
}
