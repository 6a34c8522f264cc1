/*
 * Captures a CredentialCallback and FIDO2 credential creation options. When accept runs, it gets
 * the privileged FIDO2 service proxy from the remote client and sends it a register request,
 * passing a RegisterCallback that joins the captured client with the IN3 argument.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;

public final class Fido2RegisterCall implements k13 {

    public final CredentialCallback client;

    public final BrowserPublicKeyCredentialCreationOptions options;

    public Fido2RegisterCall(CredentialCallback client, BrowserPublicKeyCredentialCreationOptions options) {
        this.client = client;
        this.options = options;
    }

    @Override
    public final void accept(Object remoteClient, Object resultCallbackBuilder) throws RemoteException {
        CredentialCallback client = this.client;
        BrowserPublicKeyCredentialCreationOptions options = this.options;
        // remoteClient must be a PasskeyClient and resultCallbackBuilder an IN3, or the casts
        // throw ClassCastException.
        Jv castedRemoteClient = (PasskeyClient) remoteClient;
        IN3 set = (IN3) resultCallbackBuilder;
        RegisterCallback callback = new RegisterCallback(client,set);
        Fido2PrivilegedServiceProxy fido2PrivilegedService =
                (Fido2PrivilegedServiceProxy) castedRemoteClient.N();
        fido2PrivilegedService.sendRegisterRequest(callback,options);
    }
}
