/*
 * Runnable that captures an event, a zzbh payload and an app id, so a call on the measurement
 * service's inner object can run later on whichever thread executes it. run passes the three
 * captured values, unchanged, to B on the object from service.B.O().
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbh;

public final class DeferredServiceCall implements Runnable {
   public final OR4 event;
   public final zzbh payload;
   public final String appId;
   public final AppMeasurementDynamiteService service;

   public DeferredServiceCall(AppMeasurementDynamiteService service, OR4 event, zzbh payload, String appId) {
      this.event = event;
      this.payload = payload;
      this.appId = appId;
      this.service = service;
   }

   @Override
   public final void run() {
      this.service.B.O().B(this.event, this.payload, this.appId);
   }
}
