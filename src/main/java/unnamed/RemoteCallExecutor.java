/*
 * Forwards an AuthRequest to a remote auth service: accept takes the client as its first argument
 * and the ResultSource as its second, then calls execute with a RequestCallback that binds request
 * and source, along with the options.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzbw;

public final class RemoteCallExecutor implements RemoteCall {
    public final AuthRequest request;
    public final zzbw options;

    public RemoteCallExecutor(AuthRequest request, zzbw options) {
        this.request = request;
        this.options = options;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        AuthRequest request = this.request;
        zzbw options = this.options;
        ClientWrapper client = (AuthClient) obj;
        ResultSource source = (ResultSource) obj2;
        ((AuthService) client.getService()).execute(new RequestCallback(request, source), options);
    }
}
