/*
 * Runs a listener-keyed call on a location services client when the inherited flag is enabled,
 * wrapping the listener and the completion in a StatusResultCallback.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallExecutor2 extends FlagToggle {
    public final StatusListener listener;
    public final com.google.android.gms.common.api.internal.f listenerHolder;

    public RemoteCallExecutor2(StatusListener listener, com.google.android.gms.common.api.internal.f listenerHolder) {
        super();
        this.listener = listener;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void accept(Object client, Object obj) throws RemoteException {
        LocationServicesClient locationServicesClient = (LocationServicesClient) client;
        IN3 completion = (IN3) obj;
        // When the flag is disabled, or when b() gives null, no call is made and completion is
        // left untouched.
        if (isEnabled()) {
            StatusListener statusListener = this.listener;
            StatusResultCallback locationServicesCallbacks = new StatusResultCallback(statusListener, completion);
            try {
                com.google.android.gms.common.api.internal.f.a keyB = this.listenerHolder.b();
                if (keyB != null) {
                    locationServicesClient.callWithListenerKey(keyB, locationServicesCallbacks);
                    return;
                }
            } catch (RuntimeException e) {
                completion.d(e);
            }
        }
    }
}
