/*
 * Receives Binder transactions under a fixed interface descriptor and turns transaction code 1
 * into an onTokenCreated call with the Bundle read from the parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AlternativeBillingTokenCallbackStub extends TransactionStub implements CreateAlternativeBillingOnlyTokenCallback {
   public AlternativeBillingTokenCallbackStub() {
      super("com.android.vending.billing.IInAppBillingCreateAlternativeBillingOnlyTokenCallback");
   }

   @Override
   public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code == 1) {
         Bundle bundle = (Bundle)ParcelHelper.readTypedObject(data, Bundle.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         onTokenCreated(bundle);
         return true;
      } else {
         return false;
      }
   }
}
