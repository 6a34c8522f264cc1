package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;

/**
 * Sends a {@link BeginSignInRequest} to the remote service and reports the result through a callback.
 */
public final class SignInRequestExecutor implements k13 {
  public final fy4 client;
  public final BeginSignInRequest request;

  public SignInRequestExecutor(fy4 client, BeginSignInRequest request) {
    this.client = client;
    this.request = request;
  }

  @Override
  public final void accept(Object remoteClient, Object taskCompletionSource) throws RemoteException {
    // These casts throw ClassCastException unless the arguments are a gy4 and an IN3.
    gy4 remoteService = (gy4) remoteClient;
    IN3 taskSource = (IN3) taskCompletionSource;
    // The callback holds both the client and the task source.
    by4 callback = new by4(client, taskSource);
    ((sz4) remoteService.N()).f1(callback, BL2.r(request));
  }
}
