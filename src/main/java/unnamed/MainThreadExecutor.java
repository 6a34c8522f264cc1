package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** An {@link java.util.concurrent.Executor} that runs tasks on the main thread. */
public enum MainThreadExecutor implements Executor {
  /**
   * Single shared instance; every call posts to the same main-looper handler.
   */
  INSTANCE;

  @SuppressLint("ThreadPoolCreation")
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  @Override
  public void execute(Runnable command) {
    // Always posts, even on the main thread, so the task runs later rather than inline.
    mainHandler.post(command);
  }
}
