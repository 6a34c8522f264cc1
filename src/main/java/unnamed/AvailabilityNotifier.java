/*
 * Notifier for a ListenerHolder that hands one fixed LocationAvailability to the held listener. It
 * casts that listener to LocationAvailabilityListener, and does nothing when notifying fails.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;

public final class AvailabilityNotifier implements ListenerHolder.Notifier {
    public final LocationAvailability availability;

    public AvailabilityNotifier(LocationCallbackWrapper wrapper, LocationAvailability availability) {
        this.availability = availability;
    }

    /**
     * A listener of another type makes the cast throw ClassCastException.
     */
    @Override
    public final void notifyListener(Object listener) {
        ((LocationAvailabilityListener) listener).onLocationAvailability(availability);
    }

    @Override
    public final void onNotifyListenerFailed() {}
}
