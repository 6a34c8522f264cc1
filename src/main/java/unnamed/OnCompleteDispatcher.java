/*
 * Forwards a completed task to its listener on the given executor, unless cancel has cleared the
 * listener first. lock guards listener, which cancel sets to null.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.library.myutamanagement.download.TrackDownloader.TaskCallback;

/**
 * The OnCompleteDispatcher that handles task completion events on tasks.
 */
public final class OnCompleteDispatcher implements TaskCallback {
  public final Executor executor;
  public final Object lock = new Object();
  @Nullable
  public TaskListener listener;

  public OnCompleteDispatcher(@NonNull Executor executor, @NonNull TaskListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  public static TaskListener getListener(OnCompleteDispatcher dispatcher) {
    return dispatcher.listener;
  }

  public static Object getLock(OnCompleteDispatcher dispatcher) {
    return dispatcher.lock;
  }

  @Override
  public final void onComplete(@NonNull Task task) {
    if (task.t()) {
      // The lock covers only the null check and is released before execute, so cancel can still
      // run between the check and the dispatch.
      synchronized (lock) {
        if (listener == null) {
          return;
        }
      }
      executor.execute(new DispatchTask(this));
    }
  }

  @Override
  public final void cancel() {
    // Once the listener is cleared, later onComplete calls dispatch nothing.
    synchronized (lock) {
      listener = null;
    }
  }
}
