/*
 * Passes a remote string result to the completion source: a non-null result is reported with
 * Status.R2, a null one with Status 3006.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackAdapter2 extends RemoteResultCallback {
  public final ResultCompletionSource callback;

  public StatusCallbackAdapter2(CallbackOwner client, ResultCompletionSource callback) {
    this.callback = callback;
  }

  @Override
  public final void onResult(String result) throws RemoteException {
    StatusHelper.setResultOrFailure(result != null ? Status.R2 : new Status(3006), result, callback);
  }
}
