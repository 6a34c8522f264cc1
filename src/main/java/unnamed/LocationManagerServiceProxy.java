/*
 * Client-side proxy for a remote location service: each method packs its arguments into a parcel
 * from obtainParcel and sends it under a fixed transaction code. The code and the order of writes
 * form the wire contract with the remote side, so reordering writes or changing a code breaks
 * decoding there. Methods that return a value use sendTransactionForReply, read the result from
 * the reply and then recycle it. The remaining methods use sendTransaction and return nothing.
 * Callbacks and listeners are written as binders so the remote side can call back into this
 * process.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzbq;

public final class LocationManagerServiceProxy extends InterfaceBinderProxy implements LocationServiceInterface {
    /**
     * Binds the given IBinder to the descriptor string that names the remote interface.
     */
    public LocationManagerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override // unnamed.LocationServiceInterface
    public final void removeActivityUpdates(PendingIntent pendingIntent, com.google.android.gms.common.api.internal.e callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, pendingIntent);
        ParcelCodec.writeBinder(parcel, callback);
        sendTransaction(73, parcel);
    }

    @Override // unnamed.LocationServiceInterface
    public final void flushLocations(zzbc request) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, request);
        sendTransaction(59, parcel);
    }

    @Override // unnamed.LocationServiceInterface
    public final void requestSleepSegmentUpdates(PendingIntent pendingIntent, SleepSegmentRequest sleepSegmentRequest, com.google.android.gms.common.api.internal.e callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, pendingIntent);
        ParcelCodec.writeParcelable(parcel, sleepSegmentRequest);
        ParcelCodec.writeBinder(parcel, callback);
        sendTransaction(79, parcel);
    }

    @Override // unnamed.LocationServiceInterface
    public final void requestActivityTransitionUpdates(ActivityTransitionRequest activityTransitionRequest, PendingIntent pendingIntent, com.google.android.gms.common.api.internal.e callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, activityTransitionRequest);
        ParcelCodec.writeParcelable(parcel, pendingIntent);
        ParcelCodec.writeBinder(parcel, callback);
        sendTransaction(72, parcel);
    }

    @Override // unnamed.LocationServiceInterface
    public final void requestCurrentLocation(zzl request) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, request);
        sendTransaction(75, parcel);
    }

    @Override // unnamed.LocationServiceInterface
    public final Location getLastLocation() throws RemoteException {
        Parcel reply = sendTransactionForReply(7, obtainParcel());
        Location location = ParcelCodec.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override // unnamed.LocationServiceInterface
    public final void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, GeofencerCallbacks geofencerCallbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, geofencingRequest);
        ParcelCodec.writeParcelable(parcel, pendingIntent);
        ParcelCodec.writeBinder(parcel, geofencerCallbacks);
        sendTransaction(57, parcel);
    }

    @Override // unnamed.LocationServiceInterface
    public final void setMockMode(boolean mockMode) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeBoolean(parcel, mockMode);
        sendTransaction(12, parcel);
    }

    @Override // unnamed.LocationServiceInterface
    public final void requestLocationUpdatesWithInterval(long interval, boolean enabled, PendingIntent pendingIntent) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeLong(interval);
        ParcelCodec.writeBoolean(parcel, true);
        ParcelCodec.writeParcelable(parcel, pendingIntent);
        sendTransaction(5, parcel);
    }

    @Override // unnamed.LocationServiceInterface
    public final void requestLocationUpdates(PendingIntent pendingIntent, GeofencerCallbacks geofencerCallbacks, String tag) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, pendingIntent);
        ParcelCodec.writeBinder(parcel, geofencerCallbacks);
        parcel.writeString(tag);
        sendTransaction(2, parcel);
    }

    @Override // unnamed.LocationServiceInterface
    public final void setMockLocation(Location location) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, location);
        sendTransaction(13, parcel);
    }

    @Override // unnamed.LocationServiceInterface
    public final LocationAvailability getLocationAvailability(String packageName) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(packageName);
        Parcel reply = sendTransactionForReply(34, parcel);
        LocationAvailability locationAvailability = ParcelCodec.readParcelable(reply, LocationAvailability.CREATOR);
        reply.recycle();
        return locationAvailability;
    }

    @Override // unnamed.LocationServiceInterface
    public final void registerStatusListener(StatusListener listener) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeBinder(parcel, listener);
        sendTransaction(67, parcel);
    }

    @Override // unnamed.LocationServiceInterface
    public final Location getLastLocationForPackage(String packageName) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(packageName);
        Parcel reply = sendTransactionForReply(80, parcel);
        Location location = ParcelCodec.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override // unnamed.LocationServiceInterface
    public final void removeLocationUpdates(PendingIntent pendingIntent, com.google.android.gms.common.api.internal.e callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, pendingIntent);
        ParcelCodec.writeBinder(parcel, callback);
        sendTransaction(69, parcel);
    }

    @Override // unnamed.LocationServiceInterface
    public final void removeGeofences(PendingIntent pendingIntent) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, pendingIntent);
        sendTransaction(6, parcel);
    }

    @Override // unnamed.LocationServiceInterface
    public final void checkLocationSettings(LocationSettingsRequest locationSettingsRequest, SettingsCallbacks settingsCallbacks, String packageName) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, locationSettingsRequest);
        ParcelCodec.writeBinder(parcel, settingsCallbacks);
        parcel.writeString(null);
        sendTransaction(63, parcel);
    }

    @Override // unnamed.LocationServiceInterface
    public final void requestActivityUpdates(zzbq request, GeofencerCallbacks geofencerCallbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, request);
        ParcelCodec.writeBinder(parcel, geofencerCallbacks);
        sendTransaction(74, parcel);
    }

    @Override // unnamed.LocationServiceInterface
    public final void removeGeofencesByIds(String[] ids, GeofencerCallbacks geofencerCallbacks, String packageName) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeStringArray(ids);
        ParcelCodec.writeBinder(parcel, geofencerCallbacks);
        parcel.writeString(packageName);
        sendTransaction(3, parcel);
    }
}
