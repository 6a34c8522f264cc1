/*
 * Remote call that sends a stored U2F register request to the bound service, joining
 * completionSource and the call's task in a RegisterCallback so the service's answer can complete
 * the task.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;

public final class RegisterRequestExecutor implements RemoteCall {
   public final FidoU2fClient completionSource;
   public final RegisterRequestParams requestParams;

   public RegisterRequestExecutor(FidoU2fClient completionSource, RegisterRequestParams requestParams) {
      this.completionSource = completionSource;
      this.requestParams = requestParams;
   }

   @Override
   public final void accept(Object client, Object callback) throws RemoteException {
      FidoU2fClient completionSource = this.completionSource;
      RegisterRequestParams requestParams = this.requestParams;
      // The client and callback must be a U2fServiceConnection and a TaskCompletionSource; any
      // other type throws ClassCastException here.
      RemoteClient remoteClient = (U2fServiceConnection)client;
      TaskCompletionSource taskSource = (TaskCompletionSource)callback;
      RegisterCallback registerCallback = new RegisterCallback(completionSource, taskSource);
      ((U2fAppServiceProxy)remoteClient.getService()).register(registerCallback, requestParams);
   }
}
