package unnamed;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that wraps each task in a {@link SafeRunnable}, so that an exception thrown
 * by a task is logged instead of propagated.
 */
public class LoggingExecutor implements Executor {
  public final Executor delegate;

  public LoggingExecutor(Executor delegate) {
    this.delegate = delegate;
  }

  @Override
  public void execute(Runnable runnable) {
    // A new wrapper is made for each task, and the delegate still chooses the thread.
    delegate.execute(new SafeRunnable(runnable));
  }

  public static class SafeRunnable implements Runnable {
    public final Runnable task;

    public SafeRunnable(Runnable task) {
      this.task = task;
    }

    @Override
    public void run() {
      try {
        task.run();
      } catch (Exception e) {
        TRuntimeLogger.error("Executor", "Background execution failure.", e);
      }
    }
  }
}
