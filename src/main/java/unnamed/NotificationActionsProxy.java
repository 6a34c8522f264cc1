/*
 * Client-side Binder proxy that calls a remote notification-actions provider under the interface
 * descriptor given to the base class. Each implemented call sends a request parcel from obtainData
 * with its own transaction code, reads the reply, copies the result out and then recycles the
 * reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.framework.media.NotificationAction;

import java.util.ArrayList;
import java.util.List;

public final class NotificationActionsProxy extends BinderProxy implements INotificationActionsProvider {
    public NotificationActionsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }

    @Override
    public final ISessionCallback getMediaIcon() throws RemoteException {
        throw null;
    }

    @Override
    public final int[] getCompactViewActionIndices() throws RemoteException {
        // Code 4 selects this call on the remote side, and the int array is copied out before the
        // reply is recycled.
        Parcel reply = this.transactAndReadReply(4, this.obtainData());
        int[] indices = reply.createIntArray();
        reply.recycle();
        return indices;
    }

    @Override
    public final List<NotificationAction> getNotificationActions() throws RemoteException {
        Parcel reply = this.transactAndReadReply(3, this.obtainData());
        // NotificationAction.CREATOR rebuilds each list element from the reply.
        ArrayList actions = reply.createTypedArrayList(NotificationAction.CREATOR);
        reply.recycle();
        return actions;
    }
}
