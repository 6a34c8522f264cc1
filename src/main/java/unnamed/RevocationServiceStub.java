package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base binder stub for the revocation service interface. Transaction code 1 calls
 * {@link #handleFirstCall()} and code 2 calls {@link #handleSecondCall()}; other codes
 * are not handled.
 */
public abstract class RevocationServiceStub extends BinderStub implements RevocationService {
	
	
	/**
	 * Creates the stub with the revocation service interface descriptor.
	 */
	public RevocationServiceStub() {
		// This descriptor must match the interface name used by the calling side.
		super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
	}
	
	@Override
	public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
		boolean cd = false;
		// Only codes 1 and 2 are handled and return true. Any other code returns false. The
		// parcels are neither read nor written.
		if (i != 1) {
			if (i == 2) {
				handleSecondCall();
				cd = true;
			}
		} else {
			handleFirstCall();
			cd = true;
		}
		return cd;
	}
	
}
