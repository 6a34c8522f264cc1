/*
 * Turns a location-service status result into completion of an Observable: true on success, an
 * ApiException otherwise.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaa;

public final class StatusResultCallback extends FusedLocationCallbackStub {
   public final Observable callback;

   /**
    * The client argument is not stored.
    */
   public StatusResultCallback(LocationProviderClient fusedLocationProviderClient, Observable callback) {
      this.callback = callback;
   }

   @Override
   public final void release() {
   }

   @Override
   public final void onStatusResult(zzaa result) throws RemoteException {
      Status status = result.j0();
      // A missing status is reported as a failure with status code 8, never as success.
      if (status == null) {
         this.callback.setException(new ApiException(new Status(8, "Got null status from location service")));
      } else if (status.getStatusCode() == 0) {
         this.callback.setResult(true);
      } else {
         this.callback.setException(ApiExceptionFactory.fromStatus(status));
      }

   }
}
