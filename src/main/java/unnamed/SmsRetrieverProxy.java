/*
 * Sends calls to the SMS retriever API service over a binder: newParcel starts a request parcel
 * headed by the interface token, the caller writes the arguments, then transactAndRead sends it
 * and rethrows any exception from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class SmsRetrieverProxy implements IInterface {
	public final String descriptor;
	public final IBinder binder;
	
	public SmsRetrieverProxy(IBinder binder, String unusedDescriptor) {
		this.binder = binder;
		this.descriptor = "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
	}
	
	public final void transactAndRead(int code, Parcel data) throws RemoteException {
		Parcel reply = Parcel.obtain();
		
		try {
			this.binder.transact(code, data, reply, 0);
			reply.readException();
		} finally {
			// The caller's data parcel is recycled here too, so it must not be used again after
			// this call.
			data.recycle();
			reply.recycle();
		}
		
	}
	
	@Override
	public final IBinder asBinder() {
		return this.binder;
	}
	
	public final Parcel newParcel() {
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(descriptor);
		return parcel;
	}
}
