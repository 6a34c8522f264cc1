/*
 * Sends a registration request with stored FIDO2 creation options. accept receives a client and an
 * observable at call time and wraps the stored callback and that observable in a CallbackAdapter.
 * It then passes the adapter and the options to the client's service. Because of the casts,
 * callers must pass a PasskeyClient and an Observable, or accept throws ClassCastException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;

public final class PasskeyRegistrationExecutor implements RemoteCall {
   public final CredentialCallback callback;
   public final BrowserPublicKeyCredentialCreationOptions creationOptions;

   public PasskeyRegistrationExecutor(CredentialCallback credentialCallback, BrowserPublicKeyCredentialCreationOptions options) {
      super();
      this.callback = credentialCallback;
      this.creationOptions = options;
   }

   @Override
   public final void accept(Object object, Object object2) throws RemoteException {
      CredentialCallback credentialCallback = this.callback;
      BrowserPublicKeyCredentialCreationOptions localPublicKeyCredentialCreationOptions = this.creationOptions;

      PasskeyClient client = (PasskeyClient) object;
      Observable observable = (Observable) object2;
      CallbackAdapter callbackAdapter = new CallbackAdapter(credentialCallback, observable);
      ((PasskeyService) client.getService()).sendRegisterRequest(callbackAdapter, localPublicKeyCredentialCreationOptions);
   }
}
