/*
 * BasePendingResult created without a GoogleApiClient that keeps a ResultTransformer from R to
 * Status. When a failed result is needed, it returns the given Status itself, cast to R.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult<R extends ApiResult> extends BasePendingResult<R> {

  public final ResultTransformer<R, Status> converter;

  public StatusPendingResult(ResultTransformer<R, Status> converter) {
    // The cast selects the GoogleApiClient constructor among BasePendingResult's overloads, with
    // no client.
    super((GoogleApiClient) null);
    this.converter = converter;
  }

  @Override
  public final R createFailedResult(Status status) {
    // the value read here is not used
    int value = SharedState.value;
    // Unchecked cast: the Status is returned as R without conversion, so a caller whose R is not a
    // Status gets ClassCastException where it uses the value.
    return (R) status;
  }
}
