/*
 * Adapts EventLogger to a remote listener: each logged event is forwarded with its name, origin,
 * bundle and timestamp to notifyEvent.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventInterceptor implements EventLogger {
    public final AppMeasurementDynamiteService service;
    public final RemoteEventService listener;

    public EventInterceptor(AppMeasurementDynamiteService service, RemoteEventService listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void logEvent(String eventName, String origin, Bundle bundle, long timestamp) {
        try {
            listener.notifyEvent(eventName, origin, bundle, timestamp);
        } catch (RemoteException e) {
            // The RemoteException is swallowed so the caller's logging goes on; it is reported as
            // a warning only when service.B is non-null.
            AppRuntime appRuntime = service.B;
            if (appRuntime != null) {
                appRuntime.getLogger().warning().log("Event interceptor threw exception", e);
            }
        }
    }
}
