/*
 * Declares a binder-style callback that receives one result, a Status plus an
 * AccountChangeEventsResponse that may be null, and whose call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.api.Status;
import androidx.annotation.Nullable;

public interface AccountChangeEventsCallback extends IInterface {
  void onAccountChangeEventsResult(Status status,
      @Nullable AccountChangeEventsResponse response) throws RemoteException;
}
