/*
 * Callbacks keyed by IdHolder for a work item being enqueued, retried with an attempt count,
 * returning a nullable result, stopping with an int code, and being cancelled.
 */
package unnamed;

import androidx.work.WorkerParameters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface WorkerCallbacks {
  void onEnqueued(@NonNull IdHolder id);
  void onRetry(@NonNull IdHolder id, int runAttemptCount);
  void onResult(@NonNull IdHolder id, @Nullable WorkerParameters.a result);
  void onStopped(@NonNull IdHolder id, int code);

  void onCancelled(@NonNull IdHolder id);
}
