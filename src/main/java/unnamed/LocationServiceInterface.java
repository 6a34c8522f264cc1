/*
 * Declares location operations over an Android binder interface: requesting and removing location,
 * activity, activity-transition and sleep-segment updates, managing geofences, reading the last
 * location and its availability, and controlling mock mode. Every method can throw
 * RemoteException, so each caller must handle a failed remote call. Only getLastLocation,
 * getLastLocationForPackage and getLocationAvailability return a value; the rest return void.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzbq;
import androidx.annotation.Nullable;

public interface LocationServiceInterface extends IInterface {

    void requestLocationUpdates(PendingIntent pendingIntent, aE4 callbacks, String packageName) throws RemoteException;

    void checkLocationSettings(LocationSettingsRequest request, iF4 callbacks, String packageName) throws RemoteException;

    /**
     * Unlike requestLocationUpdates, removal takes a status listener holder instead of aE4
     * callbacks, and no package name.
     */
    void removeLocationUpdates(PendingIntent pendingIntent, com.google.android.gms.common.api.internal.e statusListenerHolder) throws RemoteException;

    void requestActivityUpdates(zzbq updatesRequest, aE4 callbacks) throws RemoteException;

    void flushLocations(zzbc callback) throws RemoteException;

    /**
     * Marked deprecated; getLastLocationForPackage takes the package explicitly and accepts null.
     */
    @Deprecated
    Location getLastLocation() throws RemoteException;

    void setMockMode(boolean mockMode) throws RemoteException;

    LocationAvailability getLocationAvailability(String packageName) throws RemoteException;

    void requestActivityTransitionUpdates(ActivityTransitionRequest request, PendingIntent pendingIntent, com.google.android.gms.common.api.internal.e statusListenerHolder) throws RemoteException;

    void registerStatusListener(uD4 listener) throws RemoteException;

    void removeActivityUpdates(PendingIntent pendingIntent, com.google.android.gms.common.api.internal.e statusListenerHolder) throws RemoteException;

    void removeGeofencesByIds(String[] geofenceRequestIds, aE4 gmsCallbacks, String packageName) throws RemoteException;

    void setMockLocation(Location location) throws RemoteException;

    void requestCurrentLocation(zzl gmsCallbacks) throws RemoteException;

    Location getLastLocationForPackage(@Nullable String packageName) throws RemoteException;

    /**
     * Takes the interval and the flag directly rather than through a request object.
     */
    void requestLocationUpdatesWithInterval(long interval, boolean flag, PendingIntent pendingIntent) throws RemoteException;

    /**
     * Only the sleep segment request may be null; the PendingIntent and the holder carry no such
     * annotation.
     */
    void requestSleepSegmentUpdates(PendingIntent pendingIntent, @Nullable SleepSegmentRequest sleepSegmentRequest, com.google.android.gms.common.api.internal.e statusListenerHolder) throws RemoteException;

    void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, aE4 gmsCallbacks) throws RemoteException;

    /**
     * Removal takes only the PendingIntent, whereas removeGeofencesByIds names geofences and also
     * passes a package and callbacks.
     */
    void removeGeofences(PendingIntent pendingIntent) throws RemoteException;

}
