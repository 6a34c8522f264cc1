/*
 * Receives one kind of binder call and passes the Bundle it carries to onBundle, which subclasses
 * implement. The descriptor string given to the parent names the interface this stub answers.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BillingCallbackStub extends TransactionStub implements BundleCallback3 {
   public BillingCallbackStub() {
      super("com.android.vending.billing.IInAppBillingCreateExternalPaymentReportingDetailsCallback");
   }

   @Override
   public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only code 1 is handled. Returning false for any other code leaves that call unclaimed.
      if (code == 1) {
         Bundle bundle = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
         ParcelHelper.checkNoDataAvailable(data);
         this.onBundle(bundle);
         return true;
      } else {
         return false;
      }
   }
}
