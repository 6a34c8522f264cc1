/*
 * Static factories for PendingResult and OptionalResult objects. Each checks its argument through
 * ActionDispatcher, builds a BasePendingResult subclass bound either to the main looper or to a
 * GoogleApiClient, then stores the value with setResult or calls f() on it. The immediate*
 * factories return results that already carry their value, and the OptionalResult ones come
 * wrapped in OptionalResultWrapper.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

public final class PendingResults {
   @NonNull
   public static PendingResult<Status> createPendingResult() {
      BasePendingResult<Status> result = new StatusPendingResult(Looper.getMainLooper());
      result.f();
      return result;
   }

   @NonNull
   public static <R extends ApiResult> PendingResult<R> createCanceledResult(@NonNull R value) {
      ActionDispatcher.checkNotNull(value, "Result must not be null");
      boolean canceled;
      // Only a status whose T2() value equals 16 passes; any other value fails the checkArgument
      // below.
      if (value.getStatus().T2() == 16) {
         canceled = true;
      } else {
         canceled = false;
      }

      ActionDispatcher.checkArgument(canceled, "Status code must be CommonStatusCodes.CANCELED");
      BasePendingResult result = new CanceledPendingResult(value);
      result.f();
      return result;
   }

   @KeepForSdk
   @NonNull
   public static <R extends ApiResult> PendingResult<R> createFailedResult(@NonNull R value, @NonNull GoogleApiClient client) {
      ActionDispatcher.checkNotNull(value, "Result must not be null");
      boolean notSuccess;
      // Passes only when Y2() on the status is false; a status for which it is true is rejected.
      if (!value.getStatus().Y2()) {
         notSuccess = true;
      } else {
         notSuccess = false;
      }

      ActionDispatcher.checkArgument(notSuccess, "Status code must not be SUCCESS");
      BasePendingResult result = new FailedPendingResult(client, value);
      // Unlike createCanceledResult, this stores the value through setResult rather than calling
      // f().
      result.setResult(value);
      return result;
   }

   @NonNull
   public static <R extends ApiResult> OptionalResult<R> immediateResult(@NonNull R value) {
      ActionDispatcher.checkNotNull(value, "Result must not be null");
      // No client is attached here; immediateResultWithClient does the same with a client.
      BasePendingResult result = new ApiPendingResult((GoogleApiClient)null);
      result.setResult(value);
      return new OptionalResultWrapper<>(result);
   }

   @KeepForSdk
   @NonNull
   public static <R extends ApiResult> OptionalResult<R> immediateResultWithClient(@NonNull R value, @NonNull GoogleApiClient client) {
      ActionDispatcher.checkNotNull(value, "Result must not be null");
      BasePendingResult result = new ApiPendingResult(client);
      result.setResult(value);
      return new OptionalResultWrapper<>(result);
   }

   @NonNull
   public static PendingResult<Status> immediateStatusResult(@NonNull Status status) {
      ActionDispatcher.checkNotNull(status, "Result must not be null");
      BasePendingResult<Status> result = new StatusPendingResult(Looper.getMainLooper());
      result.setResult(status);
      return result;
   }

   @KeepForSdk
   @NonNull
   public static PendingResult<Status> immediateStatusResultWithClient(@NonNull Status status, @NonNull GoogleApiClient client) {
      ActionDispatcher.checkNotNull(status, "Result must not be null");
      // Bound to the given client rather than to the main looper as in immediateStatusResult.
      BasePendingResult<Status> result = new StatusPendingResult(client);
      result.setResult(status);
      return result;
   }
}
