/*
 * Captures a callback, two strings and a flag together with an AppMeasurementDynamiteService. When
 * run, it forwards all four values, unchanged and in that order, through the service's B field.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceEventRunnable implements Runnable {
  public final MeasurementCallback callback;
  public final String firstValue;
  public final String secondValue;
  public final boolean flag;
  public final AppMeasurementDynamiteService service;

  public ServiceEventRunnable(final AppMeasurementDynamiteService service, final MeasurementCallback callback, final String firstValue, final String secondValue, final boolean flag) {
    this.callback = callback;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.flag = flag;
    this.service = service;
  }

  @Override
  public final void run() {
    service.B.O().y(callback, firstValue, secondValue, flag);
  }
}
