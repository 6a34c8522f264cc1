/*
 * Holds one Location; a casts the given listener to LocationChangeListener and calls
 * onLocationChanged with it, b does nothing, and the client argument is not kept.
 */
package unnamed;

import android.location.Location;

public final class LocationCallbackAdapter implements com.google.android.gms.common.api.internal.f.b {

    public final Location location;

    public LocationCallbackAdapter(LocationClient client, Location location) {
        this.location = location;
    }

    @Override
    public final void a(Object listener) {
        ((LocationChangeListener) listener).onLocationChanged(location);
    }

    @Override
    public final void b() {
    }
}
