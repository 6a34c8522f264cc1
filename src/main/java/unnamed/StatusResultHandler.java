package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultHandler<R extends Result2, S extends Result2> {
   @WorkerThread
   @Nullable5
   public abstract PendingResult<S> doExecute(@NonNull3 R result);

   @NonNull3
   public final PendingResult<S> createFailedResult(@NonNull3 Status status) {
      return new FailedPendingResult<>(status);
   }

   @NonNull3
   public Status translateStatus(@NonNull3 Status status) {
      return status;
   }
}
