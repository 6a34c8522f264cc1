/*
 * Bridges a Google Play services result callback into an Observable completion source. A result
 * goes to StatusHelper along with its Status, and a failure status sets an ApiException on the
 * source.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class TaskCompletionCallback implements com.google.android.gms.common.api.internal.b.b_2 {
  public final Observable<Void> completionSource;

  public TaskCompletionCallback(Observable<Void> taskCompletionSource) {
    this.completionSource = taskCompletionSource;
  }

  @Override
  public final void a(Object result) {
    // The result must be a Status, or this cast throws ClassCastException.
    StatusHelper.setResultOrApiException((Status) result, null, this.completionSource);
  }

  @Override
  public final void b(Status status) {
    this.completionSource.setException(new ApiException(status));
  }
}
