/*
 * Receives binder transactions for a billing override callback and turns transaction code 1 into
 * an onOverrideResult call on the subclass.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class BillingOverrideCallbackStub extends TransactionStub implements BillingOverrideCallback {

  public BillingOverrideCallbackStub() {
    super("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback");
  }

  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Code 1 reads one int, runs checkNoDataAvail on the parcel, then forwards the value; every
    // other code returns false.
    switch (code) {
      case 1:
        int result = data.readInt();
        ParcelHelper.checkNoDataAvail(data);
        onOverrideResult(result);
        return true;
      default:
        return false;
    }
  }
}
