/*
 * Connects Android's service binding callbacks to a RemoteClient identified by a connection id. On
 * connect it stores a service broker for the client while holding the client's broker lock, then
 * reports the bind. On disconnect it clears the broker under the same lock and then notifies the
 * client's handler. Setting and clearing both hold one lock, so the two callbacks never interleave
 * their broker updates.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

@GuardedBy
public final class GmsServiceConnection implements ServiceConnection {
    public final RemoteClient client;
    public final int connectionId;

    public GmsServiceConnection(RemoteClient client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override  // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        RemoteClient boundClient = this.client;
        // A null binder has no interface to wrap. The client's failure handler runs with code 16,
        // and the method returns before the broker is touched or a bind is reported.
        if(binder == null) {
            RemoteClient.handleBindingFailure(boundClient, 16);
            return;
        }
        RemoteClient lockOwner = this.client;
        synchronized(RemoteClient.getServiceBrokerLock(lockOwner)) {
            RemoteClient target = this.client;
            // The local interface is used directly only when it exists and is an
            // IGmsServiceBroker. Otherwise the raw binder is wrapped in a ServiceBrokerProxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            RemoteClient.setServiceBroker(target, (localInterface == null || !(localInterface instanceof IGmsServiceBroker) ? new ServiceBrokerProxy(binder) : ((IGmsServiceBroker)localInterface)));
        }
        // Called after the lock is released and the broker is set, so the client already has a
        // broker when it handles the bind for this connection id.
        this.client.onServiceBound(0, null, this.connectionId);
    }

    @Override  // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        RemoteClient lockOwner = this.client;
        synchronized(RemoteClient.getServiceBrokerLock(lockOwner)) {
            RemoteClient.setServiceBroker(this.client, null);
        }
        RemoteClient disconnectedClient = this.client;
        int id = this.connectionId;
        Handler handler = disconnectedClient.handler;
        // Posted only after the broker is cleared. The message carries what 6, the connection id
        // as its first argument and 1 as its second, so the handler can tell which binding went
        // away.
        handler.sendMessage(handler.obtainMessage(6, id, 1));
    }
}
