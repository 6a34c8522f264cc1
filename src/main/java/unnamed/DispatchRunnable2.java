/*
 * Task that applies one user-property change through the measurement service's manager. It clears
 * the property when the event's a() is null and sets it otherwise.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;

public final class DispatchRunnable2 implements Runnable {
  public final zzqb event;
  public final zzr request;

  public DispatchRunnable2(MeasurementServiceImpl service, zzqb event, zzr request) {
    this.event = event;
    this.request = request;
    this.service = service;
  }

  public final MeasurementServiceImpl service;

  @Override
  public final void run() {
    MeasurementServiceImpl service = this.service;
    // The manager must be ready before either change is applied.
    MeasurementServiceImpl.getServiceManager(service).ensureReady();
    // When clearing, only event.Y and the request are passed on, not the whole event.
    if (this.event.a() == null) {
      MeasurementServiceImpl.getServiceManager(service).clearUserProperty(this.event.Y, this.request);
    } else {
      MeasurementServiceImpl.getServiceManager(service).setUserProperty(this.event, this.request);
    }
  }
}
