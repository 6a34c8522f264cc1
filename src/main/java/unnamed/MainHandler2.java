package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler2 extends Handler {

  /** The looper of the main thread. */
  public final Looper mainLooper = Looper.getMainLooper();

  /** Creates an instance that executes messages on the looper of the current thread. */
  public MainHandler2() {
  }

  /**
   * Creates an instance that executes messages on the thread with the specified {@code looper}.
   *
   * @param looper The looper to execute messages on.
   */
  public MainHandler2(Looper looper) {
    super(looper);
  }
}
