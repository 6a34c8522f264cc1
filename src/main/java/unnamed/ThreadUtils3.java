package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Utility Methods for calling thread check.
 *
 */
public final class ThreadUtils3 {
  /** Returns true if current thread is main thread. */
  public static final boolean isMainThread() {
    // myLooper is null on threads without a Looper, so those return false.
    return Looper.myLooper() == Looper.getMainLooper();
  }

  public ThreadUtils3(Context context) {
  }
}
