/*
 * Runnable that resumes a coroutine continuation with Unit. It extends AtomicBoolean and uses that
 * flag to record whether it has already run.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContinuationRunnable
  extends AtomicBoolean implements Runnable {

  @NonNull
  public final Continuation<Unit> continuation;

  public ContinuationRunnable(@NonNull Continuation<? super Unit> c) {
    super(false);
    //noinspection unchecked
    continuation = (Continuation<Unit>) c;
  }

  @Override
  public void run() {
    // The compare-and-set lets only the first call resume the continuation. Repeated or concurrent
    // calls then do nothing.
    if (compareAndSet(false, true)) {
      // A successful Result is passed as its bare value.
      continuation.resumeWith(Unit.INSTANCE);
    }
  }

  @NonNull
  @Override
  public String toString() {
    // Reports the flag, showing whether the continuation has been resumed.
    return "ContinuationRunnable(ran = " + get() + ")";
  }
}
