/*
 * When invoked with a cast client and a raw callback, wraps the stored callback and that raw one
 * in a StatusResultCallback. It then asks the client's service for the status of the stored ids.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceCallAction implements k13 {
    public final ApiHost callback;
    public final String[] ids;

    public ServiceCallAction(ApiHost callback, String[] ids) {
        this.callback = callback;
        this.ids = ids;
    }

    @Override
    public final void accept(Object client, Object rawCallback) throws RemoteException {
        ApiHost callback = this.callback;
        String[] ids = this.ids;
        // Wrong argument types throw ClassCastException at these casts.
        CastClient castClient = (CastClientImpl) client;
        IN3 observable = (IN3) rawCallback;
        StatusResultCallback resultCallback = new StatusResultCallback(callback, observable);
        ((CastServiceProxy) castClient.getService()).requestStatus(resultCallback, ids);
    }
}
