package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that dispatches incoming calls of the
 * com.android.vending.billing.IInAppBillingIsExternalPaymentAvailableCallback interface.
 */
public abstract class InAppBillingExternalPaymentCallbackStub extends TransactionStub
    implements IsExternalPaymentAvailableCallback {
  /**
   * The binder interface token.
   */
  private static final String DESCRIPTOR
      = "com.android.vending.billing.IInAppBillingIsExternalPaymentAvailableCallback";

  /**
   * The call ID for onResult(Bundle).
   */
  private static final int ON_RESULT = 1;

  public InAppBillingExternalPaymentCallbackStub() {
    // The descriptor is handed to TransactionStub and must stay identical to the interface token
    // the remote side uses.
    super(DESCRIPTOR);
  }

  /**
   * Handles the specified inbound transaction call.
   */
  @Override
  public final boolean handleTransaction(int callId, Parcel in, Parcel out, int flags)
      throws RemoteException {
    switch (callId) {
      case ON_RESULT:
        Bundle arg0 = ParcelUtils.readParcelable(in, Bundle.CREATOR);
        // The end of the parcel is enforced before onResult runs, so the callback only sees a
        // fully read bundle.
        ParcelUtils.enforceEnd(in);
        onResult(arg0);
        return true;
      default:
        // Unrecognised call IDs return false, leaving them unhandled by this stub.
        return false;
    }
  }
}
