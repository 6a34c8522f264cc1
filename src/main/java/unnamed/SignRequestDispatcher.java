/*
 * Runs a sign request against a remote credential service once a client and a completion object
 * are supplied. The callback and request options are fixed at construction. accept wraps the
 * callback together with the completion in a CredentialResultCallback and sends it with the
 * options through requestSign.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;

public final class SignRequestDispatcher implements RemoteCall {
    public final CredentialCallback completionSource;
    public final BrowserPublicKeyCredentialRequestOptions requestOptions;

    public SignRequestDispatcher(CredentialCallback completionSource, BrowserPublicKeyCredentialRequestOptions requestOptions) {
        this.completionSource = completionSource;
        this.requestOptions = requestOptions;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        CredentialCallback credentialCallback = this.completionSource;
        BrowserPublicKeyCredentialRequestOptions browserPublicKeyCredentialRequestOptions = this.requestOptions;
        // The two untyped arguments are cast to PasskeyClient and Observable, so arguments of any
        // other type throw ClassCastException.
        RemoteServiceClient googleAuthApiClient = (PasskeyClient) obj;
        Observable completion = (Observable) obj2;
        CredentialResultCallback resultCallback = new CredentialResultCallback(credentialCallback, completion);
        ((CredentialApiService) googleAuthApiClient.getService()).requestSign(resultCallback, browserPublicKeyCredentialRequestOptions);
    }
}
