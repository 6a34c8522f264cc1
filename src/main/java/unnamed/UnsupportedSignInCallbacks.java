/*
 * Sign-in callback whose three result methods each throw the unchecked
 * UnsupportedOperationException, so a subclass must override each callback it expects to receive.
 * None of these bodies throws the declared RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class UnsupportedSignInCallbacks extends SignInCallbacksStub {
  @Override
  public void onAccountResult(GoogleSignInAccount account, Status status) throws RemoteException {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onStatusResult(Status status) throws RemoteException {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onStatusUpdate(Status status) throws RemoteException {
    throw new UnsupportedOperationException();
  }
}
