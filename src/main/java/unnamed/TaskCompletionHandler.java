/*
 * Passes a completed task to its listener by running a CompletionRunnable on the executor, and
 * drops completions once clearListener has run.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * Hands a completed task to its listener on the given executor, unless the listener has been
 * cleared.
 */
public final class TaskCompletionHandler implements TaskCompletionReceiver {
  public final Object lock = new Object();
  public final Executor executor;

  @Nullable
  public CompletionListener listener;

  public TaskCompletionHandler(@NotNull Executor executor, @NotNull CompletionListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void clearListener() {
    synchronized (lock) {
      listener = null;
    }
  }

  @Override
  public final void onComplete(@NotNull Task task) {
    // The lock covers only the null check; the runnable is queued outside it, so a clearListener
    // call made just after the check does not stop this task from being scheduled.
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }

    executor.execute(new CompletionRunnable(this, task));
  }

}
