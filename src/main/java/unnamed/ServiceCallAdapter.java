/*
 * Casts the client and the observable to their expected types, wraps the stored callback and the
 * channel in a ViewStateSaver, and asks the client's service to set routes for the stored names.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceCallAdapter implements RemoteCall {
    public final RoutesCallback callback;
    public final String[] names;

    public ServiceCallAdapter(RoutesCallback callback, String[] names) {
        this.callback = callback;
        this.names = names;
    }

    @Override
    public final void accept(Object client, Object observable) throws RemoteException {
        RoutesCallback callback = this.callback;
        String[] names = this.names;
        // A client or observable of any other type throws ClassCastException before the service is
        // called.
        CastClient castClient = (CastClient) client;
        CastListeners1 channel = (CastListeners1) observable;
        ViewStateSaver listener = new ViewStateSaver(callback, channel);
        ((CastServiceProxy) castClient.getService()).setRoutes(listener, names);
    }
}
