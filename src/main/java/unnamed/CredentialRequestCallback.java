/*
 * Remote call that asks a FIDO2 privileged service to sign using the request options fixed at
 * construction. accept receives the connected client and a completion object. It wraps the
 * completion and the host callback in a CredentialResultCallback and then sends the sign request,
 * so the service's answer comes back through that callback.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;

public final class CredentialRequestCallback implements RemoteCall {
        public final CredentialCallback hostActivity;
        public final BrowserPublicKeyCredentialRequestOptions requestOptions;

        public CredentialRequestCallback(
            CredentialCallback hostActivity, BrowserPublicKeyCredentialRequestOptions options) {
            this.hostActivity = hostActivity;
            requestOptions = options;
        }

        @Override
        public final void accept(Object client, Object completion) throws RemoteException {
            CredentialCallback hostActivity = this.hostActivity;
            BrowserPublicKeyCredentialRequestOptions requestOptions = this.requestOptions;
            // The casts assume the caller passes a PasskeyClient and an Observable; any other
            // types throw ClassCastException before a request is sent.
            PasskeyClient clientImpl = (PasskeyClient) client;
            Observable taskCompletionSource = (Observable) completion;
            CredentialResultCallback resultCallback =
                    new CredentialResultCallback(hostActivity, taskCompletionSource);

            Fido2PrivilegedService service = (Fido2PrivilegedService) clientImpl.getService();
            service.sendSignRequest(
                    resultCallback, requestOptions);
        }
    }
