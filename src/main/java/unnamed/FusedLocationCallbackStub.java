/*
 * Binder stub that decodes incoming transactions for the fused location provider callback
 * interface. Code 1 reads a parcelable with zzaa.CREATOR and passes it to onLocationResult. Code 2
 * calls onLocationAvailability, and any other code returns false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzaa;

public abstract class FusedLocationCallbackStub extends BinderInterfaceStub implements LocationCallbackListener {
   public FusedLocationCallbackStub() {
      super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
   }

   @Override
   public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
         case 1:
            this.onLocationResult(ParcelUtils.readParcelable(data, zzaa.CREATOR));
            break;
         case 2:
            this.onLocationAvailability();
            break;
         default:
            // Unknown codes report false; the two handled codes fall through to return true.
            return false;
      }

      return true;
   }
}
