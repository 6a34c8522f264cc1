/*
 * Runnable that, when run, passes the stored event through a call chain reached from the stored
 * service; it keeps no other state.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventDispatchTask implements Runnable {
    public final EventInterceptor event;
    public final AppMeasurementDynamiteService service;

    public EventDispatchTask(
            AppMeasurementDynamiteService service, EventInterceptor event
    ) {
        this.event = event;
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.B.K().V(this.event);
    }
}
