/*
 * Sends requests to a remote cast service, one binder transaction per method. Each method writes a
 * callback interface and a string array, in that order, then transacts under its own code.
 * initialize also writes a string and a list slot.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Client-side proxy for the ICastService binder interface.
 */
public final class CastServiceProxy extends BinderProxy implements IInterface {
    public CastServiceProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastService");
    }

    /** The list argument is not sent; an empty typed list is written in its place. */
    public final void initialize(final com.google.android.gms.common.api.internal.e callback,
                                 final String[] names, final String value, final List list)
            throws RemoteException {
        final Parcel data = obtainData();
        ParcelUtils2.writeStrongInterface(data, callback);
        data.writeStringArray(names);
        data.writeString(value);
        // Parcel.writeTypedList with null writes only a length marker of -1, which the reader
        // decodes as a null list.
        data.writeTypedList(null);
        transact(2, data);
    }

    public final void requestStatus(final CastServiceListener listener, final String[] names)
            throws RemoteException {
        final Parcel data = obtainData();
        ParcelUtils2.writeStrongInterface(data, listener);
        data.writeStringArray(names);
        transact(5, data);
    }

    /**
     * Same argument layout as requestStatus (5) and sendRoutes (6); only the code 7 tells the
     * receiver which operation is meant.
     */
    public final void setRoutes(final CastServiceListener listener, final String[] names)
            throws RemoteException {
        final Parcel data = obtainData();
        ParcelUtils2.writeStrongInterface(data, listener);
        data.writeStringArray(names);
        transact(7, data);
    }

    public final void sendRoutes(final CastServiceListener listener, final String[] names)
            throws RemoteException {
        final Parcel data = obtainData();
        ParcelUtils2.writeStrongInterface(data, listener);
        data.writeStringArray(names);
        transact(6, data);
    }
}
