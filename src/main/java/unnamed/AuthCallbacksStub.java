/*
 * Receives incoming binder transactions for the auth callback interface and routes them to the
 * abstract callback methods. Code 1 reads a ProxyResponse and code 2 reads a string; each checks
 * that the parcel was fully read before calling its handler, then writes a no-exception reply. Any
 * other code returns false without writing a reply.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

public abstract class AuthCallbacksStub extends InterfaceBinderStub implements AuthCallbacks {
    public AuthCallbacksStub() {
        super("com.google.android.gms.auth.api.internal.IAuthCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            ProxyResponse proxyResponse = (ProxyResponse) ParcelReader.readParcelable(data, ProxyResponse.CREATOR);
            ParcelReader.ensureConsumed(data);
            onProxyResponse(proxyResponse);
        } else {
            if (code != 2) {
                return false;
            }
            String readString = data.readString();
            ParcelReader.ensureConsumed(data);
            onStringReceived(readString);
        }
        // This is reached only after the handler returns, so an exception thrown by a handler
        // skips the reply.
        reply.writeNoException();
        return true;
    }
}
