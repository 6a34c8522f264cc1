/*
 * Callback for one upload attempt of a zzpa row. It classifies the HTTP outcome as success,
 * backoff or failure and logs it. It records a zzag holding the row id, the status and row.R2
 * through owner.a.O(), then publishes the status in the shared AtomicReference and wakes every
 * thread waiting on it.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzpa;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class UploadCallback implements uh5 {
   public final oh5 service;
   public final zzpa row;
   public final AtomicReference statusRef;

   public UploadCallback(oh5 service, AtomicReference atomicReference, zzpa row) {
      this.service = service;
      this.statusRef = atomicReference;
      this.row = row;
   }

   @Override
   public final void a(String name, int status, Throwable error, byte[] response, Map headers) {
      Kc5 owner = this.service;
      owner.h();
      zzpa row = this.row;
      long rowId;
      pi5 result;
      // Only 200, 204 and 304 with no exception count as success; a 200 that arrives with an
      // exception still takes the failure branch.
      if ((status == 200 || status == 204 || status == 304) && error == null) {
         owner.a.b().v().b("[sgtm] Upload succeeded for row_id", row.X);
         result = pi5.SUCCESS;
      } else {
         owner.a.b().w().d("[sgtm] Upload failed for row_id. response, exception", row.X, status, error);
         // status codes that lead to a backoff instead of a failure
         String[] backoffCodes = ((String) A35.u.a(null)).split(",");
         // The status is compared as its decimal string against the comma-separated list from
         // A35.u, and split does not trim. So status 429 is a backoff only if the list holds
         // exactly "429" with no surrounding spaces.
         if (Arrays.asList(backoffCodes).contains(String.valueOf(status))) {
            result = pi5.BACKOFF;
         } else {
            result = pi5.FAILURE;
         }
      }

      AtomicReference statusRef = this.statusRef;
      rowId = row.X;
      zzag updated = new zzag(rowId, result.a(), row.R2);
      owner.a.O().N(updated);
      owner.a.b().v().c("[sgtm] Updated status for row_id", rowId, result);
      // Setting and notifyAll happen under the reference's monitor, which any waiter must also
      // hold. notifyAll wakes every waiting thread, not just one.
      synchronized(statusRef) {
         statusRef.set(result);
         statusRef.notifyAll();
      }
   }
}
