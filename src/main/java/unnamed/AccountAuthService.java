/*
 * Declares a remote binder interface, since it extends IInterface, for account services. It looks
 * up an account bundle by Account or by name, requests a token for a scope with an extra Bundle,
 * lists account change events and makes a generic method call with extras. Every call can throw
 * RemoteException.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import androidx.annotation.Nullable;

public interface AccountAuthService extends IInterface {
  @Nullable
  Bundle getAccountBundle(Account account) throws RemoteException;

  @Nullable
  Bundle getTokenForAccount(Account account, String scope, Bundle bundle) throws RemoteException;

  Bundle getAccountBundleByName(String userName) throws RemoteException;

  AccountChangeEventsResponse listAccountChangeEvents(AccountChangeEventsRequest request)
      throws RemoteException;

  Bundle callWithExtras(String method, Bundle extras) throws RemoteException;
}
