/*
 * Forwards location requests to a bound location service, checking the connection before most
 * remote calls. Callback- and listener-based registrations are wrapped once per listener key and
 * kept in maps, so a later removal by key finds the same wrapper, releases it and sends a removal
 * request. Pending-intent requests go straight through and keep no local state. removeAllUpdates
 * walks each map, sends a removal for every stored entry and empties it. The mock flag records the
 * last mode the service accepted, so resetMockMode contacts the service only when that mode is on.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import java.util.HashMap;
import java.util.Map;

public final class LocationClientImpl {
    public final Context context;
    /**
     * Keyed by listener key so that repeated registrations of one listener reuse a single wrapper;
     * every access synchronizes on this map.
     */
    public final Map<ListenerHolder.ListenerKey<LocationListenerType>, LocationListenerWrapper> locationListenerWrappers = new HashMap();
    /**
     * Same role as the listener map, but for LocationCallback registrations; every access
     * synchronizes on this map.
     */
    public final Map<ListenerHolder.ListenerKey<LocationCallback>, LocationCallbackWrapper> locationCallbackWrappers = new HashMap();
    /**
     * Drained by removeAllUpdates, which sends one type-2 request through requestCurrentLocation
     * for each non-null entry and then clears the map.
     */
    public final Map<ListenerHolder.ListenerKey, PlaceholderViewHolder> geofenceListenerWrappers = new HashMap();
    /**
     * Cast to ServiceConnector at every use, so the provider passed in must be a ServiceConnector
     * or each call fails with ClassCastException.
     */
    public final ServiceProvider<LocationServiceInterface> serviceProvider;
    /**
     * Last mock mode the service accepted; read by resetMockMode.
     */
    public boolean mockEnabled = false;

    public LocationClientImpl(Context context, ServiceProvider<LocationServiceInterface> serviceProvider) {
        this.context = context;
        this.serviceProvider = serviceProvider;
    }

    /**
     * The string is handed to the service as a package name when it looks up the last known
     * location.
     */
    public final Location getLastLocationForProvider(String str) throws RemoteException {
        ConnectionUtils.ensureConnected(((ServiceConnector) this.serviceProvider).connection);
        return ((ServiceConnector) this.serviceProvider).getService().getLastLocationForPackage(str);
    }

    @Deprecated
    public final Location getLastLocation() throws RemoteException {
        ConnectionUtils.ensureConnected(((ServiceConnector) this.serviceProvider).connection);
        return ((ServiceConnector) this.serviceProvider).getService().getLastLocation();
    }

    /**
     * Availability is queried for this app's own package name, taken from the context.
     */
    public final LocationAvailability getLocationAvailability() throws RemoteException {
        ConnectionUtils.ensureConnected(((ServiceConnector) this.serviceProvider).connection);
        return ((ServiceConnector) this.serviceProvider).getService().getLocationAvailability(this.context.getPackageName());
    }

    /**
     * Reuses the wrapper stored for the holder's key, or creates and stores one. It then sends a
     * type-1 request built from the LocationRequest, with the wrapper in the callback slot. A
     * holder whose key is null gets no wrapper, so nothing is stored and no request is sent.
     */
    public final void requestLocationUpdates(LocationRequest locationRequest, ListenerHolder<LocationCallback> listenerHolder, StatusCallback callback) throws RemoteException {
        LocationCallbackWrapper locationCallbackWrapper;
        ConnectionUtils.ensureConnected(((ServiceConnector) this.serviceProvider).connection);
        ListenerHolder.ListenerKey<LocationCallback> listenerKey = listenerHolder.getListenerKey();
        if (listenerKey == null) {
            locationCallbackWrapper = null;
        } else {
            // The put also runs when the wrapper already existed, rewriting the same entry;
            // holding the lock makes the get and put one step against concurrent registrations.
            synchronized (this.locationCallbackWrappers) {
                LocationCallbackWrapper locationCallbackWrapper2 = this.locationCallbackWrappers.get(listenerKey);
                if (locationCallbackWrapper2 == null) {
                    locationCallbackWrapper2 = new LocationCallbackWrapper(listenerHolder);
                }
                locationCallbackWrapper = locationCallbackWrapper2;
                this.locationCallbackWrappers.put(listenerKey, locationCallbackWrapper2);
            }
        }
        if (locationCallbackWrapper != null) {
            LocationServiceInterface service = ((ServiceConnector) this.serviceProvider).getService();
            zzba requestData = zzba.m2(null, locationRequest);
            // The status callback is cast to IBinder, so any StatusCallback passed in must also be
            // a binder or this line throws.
            service.flushLocations(new zzbc(1, requestData, locationCallbackWrapper, null, null, (IBinder) callback));
        }
    }

    /**
     * Same flow as requestLocationUpdates, but for LocationListenerType holders. The wrapper goes
     * into a later slot of the request, and the given zzba is sent as is, without wrapping a
     * LocationRequest.
     */
    public final void requestLocationUpdatesWithListener(zzba zzba, ListenerHolder<LocationListenerType> listenerHolder, StatusCallback callback) throws RemoteException {
        LocationListenerWrapper locationListenerWrapper;
        ConnectionUtils.ensureConnected(((ServiceConnector) this.serviceProvider).connection);
        ListenerHolder.ListenerKey<LocationListenerType> listenerKey = listenerHolder.getListenerKey();
        if (listenerKey == null) {
            locationListenerWrapper = null;
        } else {
            synchronized (this.locationListenerWrappers) {
                LocationListenerWrapper locationListenerWrapper2 = this.locationListenerWrappers.get(listenerKey);
                if (locationListenerWrapper2 == null) {
                    locationListenerWrapper2 = new LocationListenerWrapper(listenerHolder);
                }
                locationListenerWrapper = locationListenerWrapper2;
                this.locationListenerWrappers.put(listenerKey, locationListenerWrapper2);
            }
        }
        if (locationListenerWrapper != null) {
            ((ServiceConnector) this.serviceProvider).getService().flushLocations(new zzbc(1, zzba, null, null, locationListenerWrapper, (IBinder) callback));
        }
    }

    /**
     * No map is touched; the pending intent travels inside the request built by zzbc.S2.
     */
    public final void requestLocationUpdatesWithIntent(zzba zzba, PendingIntent pendingIntent, StatusCallback callback) throws RemoteException {
        ConnectionUtils.ensureConnected(((ServiceConnector) this.serviceProvider).connection);
        ((ServiceConnector) this.serviceProvider).getService().flushLocations(zzbc.S2(zzba, pendingIntent, callback));
    }

    /**
     * Wraps the LocationRequest the same way requestLocationUpdates does, then sends it exactly as
     * requestLocationUpdatesWithIntent would.
     */
    public final void requestLocationUpdatesWithRequest(LocationRequest locationRequest, PendingIntent pendingIntent, StatusCallback callback) throws RemoteException {
        ConnectionUtils.ensureConnected(((ServiceConnector) this.serviceProvider).connection);
        ((ServiceConnector) this.serviceProvider).getService().flushLocations(zzbc.S2(zzba.m2(null, locationRequest), pendingIntent, callback));
    }

    /**
     * Looks up, releases and sends the removal while the map lock is held. An unknown key does
     * nothing after the connection and null checks, and the callback then goes unused.
     */
    public final void removeLocationUpdates(ListenerHolder.ListenerKey<LocationCallback> listenerKey, StatusCallback callback) throws RemoteException {
        ConnectionUtils.ensureConnected(((ServiceConnector) this.serviceProvider).connection);
        // The null-key check comes after the connection check, so a disconnected client fails on
        // the connection first.
        ActionDispatcher.check(listenerKey, "Invalid null listener key");
        synchronized (this.locationCallbackWrappers) {
            LocationCallbackWrapper remove = this.locationCallbackWrappers.remove(listenerKey);
            if (remove != null) {
                remove.release();
                ((ServiceConnector) this.serviceProvider).getService().flushLocations(zzbc.m2(remove, callback));
            }
        }
    }

    /**
     * Listener counterpart of removeLocationUpdates, with zzbc.T2 building the removal request.
     */
    public final void removeLocationUpdatesListener(ListenerHolder.ListenerKey<LocationListenerType> listenerKey, StatusCallback callback) throws RemoteException {
        ConnectionUtils.ensureConnected(((ServiceConnector) this.serviceProvider).connection);
        ActionDispatcher.check(listenerKey, "Invalid null listener key");
        synchronized (this.locationListenerWrappers) {
            LocationListenerWrapper remove = this.locationListenerWrappers.remove(listenerKey);
            if (remove != null) {
                remove.release();
                ((ServiceConnector) this.serviceProvider).getService().flushLocations(zzbc.T2(remove, callback));
            }
        }
    }

    /**
     * Sends a type-2 request that carries only the intent and the callback.
     */
    public final void removeLocationUpdatesIntent(PendingIntent pendingIntent, StatusCallback callback) throws RemoteException {
        ConnectionUtils.ensureConnected(((ServiceConnector) this.serviceProvider).connection);
        ((ServiceConnector) this.serviceProvider).getService().flushLocations(new zzbc(2, null, null, pendingIntent, null, (IBinder) callback));
    }

    public final void setMockMode(boolean enabled) throws RemoteException {
        ConnectionUtils.ensureConnected(((ServiceConnector) this.serviceProvider).connection);
        ((ServiceConnector) this.serviceProvider).getService().setMockMode(enabled);
        // Reached only when the remote call did not throw, so a failed switch leaves the flag
        // unchanged.
        this.mockEnabled = enabled;
    }

    public final void setMockLocation(Location location) throws RemoteException {
        ConnectionUtils.ensureConnected(((ServiceConnector) this.serviceProvider).connection);
        ((ServiceConnector) this.serviceProvider).getService().setMockLocation(location);
    }

    /**
     * Passes the callback to the service's registerStatusListener; no location request is built.
     */
    public final void flushLocations(StatusCallback callback) throws RemoteException {
        ConnectionUtils.ensureConnected(((ServiceConnector) this.serviceProvider).connection);
        ((ServiceConnector) this.serviceProvider).getService().registerStatusListener(callback);
    }

    /**
     * Makes no connection check of its own. The three maps are drained one after another, each
     * under its own lock, with a null status callback on every removal. A RemoteException part-way
     * leaves the current map and every later map uncleared.
     */
    public final void removeAllUpdates() throws RemoteException {
        synchronized (this.locationCallbackWrappers) {
            for (LocationCallbackWrapper locationCallbackWrapper : this.locationCallbackWrappers.values()) {
                if (locationCallbackWrapper != null) {
                    ((ServiceConnector) this.serviceProvider).getService().flushLocations(zzbc.m2(locationCallbackWrapper, null));
                }
            }
            this.locationCallbackWrappers.clear();
        }
        synchronized (this.locationListenerWrappers) {
            for (LocationListenerWrapper locationListenerWrapper : this.locationListenerWrappers.values()) {
                if (locationListenerWrapper != null) {
                    ((ServiceConnector) this.serviceProvider).getService().flushLocations(zzbc.T2(locationListenerWrapper, null));
                }
            }
            this.locationListenerWrappers.clear();
        }
        synchronized (this.geofenceListenerWrappers) {
            for (PlaceholderViewHolder placeholderViewHolder : this.geofenceListenerWrappers.values()) {
                if (placeholderViewHolder != null) {
                    ((ServiceConnector) this.serviceProvider).getService().requestCurrentLocation(new zzl(2, null, placeholderViewHolder, null));
                }
            }
            this.geofenceListenerWrappers.clear();
        }
    }

    /**
     * Skips the remote call entirely unless mock mode was last switched on.
     */
    public final void resetMockMode() throws RemoteException {
        if (this.mockEnabled) {
            setMockMode(false);
        }
    }
}
