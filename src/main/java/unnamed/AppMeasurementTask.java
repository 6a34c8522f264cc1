/*
 * Runnable that first checks it is on the worker thread of the given MeasurementService. It then
 * passes the stored event to handleWithoutValue when event.Z.a() returns null, and to
 * handleWithValue otherwise.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzai;

public final class AppMeasurementTask implements Runnable {
    public final zzai event;
    public final MeasurementService service;

    public AppMeasurementTask(MeasurementService measurementService, zzai zzaiEvent) {
        this.event = zzaiEvent;
        this.service = measurementService;
    }

    @Override
    public final void run() {
        MeasurementService measurementService = this.service;
        MeasurementService.accessWorker(measurementService).checkOnWorkerThread();
        if (this.event.Z.a() == null) {
            MeasurementService.accessWorker(measurementService).handleWithoutValue(this.event);
        } else {
            MeasurementService.accessWorker(measurementService).handleWithValue(this.event);
        }
    }
}
