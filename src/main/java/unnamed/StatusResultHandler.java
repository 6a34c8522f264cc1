/*
 * Base for turning one result into a pending result of another type. Subclasses implement
 * doExecute, which may return null, and translateStatus returns its argument unless overridden.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class StatusResultHandler<R extends Result2, S extends Result2> {
   @WorkerThread
   @Nullable
   public abstract PendingResult<S> doExecute(@NonNull R result);

   @NonNull
   public final PendingResult<S> createFailedResult(@NonNull Status status) {
      return new FailedPendingResult<>(status);
   }

   @NonNull
   public Status translateStatus(@NonNull Status status) {
      return status;
   }
}
